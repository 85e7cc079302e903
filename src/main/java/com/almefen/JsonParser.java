/*
 * Builds the dictation text of one recognizer result by reading ws[i].cw[0].w for each word slot
 * in order.
 */
package com.almefen;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 解析听写结果
 */
public class JsonParser {

    /**
     * Joins the first candidate word of each "ws" item. Bad JSON gives the words read before it.
     */
    public static String parseIatResult(String json) {
        // Declared outside the try so the words appended before an exception are still returned.
        StringBuffer ret = new StringBuffer();
        try {
            JSONArray words = new JSONObject(json).getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                ret.append(items.getJSONObject(0).getString("w"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }
}
