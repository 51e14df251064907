package com.yandex.runtime.image;

import android.content.Context;

/** Stand-in for Yandex MapKit's ImageProvider (not served; a map renderer): an icon; nothing is drawn. */
public class ImageProvider {
    private ImageProvider() {
    }

    public static ImageProvider fromResource(Context context, int resourceId) {
        return new ImageProvider();
    }
}
