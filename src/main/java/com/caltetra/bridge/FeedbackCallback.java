/*
 * Calls the activity's callToJs after a feedback submission whether it succeeded or failed, so the
 * script is told the submission ended but not how.
 */
package com.caltetra.bridge;

import com.feedback.sdk.core.FeedbackManager;

final class FeedbackCallback implements FeedbackManager.SubmitCallback {
  @Override
  public void onFeedbackSuccess() {
    Bridge.activity.callToJs();
  }

  @Override
  public void onFeedbackFailure() {
    Bridge.activity.callToJs();
  }
}
