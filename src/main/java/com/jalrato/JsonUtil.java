package com.jalrato;

/**
 * Reads a value from a JSON object, giving the default when the key is missing or its value does
 * not convert.
 */
public class JsonUtil {

    public static int fastJsonInt(com.alibaba.fastjson.JSONObject obj, String key, int def) {
        try {
            Integer value = obj.getInteger(key);
            return value == null ? def : value;
        } catch (Exception e) {
            return def;
        }
    }

    public static String fastJsonString(com.alibaba.fastjson.JSONObject obj, String key, String def) {
        String value = obj.getString(key);
        return value == null ? def : value;
    }

    public static String jsonString(org.json.JSONObject obj, String key, String def) {
        return obj.optString(key, def);
    }
}
