/*
 * Stand-in for the Cocos2d-x engine's activity, which is not here: no GL view is made; work for the
 * game script goes to the stand-in GL thread of Cocos2dxHelper.
 */
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {

    /**
     * The engine queues this on its GL surface view's render thread instead.
     */
    public void runOnGLThread(Runnable runnable) {
        Cocos2dxHelper.runOnGLThread(runnable);
    }
}
