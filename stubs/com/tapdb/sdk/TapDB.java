/*
 * Stand-in for TapDB analytics, which is not rebuilt: what it is given is written to Logcat under
 * the tag "TapDB" instead of being sent.
 */
package com.tapdb.sdk;

import android.content.Context;
import android.util.Log;

public class TapDB {

    private static final String TAG = "TapDB";

    public static void initWithClientId(Context context, String clientId, String channel, String gameVersion) {
        Log.i(TAG, "initWithClientId " + clientId + " " + channel + " " + gameVersion);
    }

    public static void setUser(String userId, String openName, LoginType loginType) {
        Log.i(TAG, "setUser " + userId + " " + openName + " " + (loginType == null ? null : loginType.type));
    }
}
