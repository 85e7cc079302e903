/*
 * Stand-in for the TapTap sign-in SDK, which is not rebuilt: opens TapTap's authorization page for
 * the request in a browser.
 */
package com.taptap.sdk.login;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.taptap.sdk.FragmentController;
import com.taptap.sdk.LoginRequest;

public class WebLogin {

    private final FragmentController controller;

    public WebLogin(FragmentController controller) {
        this.controller = controller;
    }

    public void login(LoginRequest request) {
        Uri uri = Uri.parse("https://www.taptap.com/oauth2/authorize").buildUpon()
                .appendQueryParameter("client_id", request.clientId)
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("scope", TextUtils.join(",", request.permissions))
                .appendQueryParameter("code_challenge", request.codeChallenge)
                .appendQueryParameter("code_challenge_method", "S256")
                .build();
        controller.startActivityForResult(new Intent(Intent.ACTION_VIEW, uri), 2);
    }
}
