/*
 * Stand-in for the TapTap sign-in SDK, which is not rebuilt: asks the TapTap app (package com.taptap)
 * to sign in; throws when it is not installed.
 */
package com.taptap.sdk.login;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.taptap.sdk.FragmentController;
import com.taptap.sdk.LoginRequest;
import com.taptap.sdk.TapTapSdk;

public class AppLogin {

    private static final String TAPTAP_PACKAGE = "com.taptap";
    private final FragmentController controller;

    public AppLogin(FragmentController controller) {
        this.controller = controller;
    }

    public void login(LoginRequest request) throws PackageManager.NameNotFoundException {
        TapTapSdk.getContext().getPackageManager().getPackageInfo(TAPTAP_PACKAGE, 0);
        Intent intent = new Intent("com.taptap.sdk.action.LOGIN").setPackage(TAPTAP_PACKAGE).putExtra("request", request);
        controller.startActivityForResult(intent, 1);
    }
}
