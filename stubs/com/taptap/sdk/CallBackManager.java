/*
 * Stand-in for the TapTap sign-in SDK, which is not rebuilt: hands the login screen's result to the
 * callback registered with LoginManager.
 */
package com.taptap.sdk;

import android.content.Intent;

public class CallBackManager {

    TapTapLoginCallback<LoginResponse> loginCallback;

    /** False for a result that is not the login screen's. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != LoginManager.REQUEST_CODE || loginCallback == null) {
            return false;
        }
        LoginManager.getInstance().onActivityResult(resultCode, data, loginCallback);
        return true;
    }

    public static class Factory {

        public static CallBackManager create() {
            return new CallBackManager();
        }
    }
}
