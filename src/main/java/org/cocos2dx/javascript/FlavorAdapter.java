/*
 * AppActivity calls onCreate and then initSdk while it starts, onActivityResult for each result
 * and onDestroy as it ends. The action methods get the activity passed in rather than keeping one,
 * return nothing, and report outcomes to the script through their own calls.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;

/**
 * What a store build's adapter does for AppActivity: set up its SDKs, log in, share and pay.
 */
abstract class FlavorAdapter {

    public abstract void initSdk(Activity app);

    public abstract void login(Activity app, String type);

    public abstract boolean isLogin();

    public abstract void logout();

    public abstract void shareQQUrl(Activity app, String turl, String title, String summary, int type);

    public abstract void onClickQQShare(Activity app, String title, String discript, int type);

    public abstract void shareWXUrl(Activity app, String turl, String title, String desc, int type);

    public abstract void onClickShareWX(Activity app, String turl, String title, String desc, int type);

    public abstract void pay(Activity app, String productId, String fee, String productName, String payload);

    public abstract void onCreate(Activity app);

    public abstract void onDestroy();

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
}
