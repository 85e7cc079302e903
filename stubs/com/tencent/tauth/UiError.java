/* Stand-in for the QQ SDK, which is not here: a failed QQ login or share. */
package com.tencent.tauth;

public class UiError {

    public String errorMessage;

    /**
     * The real class also holds an int code and a detail string.
     */
    public UiError(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
