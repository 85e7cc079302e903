/* Stand-in for the iFlytek speech SDK, which is not here: a failed dictation. */
package com.iflytek.cloud;

public class SpeechError extends Exception {

    public SpeechError(String description) {
        super(description);
    }

    public String getErrorDescription() {
        return getMessage();
    }
}
