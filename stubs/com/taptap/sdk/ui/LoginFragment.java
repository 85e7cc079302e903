/*
 * Stand-in for the TapTap sign-in SDK, which is not rebuilt: starts the login for the request in its
 * arguments and passes the answer up as TapTapActivity's result.
 */
package com.taptap.sdk.ui;

import android.content.Intent;
import android.os.Bundle;

import com.taptap.sdk.FragmentController;
import com.taptap.sdk.LoginDispatcher;
import com.taptap.sdk.LoginRequest;

public class LoginFragment extends FinishOnBackFragment {

    private FragmentController controller;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller = new FragmentController(this);
        if (savedInstanceState == null) {
            LoginRequest request = getArguments().getParcelable("request");
            new LoginDispatcher(controller).login(request);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        controller.setResult(resultCode, data);
        controller.finish();
    }
}
