/*
 * Robolectric tests of the static Bridge entry points the script calls, each checked where its
 * effect lands: the clipboard, Umeng's crash log and event database, the script, the app's files
 * and FileProvider, started activities, the vibrator and the log. Every test starts the app
 * through Script.start.
 */
package com.caltetra.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Script;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVibrator;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BridgeTest {

    private AppActivity app;

    @Before
    public void start() throws Exception {
        app = Script.start();
    }

    @Test
    public void copyStringPutsTextOnClipboard() {
        Bridge.copyString("abc");

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("abc", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    // Umeng keeps its state for the whole run, so its calls share one test.
    @Test
    public void statisticsAndGameErrorsReachUmeng() throws Exception {
        Bridge.statisticsInit("taptap", "taptap");
        Bridge.statisticsSend("level", "{\"n\":3}");
        Bridge.statisticsSend("open", "{}");
        // After the gamejs prefix, the comma-separated parts evt, src.js and 12 are expected under
        // source, line and code; a message without the prefix is reported whole as gameError.
        Bridge.gameError("gamejs错误,evt,src.js,12,boom");
        Bridge.gameError("plain");

        List<String> crashLogs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DEBUG")) {
            // Each reported error shows up in the DEBUG log with this prefix; other DEBUG lines
            // are skipped.
            if (item.msg.startsWith("k_ac:UmengException")) {
                crashLogs.add(item.msg);
            }
        }
        assertEquals(2, crashLogs.size());
        for (String key : new String[] {"event=", "source=evt", "line=src.js", "code=12"}) {
            assertTrue(crashLogs.get(0), crashLogs.get(0).contains(key));
        }
        assertTrue(crashLogs.get(1), crashLogs.get(1).contains("gameError=plain"));

        // Umeng stores the events when the app goes to the background.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(app);
        // Both events are stored in send order, under their names.
        assertEquals(List.of("level", "open"), storedUmengEvents());
    }

    /**
     * Polls up to 50 times, 100 ms apart, idling the main looper each round, until ua.db exists
     * and holds at least two events; returns an empty list if that never happens.
     */
    private List<String> storedUmengEvents() throws InterruptedException {
        File db = app.getDatabasePath("ua.db");
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (db.exists()) {
                List<String> events = new ArrayList<>();
                try (SQLiteDatabase ua = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                     Cursor rows = ua.rawQuery("SELECT __e FROM __et ORDER BY id", null)) {
                    while (rows.moveToNext()) {
                        events.add(rows.getString(0));
                    }
                } catch (RuntimeException notReady) {
                    // The table can be absent or still being written, so a failed read counts as
                    // no events and the next round tries again.
                    events.clear();
                }
                // Two is how many events the Umeng test sends; fewer means not all of them are
                // stored yet.
                if (events.size() >= 2) {
                    return events;
                }
            }
            Thread.sleep(100);
        }
        return Collections.emptyList();
    }

    @Test
    public void feedbackIsKeptAndCounted() {
        Bridge.toFeedBack("text");
        Bridge.toFeedBack("");
        Bridge.getFeedBack();

        // Both feedback calls end in feedbackFinish, the empty one included, and getFeedBack then
        // answers getFeedbackSuccess with 1.
        assertEquals(List.of("feedbackFinish()", "feedbackFinish()", "getFeedbackSuccess('1')"), Script.evaluated());
    }

    @Test
    public void savedAssetIsSharedThroughFileProvider() throws Exception {
        Bridge.saveAssets("icon.png");

        File saved = new File(app.getFilesDir(), "icon.png");
        try (InputStream asset = app.getAssets().open("icon.png")) {
            // The saved copy must match the bundled asset byte for byte.
            assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(saved.toPath()));
        }
        // A file in the files dir maps to a content URI under the app's fileprovider authority and
        // files path; a file that does not exist gives null.
        assertEquals("content://com.Game.xiangsujiayuan.fileprovider/files/icon.png", Bridge.getFileUri(app, saved));
        assertNull(Bridge.getFileUri(app, new File(app.getFilesDir(), "missing.png")));
    }

    @Test
    public void browserAndStoreOpenTheirPages() {
        Bridge.openBrowser("https://example.com/news");
        // The browser intent names no package, so any app that views the page may take it.
        assertView("https://example.com/news", null, shadowOf(app).getNextStartedActivity());

        Bridge.toStore();
        // Without the TapTap app the store call opens the store's web page; once com.taptap is
        // installed it sends a market details link for this package to that app.
        assertView("https://www.taptap.com/app/204412", null, shadowOf(app).getNextStartedActivity());

        Script.install("com.taptap");
        Bridge.toStore();
        assertView("market://details?id=com.Game.xiangsujiayuan", "com.taptap", shadowOf(app).getNextStartedActivity());
    }

    private static void assertView(String uri, String packageName, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
        assertEquals(packageName, intent.getPackage());
    }

    @Test
    public void vibrateVersionAndRecharge() {
        Bridge.setVibrate();
        assertEquals(400, ((ShadowVibrator) shadowOf(app.getSystemService(android.os.Vibrator.class))).getMilliseconds());
        assertEquals("1.7.11", Bridge.getVersion());

        Bridge.recharge("gold_60");
        // recharge logs the product id with the product id itself as the tag.
        assertEquals("gold_60", ShadowLog.getLogsForTag("gold_60").get(0).msg);
    }
}
