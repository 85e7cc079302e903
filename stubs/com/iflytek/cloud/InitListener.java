/* Stand-in for the iFlytek speech SDK, which is not here: told when the recognizer is set up. */
package com.iflytek.cloud;

public interface InitListener {

    void onInit(int code);
}
