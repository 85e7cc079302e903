/*
 * Robolectric tests of the launcher: one starts the app, then prints and checks what onCreate set
 * up; the other takes pay through a failure and an approved payment.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.almefen.IatDemo;
import com.caltetra.bridge.Bridge;
import com.caltetra.login.GameLoginManager;
import com.Game.xiangsujiayuan.listener.QqLoginListener;
import com.taptap.sdk.TapTapSdk;
import com.zongyi.channeladapter.ListLoadTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /** The start: the README runs this test alone to launch the app and show what it set up. */
    @Test
    public void launcherStartsTheShell() throws Exception {
        AppActivity app = Script.start();
        GameLoginManager game = GameLoginManager.getInstance();

        System.out.println("started " + app.getClass().getName() + " in package " + app.getPackageName());
        System.out.println("initSdk: TapTap set up for " + TapTapSdk.getContext().getPackageName()
                + ", WeChat api " + game.api.getClass().getSimpleName() + ", QQ " + game.mTencent.getClass().getSimpleName()
                + " with " + game.loginListener.getClass().getSimpleName());
        System.out.println("Bridge on " + Bridge.activity.getLocalClassName() + ", IatDemo on " + IatDemo.activity.getLocalClassName()
                + " with recognizer " + IatDemo.mIat.getClass().getSimpleName());
        // evaluated shows the scripts sent during start-up.
        System.out.println("evaluated for the script: " + Script.evaluated());
        assertEquals("com.Game.xiangsujiayuan", app.getPackageName());
        // The activity is held three times, by GameLoginManager, Bridge and IatDemo, and every
        // copy must be the started one.
        assertSame(app, game.app);
        assertSame(app, Bridge.activity);
        assertSame(app, IatDemo.activity);
        assertNotNull(IatDemo.mIat);
        assertNotNull(TapTapSdk.getContext());
        assertNotNull(game.api);
        assertNotNull(game.mTencent);
        // initSdk is expected to register QqLoginListener as the QQ login listener.
        assertEquals(QqLoginListener.class, game.loginListener.getClass());
    }

    @Test
    public void payAnswersReachTheScript() throws Exception {
        Script.start();

        AppActivity.pay("gold_60", "6", "60 gold", "p1");
        // With no payment approved, pay is answered by payFail with its fixed reason text.
        assertEquals("payFail('未支付')", Script.await("payFail("));

        // approveNextPayment(2) lets the next payment go through, and that 2 comes back as payType
        // in the paySuccess JSON, along with the productId and a tradeNO.
        ListLoadTask.approveNextPayment(2);
        AppActivity.pay("gold_300", "30", "300 gold", "p2");
        String script = Script.await("paySuccess(");
        for (String value : new String[] {"\"payType\":\"2\"", "\"productId\":\"gold_300\"", "\"tradeNO\":\""}) {
            assertTrue(script, script.contains(value));
        }
    }
}
