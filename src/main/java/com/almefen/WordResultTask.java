/*
 * Sends the whole plain-text buffer to the script function voiceWord as a single-quoted argument.
 */
package com.almefen;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class WordResultTask implements Runnable {

    final SpeechRecognizerCallback listener;

    WordResultTask(SpeechRecognizerCallback callback) {
        listener = callback;
    }

    public void run() {
        // 转义文本，避免破坏JS字符串
        String text = IatDemo.buffer.toString().replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
        Cocos2dxJavascriptJavaBridge.evalString("voiceWord('" + text + "')");

    }
}
