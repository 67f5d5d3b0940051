/*
 * Stores and reads key-value pairs in one private SharedPreferences file, share_file, opened
 * through the application context on every call. put and get choose the typed accessor from the
 * runtime type of the value or the default, and every write is committed synchronously.
 */
package com.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lormelia.xiata.MyApplication;

import java.util.HashMap;

/**
 * SharedPreference工具类
 *
 */
public class SPUtils {
    /**
     * 文件名称
     */
    public static final String SHARE_FILE_NAME = "share_file";

    // 存入一个值
    public static void put(String key, Object value){
        SharedPreferences.Editor editor = MyApplication.getAppContext().getSharedPreferences(SHARE_FILE_NAME, Context.MODE_PRIVATE).edit();

        // Integer, Boolean, Float and Long keep their type, while anything else is stored as its
        // toString text, so a Double 1.5 becomes the String "1.5". A null value throws at
        // toString.
        if (value instanceof Integer){
            editor.putInt(key, (Integer) value);
        }else if (value instanceof Boolean){
            editor.putBoolean(key, (Boolean) value);
        }else if (value instanceof Float){
            editor.putFloat(key, (Float) value);
        }else if (value instanceof Long){
            editor.putLong(key, (Long) value);
        }else{
            editor.putString(key, value.toString());
        }
        // commit writes to disk before returning; the success flag it returns is ignored.
        editor.commit();
    }

    /**
     * 查询 key 存在？
     * @param key 关键字
     * @return 是否有添加
     */
    public static boolean contains2(String key) {
        return MyApplication.getAppContext().getSharedPreferences(SHARE_FILE_NAME, Context.MODE_PRIVATE).contains(key);
    }

    // 清除所有数据
    public static void clear(){
        SharedPreferences.Editor editor = MyApplication.getAppContext().getSharedPreferences(SHARE_FILE_NAME, Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.commit();
    }

    /**
     * 删除 key
     * @param key 关键字
     */
    public static void remove(String key) {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(SHARE_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // The commit still runs when the key is absent, and then changes nothing.
        if (sp.contains(key)) {
            editor.remove(key);
        }
        editor.commit();
    }

    /**
     * 获取所有的Value
     * @return Value在map中
     */
    public static HashMap<String, ?> getAll2() {
        return (HashMap) MyApplication.getAppContext().getSharedPreferences(SHARE_FILE_NAME, Context.MODE_PRIVATE).getAll();
    }

    /**
     * 取出一个值
     * @param key 关键字
     * @param defVal 默认值，同时决定读取的类型
     * @return 相关值
     */
    public static Object get(String key, Object defVal){
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(SHARE_FILE_NAME, Context.MODE_PRIVATE);
        // defVal picks the accessor, so it must have the type used by put: reading a key stored as
        // another type throws ClassCastException. A null defVal throws at toString, and any other
        // default type reads a String.
        if (defVal instanceof Integer){
            return sp.getInt(key, (Integer)defVal);
        }else if (defVal instanceof Boolean){
            return sp.getBoolean(key, (Boolean)defVal);
        }else if (defVal instanceof Float){
            return sp.getFloat(key, (Float)defVal);
        }else if (defVal instanceof Long){
            return sp.getLong(key, (Long)defVal);
        }else{
            return sp.getString(key, defVal.toString());
        }
    }
}
