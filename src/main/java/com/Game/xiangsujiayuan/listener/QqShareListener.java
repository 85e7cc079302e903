/*
 * Turns each ending of a QQ share into one of three fixed toast texts and has the script show it
 * through shareToastAndroid, called on the Cocos2d-x GL thread; the response object and the error
 * details are not passed on.
 */
package com.Game.xiangsujiayuan.listener;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * QQ分享回调: tells the script how the share ended.
 */
public class QqShareListener implements IUiListener {

    @Override
    public void onComplete(Object response) {
        toast("分享成功");
    }

    @Override
    public void onError(UiError error) {
        toast("分享失败");
    }

    @Override
    public void onCancel() {
        toast("取消分享");
    }

    private static void toast(final String text) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("shareToastAndroid(\"" + text + "\")");
            }
        });
    }
}
