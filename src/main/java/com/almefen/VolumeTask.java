/*
 * Passes the volume level to the script function volume as a quoted string. The value comes from
 * String.valueOf on an int, so it holds only digits and a sign and needs no escaping.
 */
package com.almefen;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class VolumeTask implements Runnable {

    final SpeechRecognizerCallback listener;

    final String volume;

    VolumeTask(SpeechRecognizerCallback callback, String s) {
        listener = callback;
        volume = s;
    }

    public void run() {
        Cocos2dxJavascriptJavaBridge.evalString("volume('"+volume+"')");

    }
}
