/*
 * Forwards the recognizer dialog's callbacks to IatDemo's static handlers: every result, partial
 * or last alike, goes to printResult, and an error goes on as its description to problemTips.
 */
package com.almefen;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialogListener;

class RecognizerDialogResultListener implements RecognizerDialogListener {

    final IatDemo demo;

    RecognizerDialogResultListener(IatDemo iatDemo) {
        demo = iatDemo;
    }

    public void onResult(RecognizerResult results, boolean isLast) {
        IatDemo.printResult(results);
    }

    public void onError(SpeechError error) {
        IatDemo.problemTips(error.getErrorDescription());
    }
}
