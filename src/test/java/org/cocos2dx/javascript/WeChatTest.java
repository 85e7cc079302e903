/*
 * Exercises AppActivity's WeChat login and share entry points from end to end. installWeChat fakes
 * the WeChat package with the signature string the SDK holds and a chosen open SDK version.
 * sentToWeChat then picks up the intent the app starts for com.tencent.mm, and the test decodes it
 * back into an SDK request. weChatReplies plays the answer through MMessageActV2 into the app's
 * WXEntryActivity. Script.await then checks which script call the shell made. Each test gets a
 * fresh activity from @Before.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Looper;

import com.caltetra.bridge.Bridge;
import com.caltetra.login.GameLoginManager;
import com.Game.xiangsujiayuan.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class WeChatTest {

    /**
     * The activity from Script.start. Its package manager takes the fake WeChat, and its shadow
     * records the activities it starts.
     */
    private AppActivity app;

    @Before
    public void start() throws Exception {
        app = Script.start();
    }

    /** Installs WeChat, signed as the SDK expects, supporting that version of the open SDK. */
    private void installWeChat(int openSdkVersion) throws Exception {
        // Reflection reads the private signature constant, so that the fake package is signed with
        // exactly the string the SDK holds.
        Field certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        certificate.setAccessible(true);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.signatures = new Signature[] {new Signature((String) certificate.get(null))};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.tencent.mm";
        info.applicationInfo.metaData = new Bundle();
        // The open SDK version that WeChat claims. The image-share test passes 0 to play an old
        // WeChat.
        info.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", openSdkVersion);
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** What the app sent WeChat, waiting up to five seconds for the thread that sends. */
    private Intent sentToWeChat() throws InterruptedException {
        // The loop runs 50 rounds with a 100 ms sleep each, about five seconds in all, because
        // sending happens on another thread.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so a later call sees only
            // activities started after it.
            Intent sent = shadowOf(app).getNextStartedActivity();
            if (sent != null) {
                assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
                return sent;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("nothing was sent to WeChat");
    }

    /** Plays WeChat's reply: it opens the app's WXEntryActivity with the response. */
    private void weChatReplies(BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        // MMessageActV2.send starts an activity in the target package. The next started activity
        // is therefore the reply intent for WXEntryActivity.
        MMessageActV2.send(app, args);
        Intent reply = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), reply.getComponent().getClassName());
        // Building WXEntryActivity through setup runs its handling of the reply. The test also
        // requires that the activity finishes itself afterwards.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, reply).setup().get().isFinishing());
    }

    private static SendMessageToWX.Req shareRequest(Intent sent) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Rebuilds the share request from the extras of the intent sent to WeChat, so its scene,
        // message and transaction can be checked.
        req.fromBundle(sent.getExtras());
        return req;
    }

    /**
     * Only the width and the centre pixel are checked. The colours are compared as hex strings, so
     * a failure shows values such as ff1565c0.
     */
    private static void assertThumbnail(int size, int color, byte[] thumbData) {
        Bitmap thumb = BitmapFactory.decodeByteArray(thumbData, 0, thumbData.length);
        assertEquals(size, thumb.getWidth());
        assertEquals(Integer.toHexString(color), Integer.toHexString(thumb.getPixel(size / 2, size / 2)));
    }

    @Test
    public void withoutWeChatLoginAndSharesTellTheScript() {
        // With no WeChat installed, a login tells the script notInstallWX('err'). Both share entry
        // points show the shell's not-installed toast, each through its own script function.
        AppActivity.login("2");
        Script.await("notInstallWX('err')");
        AppActivity.shareWXUrl("https://g.cn/x", "T", "D", 2);
        Script.await("shareUrlToastAndroid(\"未安装微信\")");
        AppActivity.onClickShareWX("https://g.cn/x", "T", "D", 2);
        Script.await("shareToastAndroid(\"未安装微信\")");
    }

    @Test
    public void weChatLoginSendsAuthAndTheReplyReachesTheScript() throws Exception {
        installWeChat(654314752);

        // Login type "2" takes the WeChat path, and GameLoginManager records it as logintype 2.
        AppActivity.login("2");
        SendAuth.Req req = new SendAuth.Req();
        req.fromBundle(sentToWeChat().getExtras());
        assertEquals("snsapi_userinfo", req.scope);
        assertEquals(2, GameLoginManager.getInstance().logintype);

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "c0de";
        weChatReplies(resp);
        // A reply with code c0de and no error gives wxLoginSuccess('c0de').
        assertEquals("wxLoginSuccess('c0de')", Script.await("wxLogin"));

        // The same response is reused, still carrying code c0de. Setting ERR_USER_CANCEL alone
        // turns the result into wxLoginFail('-2'). The second wait uses the longer prefix because
        // the earlier wxLoginSuccess entry would otherwise match "wxLogin".
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        weChatReplies(resp);
        assertEquals("wxLoginFail('-2')", Script.await("wxLoginFail"));
    }

    @Test
    public void linkShareSendsTheSavedIconAndItsReplyReachesTheScript() throws Exception {
        installWeChat(654314752);
        // Bridge.saveAssets is called with icon.png before the share. The link share then sends a
        // 50-pixel thumbnail whose centre is 0xff1565c0.
        Bridge.saveAssets("icon.png");

        // Scene 2 maps to WXSceneSession here, while scene 1 in the image-share test maps to
        // WXSceneTimeline.
        AppActivity.shareWXUrl("https://g.cn/x", "T", "D", 2);
        SendMessageToWX.Req req = shareRequest(sentToWeChat());
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("T", req.message.title);
        assertEquals("D", req.message.description);
        assertThumbnail(50, 0xff1565c0, req.message.thumbData);

        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        // The reply carries the request's transaction so that the app can match it to this share.
        resp.transaction = req.transaction;
        weChatReplies(resp);
        Script.await("shareUrlToastAndroid(\"分享成功\")");
    }

    @Test
    public void imageShareOnOldWeChatSendsTheDrawableAndItsReplyReachesTheScript() throws Exception {
        // Version 0 takes the old-WeChat path. There the image share sends a 100-pixel thumbnail
        // and records its transaction in GameLoginManager.
        installWeChat(0);

        AppActivity.onClickShareWX("https://g.cn/x", "T", "D", 1);
        SendMessageToWX.Req req = shareRequest(sentToWeChat());
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertEquals(req.transaction, GameLoginManager.getInstance().transaction);
        assertThumbnail(100, 0xff2e7d32, req.message.thumbData);

        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.transaction = req.transaction;
        // ERR_SENT_FAILED makes the shell show its failure toast instead of the success one.
        resp.errCode = BaseResp.ErrCode.ERR_SENT_FAILED;
        weChatReplies(resp);
        Script.await("shareToastAndroid(\"分享失败\")");
    }
}
