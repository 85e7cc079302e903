/*
 * Gives Robolectric tests the app's way in and its way out. start builds and drives the activity
 * that the launcher intent names, and install fakes an installed package. evaluated and await read
 * the Logcat entries under the tag evalString. evaluated first posts a latch to the GL thread and
 * waits for it, so that work queued there earlier has run. await repeats that and also runs the
 * main looper, so work posted to either thread can finish.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Test helper: starts the app as the launcher does, and reads what the shell told the script. */
public final class Script {

    /** Starts the activity that the launcher intent of the app package names. */
    public static AppActivity start() throws ClassNotFoundException {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        // A manifest without a launcher activity gives null here, and the next line then throws
        // NullPointerException.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(app);
        Class<? extends Activity> launcherClass = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through creation to the resumed state. The cast throws
        // ClassCastException if the launcher is not an AppActivity.
        return (AppActivity) Robolectric.buildActivity(launcherClass, launcher).setup().get();
    }

    /** Installs a package of that name in the package manager, as if the user had installed the app. */
    public static PackageInfo install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        return info;
    }

    /** Every script evaluated so far, once the GL thread has run what was posted to it. */
    public static List<String> evaluated() {
        CountDownLatch done = new CountDownLatch(1);
        Cocos2dxHelper.runOnGLThread(done::countDown);
        try {
            // A timeout returns false, which is ignored: the logs are then read anyway, without
            // the late GL work.
            done.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        List<String> scripts = new ArrayList<>();
        // The logs hold every evalString entry logged so far, so scripts from earlier steps of the
        // same test stay in the list.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("evalString")) {
            scripts.add(item.msg);
        }
        return scripts;
    }

    /** Waits up to five seconds, running the main looper, for a script that starts with prefix. */
    public static String await(String prefix) {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            // Runs the tasks already posted to the main looper, so anything they hand to the
            // script is logged before the check.
            shadowOf(Looper.getMainLooper()).idle();
            // Each call to evaluated can wait up to five seconds on the GL thread, so a search can
            // run past the five-second deadline.
            for (String script : evaluated()) {
                if (script.startsWith(prefix)) {
                    return script;
                }
            }
            Thread.yield();
        }
        throw new AssertionError("no script " + prefix + " in " + evaluated());
    }
}
