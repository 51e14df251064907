package com.yandex.mapkit.logo;

/** Stand-in for Yandex MapKit's Logo (not served; a map renderer): keeps the alignment; nothing is drawn. */
public class Logo {
    private Alignment alignment;

    public void setAlignment(Alignment alignment) {
        this.alignment = alignment;
    }
}
