/*
 * Runs on the UI thread, where getFeedBack posts it, and asks the feedback manager for info. A new
 * FeedbackInfoListener receives the answer.
 */
package com.caltetra.bridge;

import com.feedback.sdk.core.FeedbackManager;

final class FeedbackRequestTask implements Runnable {

  @Override
  public void run() {

    FeedbackManager.getInstance().requestFeedbackInfo(Bridge.activity, new FeedbackInfoListener(this));
  }
}
