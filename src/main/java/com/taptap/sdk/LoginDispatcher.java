/*
 * Tries app login first and, if that attempt throws anything, runs web login with the same
 * request. Both share one FragmentController.
 */
package com.taptap.sdk;

import com.taptap.sdk.login.AppLogin;
import com.taptap.sdk.login.WebLogin;

public class LoginDispatcher {

    private AppLogin appLogin;
    private WebLogin webLogin;

    public LoginDispatcher(FragmentController c) {
        appLogin = new AppLogin(c);
        webLogin = new WebLogin(c);
    }

    public void login(LoginRequest loginRequest) {
        try {
            appLogin.login(loginRequest);
        } catch (Exception e) {
            //任意异常都会走web
            webLogin.login(loginRequest);
        }

    }

}
