/*
 * Receives the QQ login answer, keeps the returned openid, access token and its lifetime on the
 * Tencent handle shared through GameLoginManager, and tells the script whether the login
 * succeeded, failed or was cancelled. Every report runs on the Cocos2d-x GL thread through
 * evalOnGLThread.
 */
package com.Game.xiangsujiayuan.listener;

import com.caltetra.login.GameLoginManager;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

/**
 * QQ登录回调: keeps the QQ session and tells the script how the login ended.
 */
public class QqLoginListener implements IUiListener {

    @Override
    public void onComplete(Object response) {
        JSONObject json = (JSONObject) response;
        GameLoginManager.getInstance().mTencent.setOpenId(json.optString("openid"));
        GameLoginManager.getInstance().mTencent.setAccessToken(json.optString("access_token"), json.optString("expires_in"));
        evalOnGLThread("qqLoginSuccess('" + escapeJs(json.toString()) + "')");
    }

    @Override
    public void onError(UiError error) {
        evalOnGLThread("qqLoginError('" + escapeJs(error.errorMessage) + "')");
    }

    @Override
    public void onCancel() {
        evalOnGLThread("qqLoginCancel()");
    }

    private static String escapeJs(String value) {
        // Backslashes are doubled before quotes are escaped; otherwise the backslash added for a
        // quote would be doubled too and leave the quote bare. For example, it's becomes it\'s. A
        // null message becomes the text null.
        return String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    private static void evalOnGLThread(final String script) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }
}
