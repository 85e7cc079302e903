/*
 * Connects a speech recognizer to script code so that dictation can be started, stopped or
 * cancelled, and results, state changes and errors are sent back. The constructor stores the
 * activity, creates the recognizer and opens the settings preferences. It must run before
 * voiceType, because setParam and VoiceCommandTask read mIat and mSharedPreferences. Commands run
 * on a new thread through VoiceCommandTask. Recognizer events arrive in SpeechRecognizerCallback,
 * and every outgoing message is posted to the GL thread as a task. All state is static, so
 * constructing a second instance replaces the shared recognizer, activity and preferences.
 */
package com.almefen;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.caltetra.login.GameLoginManager;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class IatDemo {
    static String TAG = IatDemo.class.getSimpleName();
    private static ContextWrapper contextWrapper;
    // 语音识别对象
    public static SpeechRecognizer mIat;
    private static SharedPreferences mSharedPreferences;
    private static Toast mToast;
    // 用HashMap存储听写结果
    static HashMap<String, String> mIatResults = new LinkedHashMap<>();



    // 引擎类型
    private static String mEngineType = SpeechConstant.TYPE_CLOUD;
    // 语言
    private static String language = "zh_cn";
    private static int selectedNum = 0;
    // 听写结果格式
    static String resultType = "json";
    // 如果一直在尝试,设置为true
    static boolean cyclic = false;
    /**
     * Collects results when resultType is "plain". It is cleared on every start command and read
     * in full by WordResultTask.
     */
    static StringBuffer buffer = new StringBuffer();

    /**
     * Counter that onResult increments and prints once per result.
     */
    static int flg = 0;

    /**
     * Holds the last command string set by VoiceCommandTask. printResult checks it for "1" to
     * decide whether to report a stop.
     */
    static String voiceType = "";
    public static GameLoginManager game = GameLoginManager.getInstance();

    public static AppActivity activity = null;


    /**
     * Holds the return code of the last startListening call.
     */
    static int ret = 0;



    /**
     * 识别监听器
     */
    static RecognizerListener mRecognizerListener = new SpeechRecognizerCallback();

    private RecognizerDialog mIatDialog;


    /**
     * Instance field initializers run before this body, so mInitListener is already set when
     * createRecognizer receives it.
     */
    public IatDemo(final AppActivity context) {

        activity = context;
        contextWrapper = new ContextWrapper(context);

        // 初始化识别对象
        mIat = SpeechRecognizer.createRecognizer(context, mInitListener);
        mSharedPreferences = contextWrapper.getSharedPreferences(
                "com.iflytek.setting", Activity.MODE_PRIVATE);
    }

    /**
     * 初始化监听。
     */
    private InitListener mInitListener = new SpeechInitListener(this);

    /**
     * 听写UI监听器
     */
    private RecognizerDialogListener mRecognizerDialogListener = new RecognizerDialogResultListener(this);

    /**
     * Rebuilds the whole transcript on every result, so the script receives all text so far rather
     * than only the new piece. For example, segments with sn 1 "hello" and sn 2 " world" produce
     * "hello world" after the second result. If the JSON cannot be parsed, sn stays null, which
     * the map accepts as a key, so each such result overwrites the same entry.
     */
    static void printResult(RecognizerResult results) {

        String text = JsonParser.parseIatResult(results.getResultString());
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }

        game.app.runOnGLThread(new RecognitionResultTask(resultBuffer));

        // After a stop command ("1"), each result that arrives also reports voiceStop to the
        // script.
        if (voiceType.equals("1")){
            voiceState("voiceStop");
        }
    }
    static void showTip(final String str) {



    }
    /**
     * Posts a message for the user to the GL thread through ProblemTipTask. Errors and permission
     * problems use this path.
     */
    static void problemTips(String str){
        game.app.runOnGLThread(new ProblemTipTask(str));
    }

    /**
     * 参数设置
     */
    public static void setParam() {
        // 清空参数
        mIat.setParameter(SpeechConstant.PARAMS, null);
        // 设置听写引擎
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType);
        // 设置返回结果格式
        mIat.setParameter(SpeechConstant.RESULT_TYPE, resultType);



        // For zh_cn the accent comes from the stored preference, defaulting to "mandarin". Any
        // other language sets only the language parameter.
        if (language.equals("zh_cn")) {
            String lag = mSharedPreferences.getString("iat_language_preference",
                    "mandarin");
            // 设置语言
            mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
            // 设置语言区域
            mIat.setParameter(SpeechConstant.ACCENT, lag);
        } else {

            mIat.setParameter(SpeechConstant.LANGUAGE, language);
        }
        // Reads the language back from the recognizer to log the value it will actually use.
        Log.e(TAG, "last language:" + mIat.getParameter(SpeechConstant.LANGUAGE));
        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter(SpeechConstant.VAD_BOS, mSharedPreferences.getString("iat_vadbos_preference", "6000"));

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter(SpeechConstant.VAD_EOS, mSharedPreferences.getString("iat_vadeos_preference", "5000"));

        // Reads the same preference key as VAD_EOS, so a stored value sets both parameters. Only
        // the defaults differ: 5000 and 5500.
        mIat.setParameter(SpeechConstant.SPEECH_TIMEOUT, mSharedPreferences.getString("iat_vadeos_preference", "5500"));
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter(SpeechConstant.ASR_PTT, mSharedPreferences.getString("iat_punc_preference", "1"));
        // 设置音频保存格式和路径
        mIat.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        // Every session writes to the same file path on external storage.
        mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, Environment.getExternalStorageDirectory() + "/msc/iat.wav");


    }

    /**
     * Posts a state name to the GL thread. The names used are voiceStart, voiceStop and
     * voiceCancel.
     */
    static void voiceState(String str){
        game.app.runOnGLThread(new VoiceStateTask(str));

    }

    /**
     * 请求录音权限，并按指令开始、停止或取消听写
     */
    public static void voiceType(String type) {



        // The whole body sits inside this check, so on versions below M the method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity.checkSelfPermission(android.Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED) {
                // The permission request is asynchronous, so on a first request the check below
                // usually still sees the permission as denied. That leads to the tip asking the
                // user to tap again.
                ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.RECORD_AUDIO}, 1);
            }

            if (activity.checkSelfPermission(android.Manifest.permission.RECORD_AUDIO)
                    == PackageManager.PERMISSION_GRANTED) {
                // Runs the command off the calling thread, on a new thread each time.
                new Thread(new VoiceCommandTask(type)).start();

            }else {
                problemTips("请点击按钮录制");

            }
        }





    }
}
