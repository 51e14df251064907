package com.yandex.mapkit.logo;

/** Stand-in for Yandex MapKit's logo HorizontalAlignment (not served; a map renderer). */
public enum HorizontalAlignment { LEFT }
