/*
 * Runnable that calls the script's problemTips with the tip escaped for a single-quoted JavaScript
 * string, backslashes first so the added escapes are not doubled.
 */
package com.almefen;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class ProblemTipTask implements Runnable {

    final String tip;

    ProblemTipTask(String s) {
        tip = s;
    }

    public void run() {
        String text = tip.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
        Cocos2dxJavascriptJavaBridge.evalString("problemTips('" + text + "')");
    }
}
