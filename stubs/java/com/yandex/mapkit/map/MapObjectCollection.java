package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.geometry.Polygon;
import com.yandex.mapkit.geometry.Polyline;
import com.yandex.runtime.image.ImageProvider;
import com.yandex.runtime.ui_view.ViewProvider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Yandex MapKit's MapObjectCollection (not served; a map renderer): keeps the objects added to it until
 * they are removed or cleared; getObjects() reads them back. Nothing is drawn.
 */
public class MapObjectCollection extends MapObject {
    private final List<MapObject> objects = new ArrayList<>();

    MapObjectCollection(MapObjectCollection parent) {
        super(parent);
    }

    public MapObjectCollection addCollection() {
        return add(new MapObjectCollection(this));
    }

    /**
     * In both addPlacemark forms the image or view is ignored here, while MapKit draws it as the
     * placemark's icon.
     */
    public PlacemarkMapObject addPlacemark(Point point, ImageProvider image) {
        return add(new PlacemarkMapObject(this, point));
    }

    public PlacemarkMapObject addPlacemark(Point point, ViewProvider view) {
        return add(new PlacemarkMapObject(this, point));
    }

    public PolylineMapObject addPolyline(Polyline polyline) {
        return add(new PolylineMapObject(this, polyline));
    }

    public PolygonMapObject addPolygon(Polygon polygon) {
        return add(new PolygonMapObject(this, polygon));
    }

    public void remove(MapObject mapObject) {
        if (objects.remove(mapObject)) {
            mapObject.parent = null;
        }
    }

    public void clear() {
        for (MapObject mapObject : objects) {
            mapObject.parent = null;
        }
        objects.clear();
    }

    public List<MapObject> getObjects() {
        return Collections.unmodifiableList(objects);
    }

    private <T extends MapObject> T add(T mapObject) {
        objects.add(mapObject);
        return mapObject;
    }
}
