/*
 * Receives recognizer events and forwards them to the script side. Speech start and end become
 * voiceStart and voiceStop. Results go to IatDemo.printResult when resultType is "json", or into
 * the plain buffer when it is "plain". Volume levels are sent as strings and errors as prompts.
 * All outgoing messages reach the GL thread through IatDemo helpers or task objects.
 */
package com.almefen;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.caltetra.login.GameLoginManager;

final class SpeechRecognizerCallback implements RecognizerListener {
    public void onBeginOfSpeech() {

        IatDemo.voiceState("voiceStart");
    }

    public void onEndOfSpeech() {
        // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
        Log.d(IatDemo.TAG, "onEndOfSpeech: ");
        IatDemo.voiceState("voiceStop");
    }

    public void onError(SpeechError error) {
        Log.d(IatDemo.TAG, "onError: ");

        // A missing microphone permission takes priority over the SDK's error description, so the
        // user sees the permission prompt whatever the error was.
        if (ActivityCompat.checkSelfPermission(IatDemo.activity, android.Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED){
            IatDemo.problemTips("请打开麦克风权限");
        } else {
            IatDemo.problemTips(error.getErrorDescription());
        }
    }

    public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
    }

    public void onResult(RecognizerResult results, boolean isLast) {
        Log.d(IatDemo.TAG, results.getResultString());

        System.out.println(IatDemo.flg++);

        // Only "json" and "plain" are handled. With any other resultType the result is logged and
        // then dropped.
        if (IatDemo.resultType.equals("json")) {
            IatDemo.printResult(results);

        } else if (IatDemo.resultType.equals("plain")) {
            // Plain results accumulate, and WordResultTask sends the whole buffer rather than only
            // this piece.
            IatDemo.buffer.append(results.getResultString());

            IatDemo.game.app.runOnGLThread(new WordResultTask(this));
        }


        if (IatDemo.cyclic & isLast) {
            Message message = Message.obtain();
            message.what = 1;
        }
    }

    public void onVolumeChanged(int volume, byte[] data) {
        IatDemo.showTip("当前正在说话，音量大小：" + volume);
        // Logs the size of the audio chunk that came with each volume callback.
        Log.d(IatDemo.TAG, "返回音频数据：" + data.length);
        String s = String.valueOf(volume);

        IatDemo.game.app.runOnGLThread(new VolumeTask(this, s));


    }
}
