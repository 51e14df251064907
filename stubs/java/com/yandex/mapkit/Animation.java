package com.yandex.mapkit;

/** Stand-in for Yandex MapKit's Animation (not served; a map renderer): a duration in seconds. */
public class Animation {
    public enum Type { SMOOTH, LINEAR }

    private final float duration;

    public Animation(Type type, float duration) {
        this.duration = duration;
    }

    public float getDuration() {
        return duration;
    }
}
