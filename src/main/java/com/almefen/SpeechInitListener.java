/*
 * Logs the recognizer's init code and, on any code other than success, sends a retry prompt to the
 * script side through problemTips.
 */
package com.almefen;

import android.util.Log;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;

class SpeechInitListener implements InitListener {

    final IatDemo demo;

    SpeechInitListener(IatDemo iatDemo) {
        demo = iatDemo;
    }

    public void onInit(int code) {
        Log.d(IatDemo.TAG, "SpeechRecognizer init() code = " + code);
        if (code != ErrorCode.SUCCESS) {
            IatDemo.showTip("初始化失败，错误码：" + code+",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
            IatDemo.problemTips("初始化失败,请重试!");
        }
    }
}
