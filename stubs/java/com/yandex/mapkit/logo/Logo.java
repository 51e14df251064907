package com.yandex.mapkit.logo;

/** Stand-in for Yandex MapKit's Logo (not served; a map renderer): nothing is drawn. */
public class Logo {
    public void setAlignment(Alignment alignment) {
    }
}
