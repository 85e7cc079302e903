/*
 * Small working replacement for the feedback service, which is not here: feedback is kept in the
 * app's preferences instead of being sent, and the count asked for is the count kept.
 */
package com.feedback.sdk.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class FeedbackManager {

    private static final FeedbackManager instance = new FeedbackManager();

    public interface SubmitCallback {
        void onFeedbackSuccess();

        void onFeedbackFailure();
    }

    public interface FeedbackInfoCallback {
        void onFeedbackInfo(String result);
    }

    public static FeedbackManager getInstance() {
        return instance;
    }

    public void init(String appKey) {
    }

    /** Empty content is refused. */
    public void sendFeedback(Context context, String appKey, String contact, String content, SubmitCallback callback) {
        if (TextUtils.isEmpty(content)) {
            callback.onFeedbackFailure();
            return;
        }
        SharedPreferences preferences = preferences(context);
        int count = preferences.getInt("count", 0);
        preferences.edit().putString("feedback_" + count, content).putInt("count", count + 1).apply();
        callback.onFeedbackSuccess();
    }

    public void requestFeedbackInfo(Context context, FeedbackInfoCallback callback) {
        callback.onFeedbackInfo(String.valueOf(preferences(context).getInt("count", 0)));
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("feedback", Context.MODE_PRIVATE);
    }
}
