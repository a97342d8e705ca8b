// Stand-in for AMap's 3D map SDK (native, not runnable here): the map controller without any rendering, tiles or
// network. Keeps its state (ui settings, my-location style and flag, min zoom, markers, camera) and reports the
// camera to the listener when the map has loaded and after every moveCamera that really changes it.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private float minZoomLevel = 3f;
    // the real SDK starts on Beijing at zoom 10
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private OnCameraChangeListener onCameraChangeListener;
    private boolean loaded;

    AMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public float getMinZoomLevel() {
        return minZoomLevel;
    }

    public void setMinZoomLevel(float zoom) {
        minZoomLevel = zoom;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    /** All markers added (nothing is ever off screen here). */
    public List<Marker> getMapScreenMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition next = new CameraPosition(update.target, Math.max(update.zoom, minZoomLevel),
                cameraPosition.tilt, cameraPosition.bearing);
        if (next.equals(cameraPosition)) return;
        cameraPosition = next;
        if (loaded) notifyCamera();
    }

    /** Called (on the main looper) once the MapView has been created. */
    void onLoaded() {
        if (loaded) return;
        loaded = true;
        notifyCamera();
    }

    private void notifyCamera() {
        OnCameraChangeListener listener = onCameraChangeListener;
        if (listener == null) return;
        CameraPosition position = cameraPosition;
        listener.onCameraChange(position);
        listener.onCameraChangeFinish(position);
    }
}
