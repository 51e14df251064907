package com.yandex.runtime.ui_view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for Yandex MapKit's ViewProvider (not served; a map renderer): a view, rendered to a bitmap by snapshot(). */
public class ViewProvider {
    private final View view;
    private Bitmap bitmap;

    public ViewProvider(View view) {
        this.view = view;
    }

    public void snapshot() {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        view.measure(spec(params == null ? 0 : params.width), spec(params == null ? 0 : params.height));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
    }

    private static int spec(int size) {
        return size > 0
                ? View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }
}
