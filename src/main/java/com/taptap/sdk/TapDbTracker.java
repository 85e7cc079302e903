/*
 * Reports SDK logins to TapDB analytics, but only when the config turns it on and TapDB's setUser
 * method is found at runtime. initTapDb records the flag and starts TapDB, setTapDbUser sends the
 * user with its login type converted to TapDB's enum, and resetTapDb clears that user. The enabled
 * flag starts false, so calls before initTapDb do nothing. The runtime probe runs once and its
 * result is cached in static fields.
 */
package com.taptap.sdk;

import android.content.Context;

import com.tapdb.sdk.TapDB;

public class TapDbTracker {
    private static volatile boolean tapDbChecked;
    private static volatile boolean tapDbAvailable;
    private static volatile boolean tapDbEnabled;
    private static Context appContext;

    private static com.tapdb.sdk.LoginType convertLoginType(LoginType loginType) {

        // Switching on an enum dereferences it, so a null loginType throws NullPointerException.
        switch (loginType) {

            case TapTap:
                return com.tapdb.sdk.LoginType.TapTap;
            case WeiXin:
                return com.tapdb.sdk.LoginType.WeiXin;
            case QQ:
                return com.tapdb.sdk.LoginType.QQ;
            case Tourist:
                return com.tapdb.sdk.LoginType.Tourist;
            case Apple:
                return com.tapdb.sdk.LoginType.Apple;
            case Alipay:
                return com.tapdb.sdk.LoginType.Alipay;
            case Facebook:
                return com.tapdb.sdk.LoginType.Facebook;
            case Google:
                return com.tapdb.sdk.LoginType.Google;
            case Twitter:
                return com.tapdb.sdk.LoginType.Twitter;
            case PhoneNumber:
                return com.tapdb.sdk.LoginType.PhoneNumber;
            case Email:
                return com.tapdb.sdk.LoginType.Email;
            case Custom:
                // Custom is the only case that passes its own type string on, through TapDB's
                // changeType.
                return com.tapdb.sdk.LoginType.Custom.changeType(loginType.type);
            default:
                // Only NONE reaches this branch, since every other constant has its own case.
                return com.tapdb.sdk.LoginType.NONE;
        }
    }

    static void initTapDb(Context context, String clientId, TapTapSdk.LoginSdkConfig sdkConfig) {
        appContext = context;
        // Stored even when TapDB is missing, so the later calls also check availability
        // themselves.
        tapDbEnabled = sdkConfig.openTapDB;
        if (tapDbEnabled && isTapDbAvailable()) {
            TapDB.initWithClientId(context, clientId, sdkConfig.channel, sdkConfig.gameVersion);
        }
    }

    static void setTapDbUser(String openId, String nickName, LoginType loginType) {
        if (!tapDbEnabled) {
            return;
        }
        if (isTapDbAvailable()) {
            TapDB.setUser(openId, nickName, convertLoginType(loginType));
        }

    }

    static boolean isTapDbAvailable() {
        //只检查一次
        if (TapDbTracker.tapDbChecked) {
            return TapDbTracker.tapDbAvailable;
        }
        // Marked checked before the probe, so a failed probe is never retried.
        TapDbTracker.tapDbChecked = true;
        boolean available = true;
        try {
            // Probes for setUser(String, String, LoginType). Any exception, including a missing
            // class, marks TapDB as unavailable.
            Class.forName("com.tapdb.sdk.TapDB").getMethod("setUser", String.class, String.class, com.tapdb.sdk.LoginType.class);
        } catch (Exception e) {
            //不存在
            e.printStackTrace();
            available = false;
        }
        TapDbTracker.tapDbAvailable = available;
        return TapDbTracker.tapDbAvailable;
    }

    static void resetTapDb() {
        if (tapDbEnabled && isTapDbAvailable()) {
            // Null arguments clear the user TapDB had recorded.
            TapDB.setUser(null, null, null);
        }
        if (appContext != null) {
            appContext = null;
        }
    }
}
