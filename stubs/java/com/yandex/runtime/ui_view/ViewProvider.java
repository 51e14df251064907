package com.yandex.runtime.ui_view;

import android.view.View;

/** Stand-in for Yandex MapKit's ViewProvider (not served; a map renderer): a view as a placemark; nothing is drawn. */
public class ViewProvider {
    public ViewProvider(View view) {
    }

    public void snapshot() {
    }
}
