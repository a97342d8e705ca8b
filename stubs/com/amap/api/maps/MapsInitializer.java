// Stand-in for AMap's 3D map SDK (native, not runnable here): keeps the API key it is given.
package com.amap.api.maps;

public final class MapsInitializer {
    private static String apiKey = "";

    private MapsInitializer() {
    }

    public static void setApiKey(String key) {
        apiKey = key == null ? "" : key;
    }

    public static String getApiKey() {
        return apiKey;
    }
}
