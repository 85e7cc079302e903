/*
 * Stand-in for the TapTap sign-in SDK, which is not rebuilt. It opens the project's TapTapActivity
 * with a LoginRequest and reads the account from its result: RESULT_OK with "openid", "name" and
 * "avatar" is a login, an "error" extra a failure, anything else a cancel. The sign-in server that
 * would trade the PKCE code for that account is not here.
 */
package com.taptap.sdk;

import android.app.Activity;
import android.content.Intent;

public class LoginManager {

    static final int REQUEST_CODE = 0xa001;
    private static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    public void registerCallback(CallBackManager callBackManager, TapTapLoginCallback<LoginResponse> callback) {
        callBackManager.loginCallback = callback;
    }

    public void logInWithReadPermissions(Activity activity, String... permissions) {
        String verifier = PkceUtils.randomString(64);
        LoginRequest request = new LoginRequest(TapTapSdk.clientId, permissions, verifier, PkceUtils.sha256Base64(verifier));
        activity.startActivityForResult(new Intent(activity, TapTapActivity.class).putExtra("request", request), REQUEST_CODE);
    }

    void onActivityResult(int resultCode, Intent data, TapTapLoginCallback<LoginResponse> callback) {
        if (data != null && data.hasExtra("error")) {
            callback.onError(new Exception(data.getStringExtra("error")));
        } else if (resultCode == Activity.RESULT_OK && data != null) {
            Profile profile = new Profile(data.getStringExtra("openid"), data.getStringExtra("name"), data.getStringExtra("avatar"));
            Profile.setCurrentProfile(profile);
            TapDbTracker.setTapDbUser(profile.getOpenid(), profile.getName(), LoginType.TapTap);
            callback.onSuccess(new LoginResponse());
        } else {
            callback.onCancel();
        }
    }
}
