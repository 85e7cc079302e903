/*
 * Robolectric tests of TapTap login. login("1") starts TapTapActivity for a result with a
 * LoginRequest extra; that screen asks the TapTap app or the web page, and its result, handed back
 * to AppActivity, reaches the script, Profile and TapDB. Also checks the PKCE helpers, SdkUtils,
 * LoginType.changeType and TapDbTracker, read back through the TapDB log tag.
 */
package com.taptap.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Script;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TapTapLoginTest {

    private AppActivity app;
    /**
     * Set by loginAndAskedIntent and read by answer, so answer only works after it in the same
     * test.
     */
    private Intent toLoginScreen;
    private TapTapActivity loginScreen;

    @Before
    public void start() throws Exception {
        app = Script.start();
    }

    /** login "1" from the script, and the login screen that it opens. */
    private Intent loginAndAskedIntent() {
        AppActivity.login("1");
        toLoginScreen = shadowOf(app).getNextStartedActivityForResult().intent;
        loginScreen = Robolectric.buildActivity(TapTapActivity.class, toLoginScreen).setup().get();
        // Once set up, the screen has already started its own request for a result; that intent is
        // the one the test answers.
        return shadowOf(loginScreen).getNextStartedActivityForResult().intent;
    }

    /** Plays the answer to the login screen, and the system handing its result back to AppActivity. */
    private void answer(Intent asked, int resultCode, Intent data) {
        shadowOf(loginScreen).receiveResult(asked, resultCode, data);
        assertTrue(loginScreen.isFinishing());
        // The system step is played by hand: the screen's result code and intent go to AppActivity
        // against the intent that started the screen.
        shadowOf(app).receiveResult(toLoginScreen, shadowOf(loginScreen).getResultCode(), shadowOf(loginScreen).getResultIntent());
    }

    @Test
    public void loginOpensTheScreenWithClientIdPermissionAndPkce() {
        loginAndAskedIntent();

        assertEquals(TapTapActivity.class.getName(), toLoginScreen.getComponent().getClassName());
        LoginRequest request = toLoginScreen.getParcelableExtra("request");
        assertEquals("YOUR_TAPTAP_CLIENT_ID", request.clientId);
        assertArrayEquals(new String[] {"public_profile"}, request.permissions);
        assertEquals(PkceUtils.sha256Base64(request.codeVerifier), request.codeChallenge);
        // The challenge is the SHA-256 of the verifier in Base64 without padding: 32 bytes give 43
        // characters.
        assertEquals(43, request.codeChallenge.length());
    }

    @Test
    public void tapTapAppIsAskedWhenInstalledElseTheWebPage() {
        Uri page = loginAndAskedIntent().getData();
        // With no TapTap app the screen opens the web login page, carrying client_id and
        // code_challenge as query parameters.
        assertEquals("www.taptap.com", page.getHost());
        LoginRequest request = toLoginScreen.getParcelableExtra("request");
        assertEquals(request.clientId, page.getQueryParameter("client_id"));
        assertEquals(request.codeChallenge, page.getQueryParameter("code_challenge"));

        Script.install("com.taptap");
        Intent asked = loginAndAskedIntent();
        // Once com.taptap is installed the request goes to that package, with a LoginRequest whose
        // challenge matches the screen's.
        assertEquals("com.taptap", asked.getPackage());
        assertEquals(toLoginScreen.<LoginRequest>getParcelableExtra("request").codeChallenge,
                asked.<LoginRequest>getParcelableExtra("request").codeChallenge);
    }

    @Test
    public void accountFromTheLoginReachesTheScriptAndTapDb() {
        Intent asked = loginAndAskedIntent();
        TapTapSdk.LoginSdkConfig config = new TapTapSdk.LoginSdkConfig();
        config.openTapDB = true;
        // TapDB is opened before the answer so the login's setUser is logged.
        TapDbTracker.initTapDb(app, "YOUR_TAPTAP_CLIENT_ID", config);

        // A successful answer carries openid, name and avatar extras; the script sees the name
        // under username.
        answer(asked, Activity.RESULT_OK, new Intent().putExtra("openid", "o1").putExtra("name", "Ann").putExtra("avatar", "a.png"));

        String script = Script.await("taptapLoginSuccess(");
        for (String value : new String[] {"\"openid\":\"o1\"", "\"username\":\"Ann\"", "\"avatar\":\"a.png\""}) {
            assertTrue(script, script.contains(value));
        }
        assertEquals("o1", Profile.getCurrentProfile().getOpenid());
        assertEquals("Ann", Profile.getCurrentProfile().getName());
        assertEquals("a.png", Profile.getCurrentProfile().getAvatar());
        // setUser logs the openid, the name and the login type, here TapTap.
        assertEquals("setUser o1 Ann TapTap", lastTapDbLog());
    }

    @Test
    public void cancelAndErrorReachTheScript() {
        // A cancel without data gives taptapLoginCancel; a cancel with an error extra gives
        // taptapLoginError, its quote escaped.
        answer(loginAndAskedIntent(), Activity.RESULT_CANCELED, null);
        Script.await("taptapLoginCancel()");

        answer(loginAndAskedIntent(), Activity.RESULT_CANCELED, new Intent().putExtra("error", "it's gone"));
        assertEquals("taptapLoginError('it\\'s gone')", Script.await("taptapLoginError("));
    }

    @Test
    public void backFinishesTheLoginScreen() {
        loginAndAskedIntent();

        loginScreen.onBackPressed();

        assertTrue(loginScreen.isFinishing());
    }

    @Test
    public void pkceVerifierAndChallenge() {
        String verifier = PkceUtils.randomString(64);
        // Verifier characters come from letters, digits and . _ ~ -; a length of 0 gives an empty
        // string.
        assertTrue(verifier, verifier.matches("[A-Za-z0-9._~-]{64}"));
        assertEquals("", PkceUtils.randomString(0));
        // RFC 7636, appendix B
        assertEquals("E9Melhoa2OwvFrEMTJguCHaoeK1t8URWbuGJSstw-cM", PkceUtils.sha256Base64("dBjftJeZ4CVP-mB92K27uhbUJU1p1r_wW1gFWFOEjXk"));
        // Empty input gives null, not a digest.
        assertNull(PkceUtils.sha256Base64(""));
    }

    @Test
    public void digestAndPixels() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", SdkUtils.digest("MD5", "abc".getBytes()));
        // An unknown algorithm name gives null rather than an exception.
        assertNull(SdkUtils.digest("NO-SUCH-ALGORITHM", "abc".getBytes()));
        float density = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        // dpToPx multiplies by the screen density and rounds, e.g. 10.6 dp at density 2 gives
        // 21.2, rounded to 21.
        assertEquals(Math.round(10.6f * density), SdkUtils.dpToPx(RuntimeEnvironment.getApplication(), 10.6f));
    }

    @Test
    public void loginTypeChangeType() {
        // changeType sets the type only for Custom; Alipay keeps ZhiFuBao, NONE keeps an empty
        // type and TapTap keeps TapTap.
        assertEquals("Steam", LoginType.Custom.changeType("Steam").type);
        assertEquals("ZhiFuBao", LoginType.Alipay.changeType("x").type);
        assertEquals("", LoginType.NONE.changeType("x").type);
        assertEquals("TapTap", LoginType.TapTap.changeType("x").type);
    }

    @Test
    public void tapDbGetsTheMappedLoginTypeOnlyWhenOpened() {
        TapTapSdk.LoginSdkConfig config = new TapTapSdk.LoginSdkConfig();
        // With openTapDB left unset, setTapDbUser logs nothing.
        TapDbTracker.initTapDb(app, "id", config);
        TapDbTracker.setTapDbUser("u", "n", LoginType.WeiXin);
        assertNull(lastTapDbLog());

        config.openTapDB = true;
        TapDbTracker.initTapDb(app, "id", config);
        TapDbTracker.setTapDbUser("u", "n", LoginType.WeiXin);
        assertEquals("setUser u n WeiXin", lastTapDbLog());
        TapDbTracker.setTapDbUser("u", "n", LoginType.Custom.changeType("Steam"));
        assertEquals("setUser u n Steam", lastTapDbLog());
        TapDbTracker.setTapDbUser("u", "n", LoginType.NONE);
        // NONE is logged by its constant name, not its empty type, while Custom is logged by the
        // type given to changeType.
        assertEquals("setUser u n NONE", lastTapDbLog());
    }

    /**
     * Returns the last setUser line under the TapDB tag, or null if there is none.
     */
    private static String lastTapDbLog() {
        String last = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TapDB")) {
            if (item.msg.startsWith("setUser")) {
                last = item.msg;
            }
        }
        return last;
    }
}
