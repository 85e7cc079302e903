/*
 * Stand-in for the iFlytek speech SDK, which is not here: one result of the speech cloud, as the
 * text (JSON or plain) that the cloud sent.
 */
package com.iflytek.cloud;

public class RecognizerResult {

    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
