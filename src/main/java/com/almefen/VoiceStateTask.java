/*
 * Runnable that calls the named script function with no arguments, e.g. voiceStart becomes
 * voiceStart().
 */
package com.almefen;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class VoiceStateTask implements Runnable {

    final String state;

    VoiceStateTask(String s) {
        state = s;
    }

    public void run() {
        Cocos2dxJavascriptJavaBridge.evalString(state + "()");
    }
}
