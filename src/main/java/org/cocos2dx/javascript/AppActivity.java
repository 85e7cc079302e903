/*
 * All store-specific work goes to one FlavorAdapterTaptap. Lifecycle calls and activity results
 * are passed on to it, and the static entry points the script calls look up the running activity
 * in GameLoginManager and forward to that activity's adapter, handing it the activity. The statics
 * therefore work only once onCreate has stored the activity.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.almefen.IatDemo;
import com.caltetra.bridge.Bridge;
import com.caltetra.login.GameLoginManager;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The launcher. It sets up the script bridge, voice input and the TapTap build's SDKs; the script
 * reaches login, share and pay through the static methods below.
 */
public class AppActivity extends Cocos2dxActivity {

    private static final String TAG = "AppActivity";

    private final FlavorAdapterTaptap flavorAdapter = new FlavorAdapterTaptap();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A later instance overwrites this, so the statics act on the activity created last.
        GameLoginManager.getInstance().app = this;
        new Bridge(this);
        new IatDemo(this);
        flavorAdapter.onCreate(this);
        flavorAdapter.initSdk(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QQ and TapTap login answers come back through here to the adapter, after the superclass
        // has handled the result.
        flavorAdapter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        flavorAdapter.onDestroy();
        super.onDestroy();
    }

    public void log(String msg) {
        Log.d(TAG, msg);
    }

    // 反馈发送完成
    public void callToJs() {
        runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("feedbackFinish()");
            }
        });
    }

    /**
     * Null before the first onCreate, so a static call made that early throws
     * NullPointerException.
     */
    private static AppActivity running() {
        return GameLoginManager.getInstance().app;
    }

    /**
     * type is a string code: 1 opens the TapTap login screen and 3 starts a QQ login.
     */
    public static void login(String type) {
        running().flavorAdapter.login(running(), type);
    }

    public static void shareQQUrl(String turl, String title, String summary, int type) {
        running().flavorAdapter.shareQQUrl(running(), turl, title, summary, type);
    }

    public static void onClickQQShare(String title, String discript, int type) {
        running().flavorAdapter.onClickQQShare(running(), title, discript, type);
    }

    public static void shareWXUrl(String turl, String title, String desc, int type) {
        running().flavorAdapter.shareWXUrl(running(), turl, title, desc, type);
    }

    public static void onClickShareWX(String turl, String title, String desc, int type) {
        running().flavorAdapter.onClickShareWX(running(), turl, title, desc, type);
    }

    public static void pay(String productId, String fee, String productName, String payload) {
        running().flavorAdapter.pay(running(), productId, fee, productName, payload);
    }
}
