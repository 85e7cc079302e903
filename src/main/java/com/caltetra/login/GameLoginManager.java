/*
 * One instance, created when the class loads, whose public fields are written and read directly by
 * the activity, the adapters and the WeChat and QQ callbacks. Each field is null or 0 until some
 * caller sets it; AppActivity.onCreate stores the running activity in app.
 */
package com.caltetra.login;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import org.cocos2dx.javascript.AppActivity;

/**
 * Holds what the login and share paths hand on to each other: the running activity, the SDK
 * handles, and what the last login or share started.
 */
public class GameLoginManager {

    private static final GameLoginManager instance = new GameLoginManager();

    public AppActivity app;
    public IWXAPI api;
    public Tencent mTencent;
    public IUiListener loginListener;
    // 1 TapTap, 2 WeChat, 3 QQ
    public int logintype;
    // 1 while a QQ share waits for its result
    public int sharetype;
    // the transaction of the last WeChat image share
    public String transaction;

    public static GameLoginManager getInstance() {
        return instance;
    }
}
