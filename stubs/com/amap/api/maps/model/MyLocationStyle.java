// Stand-in for AMap's 3D map SDK (native, not runnable here): how the my-location dot is shown; only keeps the values.
package com.amap.api.maps.model;

/**
 * Chainable setters store the my-location display settings and return this; getters return them,
 * with interval and type starting at fixed defaults.
 */
public final class MyLocationStyle {
    private long interval = 1000L;
    private int myLocationType = 4;
    private int strokeColor;
    private BitmapDescriptor myLocationIcon;

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.myLocationIcon = icon;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public int getMyLocationType() {
        return myLocationType;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public BitmapDescriptor getMyLocationIcon() {
        return myLocationIcon;
    }
}
