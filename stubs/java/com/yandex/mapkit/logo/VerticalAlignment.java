package com.yandex.mapkit.logo;

/** Stand-in for Yandex MapKit's logo VerticalAlignment (not served; a map renderer). */
public enum VerticalAlignment { BOTTOM }
