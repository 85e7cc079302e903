package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.almefen.IatDemo;
import com.caltetra.bridge.Bridge;
import com.caltetra.login.GameLoginManager;
import com.Game.xiangsujiayuan.listener.QqLoginListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void launcherStartsTheShell() throws Exception {
        AppActivity app = Script.start();
        GameLoginManager game = GameLoginManager.getInstance();

        System.out.println("started " + app.getClass().getName() + " in " + app.getPackageName());
        System.out.println("initSdk: TapTap callback manager, WeChat api " + game.api + ", QQ " + game.mTencent);
        System.out.println("Bridge.activity " + Bridge.activity + ", IatDemo.activity " + IatDemo.activity);
        assertEquals("com.Game.xiangsujiayuan", app.getPackageName());
        assertSame(app, game.app);
        assertSame(app, Bridge.activity);
        assertSame(app, IatDemo.activity);
        assertNotNull(game.api);
        assertNotNull(game.mTencent);
        assertEquals(QqLoginListener.class, game.loginListener.getClass());
    }
}
