package com.yandex.mapkit.mapview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.yandex.mapkit.map.Map;

/** Stand-in for Yandex MapKit's MapView (not served; a map renderer): a plain View holding its Map; nothing is drawn. */
public class MapView extends View {
    private final Map map = new Map(this);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Map getMap() {
        return map;
    }

    public void onStart() {
    }

    public void onStop() {
    }
}
