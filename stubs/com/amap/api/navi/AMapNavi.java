// Stand-in for AMap's navigation SDK (native, not runnable here): keeps the API key and hands out one instance.
package com.amap.api.navi;

import android.content.Context;

public final class AMapNavi {
    private static String apiKey = "";
    private static AMapNavi instance;

    private AMapNavi() {
    }

    public static void setApiKey(Context context, String key) {
        apiKey = key == null ? "" : key;
    }

    public static String getApiKey() {
        return apiKey;
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) instance = new AMapNavi();
        return instance;
    }
}
