/*
 * Stand-in for the Cocos2d-x engine's helper, which is not here: the engine runs the game script on
 * its GL thread. Here that thread is one looper thread, and runOnGLThread posts to it in order.
 */
package org.cocos2dx.lib;

import android.os.Handler;
import android.os.HandlerThread;

public class Cocos2dxHelper {

    private static Handler glHandler;

    /**
     * The engine's helper passes this to the activity instead, the reverse of here.
     */
    public static synchronized void runOnGLThread(Runnable runnable) {
        if (glHandler == null) {
            HandlerThread glThread = new HandlerThread("GLThread");
            glThread.start();
            glHandler = new Handler(glThread.getLooper());
        }
        glHandler.post(runnable);
    }
}
