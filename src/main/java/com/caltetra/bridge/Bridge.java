/*
 * Provides static helpers for the script side: clipboard, crash logs, feedback, file URIs, asset
 * copying, vibration, analytics, browser and store links. The constructor sets the static
 * activity, which every method uses, so it must run first. Feedback info follows this path:
 * getFeedBack posts FeedbackRequestTask to the UI thread, FeedbackInfoListener receives the
 * answer, and FeedbackSuccessTask sends it to the script on the GL thread. toFeedBack submits
 * feedback, and FeedbackCallback notifies the activity.
 */
package com.caltetra.bridge;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.feedback.sdk.core.FeedbackManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.UMCrash;
import com.caltetra.login.GameLoginManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;

public class Bridge {

  public static AppActivity activity;
  public static GameLoginManager game = GameLoginManager.getInstance();

  public Bridge(AppActivity appActivity) {
    activity = appActivity;
  }

  /**
   * If the clipboard service is unavailable, the call does nothing.
   */
  public static void copyString(String msg) { //复制字符串
    ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

    if (cm != null) {
      cm.setPrimaryClip(ClipData.newPlainText("Label", msg));
    }
  }

  /**
   * A message containing the marker is split on commas into at most four fields. Arrays.copyOf
   * pads the result to four, so missing fields become null, for example "a,b,c" gives a null code.
   * The fourth field keeps any further commas: "e,s,1,x,y" gives code "x,y". Any other message is
   * stored whole under gameError. The Bundle's string form is what gets logged.
   */
  public static void gameError(String msg) {
    Bundle bundle = new Bundle();
    Log.w("error", "" + msg.indexOf("gamejs错误"));
    if (msg.indexOf("gamejs错误") != -1) {
      String[] s = Arrays.copyOf(msg.split(",", 4), 4);
      bundle.putString("event", s[0]);
      bundle.putString("source", s[1]);
      bundle.putString("line", s[2]);
      bundle.putString("code", s[3]);
    } else {
      bundle.putString("gameError", msg);
    }
    UMCrash.generateCustomLog(bundle.toString(), "UmengException");
  }

  /**
   * 反馈
   */
  public static void getFeedBack() {
    // Initializes the feedback manager every time, before the request is posted to the UI thread.
    FeedbackManager.getInstance().init("YOUR_FEEDBACK_APP_KEY");

    activity.runOnUiThread(new FeedbackRequestTask());
  }

  //获取文件uri
  public static String getFileUri(Context context, File file) {
    // Returns null for a null or missing file. The authority is the package name plus
    // ".fileprovider" and has to match a provider the app declares. Read access is granted to one
    // fixed external package.
    if (file != null && file.exists()) {
      // 获取文件uri
      Uri imageUri = FileProvider.getUriForFile(context, activity.getPackageName() + ".fileprovider", file);

      // 给目标应用一个临时的授权
      context.grantUriPermission("com.tencent.mm", imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

      if (imageUri == null) {
        game.app.log("uri不存在");
      }

      return imageUri.toString();
    }
    return null;
  }

  /**
   * 读取assets中的图片
   */
  private static Bitmap getImageFromAssetsFile(String fileName) {
    // Returns null when the asset cannot be opened. The decode step can also return null for data
    // it cannot read.
    AssetManager am = activity.getResources().getAssets();

    Bitmap image = null;

    try {
      InputStream is = am.open(fileName);

      image = BitmapFactory.decodeStream(is);

      is.close();
    } catch (IOException e) {
      e.printStackTrace();
    }
    return image;
  }

  /**
   * 获取版本
   *
   * @return 版本号
   */
  public static String getVersion() {
    return "1.7.11";
  }

  /**
   * Collects the package names of all installed apps, then checks membership. A null list gives
   * false.
   */
  private static boolean isAvilible(Context context, String packageName) {
    // 获取packagemanager
    final PackageManager packageManager = context.getPackageManager();
    // 获取所有已安装程序的包信息
    List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
    // 用于存储所有已安装程序的包名
    List<String> packageNames = new ArrayList<>();

    if (packageInfos != null) {
      for (int i = 0; i < packageInfos.size(); i++) {
        packageNames.add(packageInfos.get(i).packageName);
      }
    }

    // 判断packagename是否在packageNames中
    return packageNames.contains(packageName);
  }

  /**
   * Any exception, such as no app being able to handle the URL, is printed and ignored.
   */
  public static void openBrowser(String url) {
    try {
      Intent intent = new Intent();
      intent.setAction("android.intent.action.VIEW");
      Uri content_url = Uri.parse(url);
      intent.setData(content_url);
      activity.startActivity(intent);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  //充值
  public static void recharge(String productId) {
    // Only logs the product id, as both tag and message.
    Log.w(productId, productId);
  }

  /**
   * Copies an asset into the app's private files directory under the same name, in 1 KB chunks,
   * replacing any existing file. Each stream is closed in its own try, so a failure closing one
   * still lets the other close. IO errors are printed and not rethrown.
   */
  public static void saveAssets(String str) {
    AssetManager am = activity.getAssets();

    InputStream is = null;
    FileOutputStream os = null;

    try {
      is = am.open(str);
      os = activity.openFileOutput(str, Context.MODE_PRIVATE);
      byte[] buffer = new byte[1024];
      for (int count = 0; (count = is.read(buffer)) != -1; ) {
        os.write(buffer, 0, count);
      }
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      if (os != null) {
        try {
          os.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
      if (is != null) {
        try {
          is.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }

  //设置震动
  public static void setVibrate() {
    ((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(400);
  }

  /**
   * The second argument is passed as the channel to UMConfigure.init, and page collection is set
   * to automatic.
   */
  public static void statisticsInit(String channelId, String str) {
    UMConfigure.init(
        activity, "YOUR_UMENG_APP_KEY", str, UMConfigure.DEVICE_TYPE_PHONE, null);

    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    Log.d("平台友盟tap", "onCreate: " + str);
  }

  /**
   * Parses params as a JSON object. An empty object such as "{}" records a plain event, while
   * "{\"lvl\":3}" records the event with its attributes.
   */
  public static void statisticsSend(String eventId, String params) {
    Map<String, Object> map = (Map<String, Object>) JSON.parse(params);
    if (map.size() > 0) {
      MobclickAgent.onEventObject(activity, eventId, map);
    } else {
      MobclickAgent.onEvent(activity, eventId);
    }
  }

  /**
   * Whatever the submission outcome, FeedbackCallback only calls back into the activity.
   */
  public static void toFeedBack(String content) {
    FeedbackManager.getInstance().sendFeedback(activity, "YOUR_FEEDBACK_APP_KEY", null, content, new FeedbackCallback());
  }

  public static void toStore() {
    try {
      if (!TextUtils.isEmpty("com.taptap")) {
        // If the store app is installed, a market link restricted to that package is opened.
        // Otherwise a fixed web page is opened in the default handler.
        if (isAvilible(activity, "com.taptap")) {

          Intent intent = new Intent(Intent.ACTION_VIEW,
                                     Uri.parse("market://details?id=" + activity.getPackageName()));
          intent.setPackage("com.taptap");
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
          activity.startActivity(intent);
        } else {
          Intent intent = new Intent();
          intent.setAction("android.intent.action.VIEW");
          Uri content_url = Uri.parse("https://www.taptap.com/app/204412");
          intent.setData(content_url);
          activity.startActivity(intent);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
