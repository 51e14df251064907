package com.yandex.runtime.image;

import android.content.Context;

/** Stand-in for Yandex MapKit's ImageProvider (not served; a map renderer): keeps the drawable resource of an icon. */
public class ImageProvider {
    private final int resourceId;

    private ImageProvider(int resourceId) {
        this.resourceId = resourceId;
    }

    public static ImageProvider fromResource(Context context, int resourceId) {
        return new ImageProvider(resourceId);
    }
}
