/*
 * Stand-in for the Cocos2d-x JavaScript bridge, which is not here: the game script is not run. Each
 * script the shell evaluates is written to Logcat under the tag "evalString", so a run can read what
 * the game was told.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    private static final String TAG = "evalString";

    /**
     * The engine's version is native and returns an int.
     */
    public static void evalString(String value) {
        Log.i(TAG, value);
    }
}
