/*
 * The launching intent is handed to the WeChat api kept in GameLoginManager, which dispatches the
 * answer to onResp, and the activity finishes right after so it does not stay open. An auth answer
 * reaches the script as wxLoginSuccess with the code or wxLoginFail with the error code; a share
 * answer becomes a toast with the success or failure text.
 */
package com.Game.xiangsujiayuan.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.caltetra.login.GameLoginManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * WeChat hands its answers to this activity by name: the login code, and how a share ended.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameLoginManager.getInstance().api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        boolean ok = resp.errCode == BaseResp.ErrCode.ERR_OK;
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            // Only when the last login started was WeChat (logintype 2); otherwise the auth answer
            // is dropped without telling the script.
            if (GameLoginManager.getInstance().logintype == 2) {
                evalOnGLThread(ok ? "wxLoginSuccess('" + ((SendAuth.Resp) resp).code + "')" : "wxLoginFail('" + resp.errCode + "')");
            }
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            // 图片分享的transaction已存入GameLoginManager
            String function = resp.transaction != null && resp.transaction.equals(GameLoginManager.getInstance().transaction)
                    ? "shareToastAndroid" : "shareUrlToastAndroid";
            // For example, an image share that stored transaction t1 and is answered with t1 calls
            // shareToastAndroid, while a null or different transaction calls shareUrlToastAndroid.
            evalOnGLThread(function + "(\"" + (ok ? "分享成功" : "分享失败") + "\")");
        }
    }

    private static void evalOnGLThread(final String script) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }
}
