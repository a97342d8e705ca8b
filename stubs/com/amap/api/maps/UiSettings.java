// Stand-in for AMap's 3D map SDK (native, not runnable here): the map's controls and gestures; only keeps the flags.
package com.amap.api.maps;

/**
 * Only stores each flag for its getter; unlike the AMap SDK, setting one changes no control or
 * gesture, as nothing is drawn here.
 */
public final class UiSettings {
    private boolean rotateGesturesEnabled = true;
    private int zoomPosition = 1;
    private boolean myLocationButtonEnabled = false;
    private boolean compassEnabled = false;
    private boolean scaleControlsEnabled = false;
    private boolean zoomControlsEnabled = true;

    public boolean isRotateGesturesEnabled() {
        return rotateGesturesEnabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public int getZoomPosition() {
        return zoomPosition;
    }

    public void setZoomPosition(int position) {
        zoomPosition = position;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public boolean isScaleControlsEnabled() {
        return scaleControlsEnabled;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControlsEnabled = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
