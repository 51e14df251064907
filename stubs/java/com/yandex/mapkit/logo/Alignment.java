package com.yandex.mapkit.logo;

/** Stand-in for Yandex MapKit's logo Alignment (not served; a map renderer). */
public class Alignment {
    public Alignment(HorizontalAlignment horizontalAlignment, VerticalAlignment verticalAlignment) {
    }
}
