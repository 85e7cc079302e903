/* Stand-in for the TapTap sign-in SDK, which is not rebuilt: how a login ends. */
package com.taptap.sdk;

public interface TapTapLoginCallback<T> {

    void onSuccess(T result);

    void onCancel();

    void onError(Throwable throwable);
}
