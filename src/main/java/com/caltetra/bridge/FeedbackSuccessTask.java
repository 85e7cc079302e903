/*
 * On the GL thread, passes the feedback info string to the script function getFeedbackSuccess as a
 * single-quoted argument. A null result has already been turned into "0" by FeedbackInfoListener.
 */
package com.caltetra.bridge;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class FeedbackSuccessTask implements Runnable {

  final FeedbackInfoListener listener;

  final String result;

  FeedbackSuccessTask(FeedbackInfoListener feedbackInfoListener, String s) {
    listener = feedbackInfoListener;
    result = s;
  }

  @Override
  public void run() {
    Cocos2dxJavascriptJavaBridge.evalString("getFeedbackSuccess('" + result + "')");
  }
}
