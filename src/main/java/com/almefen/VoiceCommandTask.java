/*
 * Runs one dictation command on a worker thread. "0" resets stored results, reapplies parameters
 * and starts listening. "1" stops and "2" cancels and reports voiceCancel. Any other string is
 * only recorded in voiceType.
 */
package com.almefen;

import android.util.Log;

import com.iflytek.cloud.ErrorCode;

final class VoiceCommandTask implements Runnable {
    final String text;
    VoiceCommandTask(String s) {
        text = s;
    }
    public void run() {
        IatDemo.voiceType = text;
        // Results are cleared before listening starts, so the first result of a new session is not
        // joined to text from the previous one.
        if (text.equals("0")) {
            IatDemo.buffer.setLength(0);
            IatDemo.mIatResults.clear();
            IatDemo.setParam();  //设置参数

            IatDemo.ret = IatDemo.mIat.startListening(IatDemo.mRecognizerListener);



            // A failed start is kept only in IatDemo.ret, and no message is sent to the script
            // side.
            if (IatDemo.ret != ErrorCode.SUCCESS) {
                return;
            } else
                Log.d(IatDemo.TAG, "请开始说话");
        } else if (text.equals("1")) {
            IatDemo.mIat.stopListening();
            Log.d(IatDemo.TAG, "停止说话");

        } else if (text.equals("2")) {
            IatDemo.mIat.cancel();
            IatDemo.voiceState("voiceCancel");
            Log.d(IatDemo.TAG, "取消说话");
        }
    }
}
