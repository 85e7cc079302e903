/*
 * Small helpers shared by the SDK: resource ids looked up by name, dp to pixel conversion, hex
 * digests, a shared background pool and posting to the main thread.
 */
package com.taptap.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * SDK中的一些小工具
 */
public class SdkUtils {

    /**
     * 获取layout的ID
     *
     * @param context   上下文
     * @param layoutXml layout的名称
     * @return 通过名称获取到R.layout中的ID
     */
    public static int getLayoutId(Context context, String layoutXml) {
        // getIdentifier returns 0 when no resource has this name.
        return context.getResources().getIdentifier(layoutXml, "layout", context.getPackageName());
    }

    /**
     * 获取控件的ID
     */
    public static int getViewId(Context context, String viewName) {
        return context.getResources().getIdentifier(viewName, "id", context.getPackageName());
    }

    /**
     * @param dp 需要计算的dp
     * @return 计算后的px
     */
    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 10dp at density 2.75 gives 27.5
        // + 0.5 = 28.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * @param algorithm       摘要算法名称
     * @param bytesToHashFrom 需要转换的字节数组
     * @return 对应的字符串
     */
    public static String digest(String algorithm, byte[] bytesToHashFrom) {
        try {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            md.update(bytesToHashFrom);
            byte[] bytes = md.digest();
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff stops negative bytes from sign-extending, so -1 prints as
                // "ff". Every byte takes two lowercase digits, and SHA-256 gives 64 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when the algorithm name is unknown.
        return null;
    }

    private static Executor executor;

    /**
     * Created lazily under the class lock. Every execute call shares these two threads, and extra
     * tasks wait in the queue.
     */
    private synchronized static Executor getExecutor() {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(2);
        }
        return executor;
    }

    public static void execute(Runnable task) {
        getExecutor().execute(task);
    }

    private static Handler mainHandler;

    public static void runOnMainThread(Runnable runnable) {
        // The handler is made on the first call from any thread. The second check inside the lock
        // stops a thread that waited on the lock from making another.
        if (mainHandler == null) {
            synchronized (SdkUtils.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        mainHandler.post(runnable);
    }
}
