/*
 * Stand-in for the QQ SDK (sign-in and share), which is not rebuilt. login and shareToQQ start QQ
 * (package com.tencent.mobileqq) for a result; QQ, not here either, answers with a result intent:
 * RESULT_OK with "response" (JSON text), or with "error_message"; a cancelled result
 * is a cancel. login and shareToQQ keep their listener for the request; onActivityResultData hands
 * QQ's answer to the listener that started that request, and ignores a result no request waits for.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Tencent {

    static final String QQ_PACKAGE = "com.tencent.mobileqq";
    static final int REQUEST_LOGIN = 11101;
    static final int REQUEST_SHARE = 10103;

    /** The listener of each request that waits for QQ's answer, by request code. */
    private static final Map<Integer, IUiListener> WAITING = new ConcurrentHashMap<>();

    private final String appId;
    private String openId;
    private String accessToken;
    private long expiresAt;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId);
    }

    public boolean isQQInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isSessionValid() {
        return openId != null && accessToken != null && System.currentTimeMillis() < expiresAt;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /** expiresIn is the token's lifetime in seconds; a token without one is not valid. */
    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        try {
            this.expiresAt = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000;
        } catch (NumberFormatException e) {
            this.expiresAt = 0;
        }
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        Intent intent = new Intent("com.tencent.tauth.LOGIN").setPackage(QQ_PACKAGE)
                .putExtra("appid", appId).putExtra("scope", scope);
        WAITING.put(REQUEST_LOGIN, listener);
        activity.startActivityForResult(intent, REQUEST_LOGIN);
        return 0;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        Intent intent = new Intent("com.tencent.tauth.SHARE").setPackage(QQ_PACKAGE)
                .putExtra("appid", appId).putExtras(params);
        WAITING.put(REQUEST_SHARE, listener);
        activity.startActivityForResult(intent, REQUEST_SHARE);
    }

    /** Hands QQ's answer to the listener that started the request; false when no request waits for it. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        IUiListener started = WAITING.remove(requestCode);
        if (started == null) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK) {
            handleResultData(data, started);
        } else {
            started.onCancel();
        }
        return true;
    }

    public static void handleResultData(Intent data, IUiListener listener) {
        if (data == null) {
            listener.onCancel();
        } else if (data.hasExtra("error_message")) {
            listener.onError(new UiError(data.getStringExtra("error_message")));
        } else {
            try {
                listener.onComplete(new JSONObject(String.valueOf(data.getStringExtra("response"))));
            } catch (JSONException e) {
                listener.onError(new UiError("bad response: " + e.getMessage()));
            }
        }
    }
}
