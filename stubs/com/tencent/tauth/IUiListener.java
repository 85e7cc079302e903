/* Stand-in for the QQ SDK, which is not here: what a QQ login or share reports. */
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
