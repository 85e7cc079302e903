/*
 * Robolectric tests of the voice input path: voiceType codes start, stop or cancel dictation, the
 * recognizer listener's callbacks are played by hand, and the scripts that reach the game are read
 * back through Script. FIRST and SECOND are consecutive results, the first not last and the second
 * last.
 */
package com.almefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Script;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IatDemoTest {

    private static final String FIRST = "{\"sn\":1,\"ls\":false,\"ws\":[{\"cw\":[{\"w\":\"今天\"}]},{\"cw\":[{\"w\":\"天气\"}]}]}";
    private static final String SECOND = "{\"sn\":2,\"ls\":true,\"ws\":[{\"cw\":[{\"w\":\"很好\"}]}]}";

    private AppActivity app;

    @Before
    public void start() throws Exception {
        app = Script.start();
        // volumeCancelAndPlainWords switches it to plain, so each test sets it back to json.
        IatDemo.resultType = "json";
    }

    private void grantMicrophone() {
        shadowOf(app.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @Test
    public void withoutMicrophonePermissionNothingStarts() {
        // Codes here: 0 starts, 1 stops and 2 cancels, answered by voiceStart, voiceStop and
        // voiceCancel.
        IatDemo.voiceType("0");

        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(app).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("problemTips('请点击按钮录制')", Script.await("problemTips"));
        assertFalse(Script.evaluated().contains("voiceStart()"));
    }

    @Test
    public void dictationResultsReachTheScript() {
        grantMicrophone();
        IatDemo.voiceType("0");
        Script.await("voiceStart()");
        assertEquals("zh_cn", IatDemo.mIat.getParameter(SpeechConstant.LANGUAGE));
        assertEquals("mandarin", IatDemo.mIat.getParameter(SpeechConstant.ACCENT));

        // Results build up: the script first gets the two words of FIRST, then those plus the word
        // of SECOND, so each voiceResult carries the whole text so far.
        IatDemo.mRecognizerListener.onResult(new RecognizerResult(FIRST), false);
        IatDemo.mRecognizerListener.onResult(new RecognizerResult(SECOND), true);

        assertEquals("voiceResult('今天天气')", Script.await("voiceResult('今天天气"));
        assertEquals("voiceResult('今天天气很好')", Script.await("voiceResult('今天天气很好"));
        // A last result on its own does not send voiceStop.
        assertFalse(Script.evaluated().contains("voiceStop()"));
    }

    @Test
    public void stopEndsSpeechAndAResultAfterStopToo() {
        grantMicrophone();
        IatDemo.voiceType("0");
        Script.await("voiceStart()");
        IatDemo.voiceType("1");
        Script.await("voiceStop()");

        IatDemo.mRecognizerListener.onResult(new RecognizerResult(FIRST), true);

        Script.await("voiceResult(");
        // One voiceStop comes from the stop code and a second once a last result arrives after the
        // stop.
        assertEquals(2, java.util.Collections.frequency(Script.evaluated(), "voiceStop()"));
    }

    @Test
    public void volumeCancelAndPlainWords() {
        grantMicrophone();
        IatDemo.voiceType("0");
        Script.await("voiceStart()");
        IatDemo.mRecognizerListener.onVolumeChanged(7, new byte[4]);
        // The volume level is sent to volume as quoted text.
        assertEquals("volume('7')", Script.await("volume("));

        IatDemo.voiceType("2");
        Script.await("voiceCancel()");

        IatDemo.resultType = "plain";
        // With resultType plain the raw text goes to voiceWord, its quote sent as \' and its
        // newline as \n.
        IatDemo.mRecognizerListener.onResult(new RecognizerResult("it's\nfine"), true);
        assertEquals("voiceWord('it\\'s\\nfine')", Script.await("voiceWord("));
    }

    @Test
    public void withMicrophonePermissionARecognitionErrorReachesTheScriptAsItIs() {
        grantMicrophone();
        // The error description reaches problemTips unchanged, with no voiceType call before it.
        IatDemo.mRecognizerListener.onError(new SpeechError("您好像没有说话哦"));
        assertEquals("problemTips('您好像没有说话哦')", Script.await("problemTips"));
    }

    @Test
    public void parserJoinsFirstCandidatesAndKeepsWhatItReadOfBadJson() {
        assertEquals("今天天气", JsonParser.parseIatResult(FIRST));
        // The second slot's cw array is empty, so only the first word survives.
        assertEquals("今天", JsonParser.parseIatResult("{\"ws\":[{\"cw\":[{\"w\":\"今天\"}]},{\"cw\":[]}]}"));
        // Unparsable input gives an empty string.
        assertEquals("", JsonParser.parseIatResult("not json"));
    }
}
