/*
 * Runnable that sends the recognized text to voiceResult; the buffer is read when the task runs,
 * not when it is built, so later appends are included.
 */
package com.almefen;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class RecognitionResultTask implements Runnable {

    final StringBuffer result;

    RecognitionResultTask(StringBuffer resultBuffer) {
        result = resultBuffer;
    }

    public void run() {
        // 转义文本，避免破坏JS字符串
        String text = result.toString().replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
        Cocos2dxJavascriptJavaBridge.evalString("voiceResult('" + text + "')");
    }
}
