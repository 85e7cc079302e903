/*
 * Robolectric tests of QQ login and share through AppActivity's statics, first without and then
 * with the QQ app installed; each QQ reply is played by handing a result to AppActivity against
 * the intent it started. sharetype is reset before every test since GameLoginManager keeps it on a
 * static instance.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.caltetra.login.GameLoginManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class QqTest {

    private AppActivity app;

    @Before
    public void start() throws Exception {
        app = Script.start();
        GameLoginManager.getInstance().sharetype = 0;
    }

    /** What the app asked QQ for, waiting up to five seconds for the thread that asks. */
    private Intent askedQq() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.IntentForResult asked = shadowOf(app).getNextStartedActivityForResult();
            if (asked != null) {
                assertEquals("com.tencent.mobileqq", asked.intent.getPackage());
                return asked.intent;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("QQ was not asked");
    }

    @Test
    public void withoutQqTheScriptIsToldAndALaterLoginGetsOnlyItsAnswer() throws Exception {
        // Without QQ, login answers notInstallQQ and both share kinds answer with a not-installed
        // toast.
        AppActivity.login("3");
        Script.await("notInstallQQ('err')");
        AppActivity.shareQQUrl("https://g.cn/x", "T", "S", 0);
        Script.await("shareToastAndroid(\"未安装QQ\")");
        ShadowLog.clear();
        AppActivity.onClickQQShare("T", "D", 0);
        Script.await("shareToastAndroid(\"未安装QQ\")");

        Script.install("com.tencent.mobileqq");
        ShadowLog.clear();
        AppActivity.login("3");
        shadowOf(app).receiveResult(askedQq(), Activity.RESULT_OK, new Intent().putExtra("error_message", "no net"));
        // The list holds only this answer, so the earlier attempts made without QQ did not answer
        // it as well.
        assertEquals(Arrays.asList("qqLoginError('no net')"), Script.evaluated());
    }

    @Test
    public void qqLoginAnswersReachTheScript() throws Exception {
        Script.install("com.tencent.mobileqq");

        AppActivity.login("3");
        // Starting a QQ login records 3 as the last login type.
        assertEquals(3, GameLoginManager.getInstance().logintype);
        // An error_message extra makes the answer an error even with RESULT_OK.
        shadowOf(app).receiveResult(askedQq(), Activity.RESULT_OK, new Intent().putExtra("error_message", "no net"));
        assertEquals("qqLoginError('no net')", Script.await("qqLoginError("));

        AppActivity.login("3");
        shadowOf(app).receiveResult(askedQq(), Activity.RESULT_CANCELED, null);
        Script.await("qqLoginCancel()");

        AppActivity.login("3");
        // The response extra holds the JSON that QqLoginListener keeps as openid, token and
        // lifetime, after which the session counts as valid.
        String response = "{\"openid\":\"q1\",\"access_token\":\"t1\",\"expires_in\":\"7776000\"}";
        shadowOf(app).receiveResult(askedQq(), Activity.RESULT_OK, new Intent().putExtra("response", response));
        String script = Script.await("qqLoginSuccess(");
        assertTrue(script, script.contains("\"openid\":\"q1\"") && script.contains("\"access_token\":\"t1\""));
        assertTrue(GameLoginManager.getInstance().mTencent.isSessionValid());
    }

    @Test
    public void qqSharesAfterALoginSendTheBundleAndTheirAnswersReachOnlyTheShare() throws Exception {
        Script.install("com.tencent.mobileqq");
        AppActivity.login("3");
        String response = "{\"openid\":\"QQ-OID\",\"access_token\":\"tok\",\"expires_in\":\"3600\"}";
        shadowOf(app).receiveResult(askedQq(), Activity.RESULT_OK, new Intent().putExtra("response", response));
        Script.await("qqLoginSuccess(");
        ShadowLog.clear();

        AppActivity.shareQQUrl("https://g.cn/x", "T", "S", 0);
        Intent link = askedQq();
        // A link share asks with req_type 1 and cflag 2, the target URL, the summary and the saved
        // icon.png as image.
        assertEquals(1, link.getIntExtra("req_type", 0));
        assertEquals(2, link.getIntExtra("cflag", 0));
        assertEquals("https://g.cn/x", link.getStringExtra("targetUrl"));
        assertEquals("S", link.getStringExtra("summary"));
        assertEquals(app.getFilesDir().getPath() + "/icon.png", link.getStringExtra("imageUrl"));
        shadowOf(app).receiveResult(link, Activity.RESULT_OK, new Intent().putExtra("response", "{\"ret\":0}"));
        // The share answer clears sharetype, the mark of a QQ share waiting for its result.
        assertEquals(0, GameLoginManager.getInstance().sharetype);

        AppActivity.onClickQQShare("T", "D", 1);
        Intent image = askedQq();
        // An image share asks with req_type 5, cflag 1 and the local image.png.
        assertEquals(5, image.getIntExtra("req_type", 0));
        assertEquals(1, image.getIntExtra("cflag", 0));
        assertEquals(app.getFilesDir().getPath() + "/image.png", image.getStringExtra("imageLocalUrl"));
        shadowOf(app).receiveResult(image, Activity.RESULT_OK, new Intent().putExtra("error_message", "share failed"));
        // Both share answers end as toasts only, success then failure, and the login session is
        // left valid.
        assertEquals(Arrays.asList("shareToastAndroid(\"分享成功\")", "shareToastAndroid(\"分享失败\")"), Script.evaluated());
        assertTrue(GameLoginManager.getInstance().mTencent.isSessionValid());
    }
}
