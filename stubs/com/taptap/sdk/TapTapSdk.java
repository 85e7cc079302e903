/*
 * Stand-in for the TapTap sign-in SDK, which is not rebuilt: keeps the client id and the
 * application context for the login, and sets up TapDB through the project's TapDbTracker.
 */
package com.taptap.sdk;

import android.content.Context;

public class TapTapSdk {

    static String clientId;
    private static Context context;

    public static class LoginSdkConfig {
        public boolean roundCorner;
        public String channel;
        public RegionType regionType;
        public boolean openTapDB;
        public String gameVersion;
    }

    public static void sdkInitialize(Context context, String clientId, LoginSdkConfig config) {
        TapTapSdk.context = context.getApplicationContext();
        TapTapSdk.clientId = clientId;
        TapDbTracker.initTapDb(context, clientId, config);
    }

    public static Context getContext() {
        return context;
    }
}
