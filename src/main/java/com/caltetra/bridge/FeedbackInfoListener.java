/*
 * Receives the feedback info string, replaces null with "0", and posts it to the GL thread as a
 * FeedbackSuccessTask that hands it to the script side.
 */
package com.caltetra.bridge;

import android.util.Log;

import com.feedback.sdk.core.FeedbackManager;

class FeedbackInfoListener implements FeedbackManager.FeedbackInfoCallback {

  final FeedbackRequestTask task;

  FeedbackInfoListener(FeedbackRequestTask feedbackRequestTask) {
    task = feedbackRequestTask;
  }

  @Override
  public void onFeedbackInfo(String result) {

    Log.e("log_ddz", "意见反馈信息数： " + result);
    if (result == null) {
      result = "0";
    }
    Log.e("log_ddz", "意见反馈信息数2： " + result);

    Bridge.activity.runOnGLThread(new FeedbackSuccessTask(this, result));
  }
}
