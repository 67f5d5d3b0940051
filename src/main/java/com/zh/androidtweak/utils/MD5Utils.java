/*
 * Builds request signatures: parameters are sorted by key, joined as key=value pairs with '&',
 * followed by a secret-key pair, and hashed with MD5 into uppercase hex. The versioned variant
 * prefixes an nversion pair and hashes the text with the key appended once more. md5 and md5Salted
 * return 32 lowercase hex digits.
 */
package com.zh.androidtweak.utils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description: md5签名工具
 */
public class MD5Utils {

    /**
     * 根据参数计算签名的哈希值值
     *
     * @param params    参数map
     * @param secretKey 密钥
     * @return 签名
     * @throws UnsupportedEncodingException
     */
    public static String signParams(Map<String, Object> params, String secretKey) throws UnsupportedEncodingException {
        // A null map is treated as empty, giving the text '&v__s_k_=' plus the key.
        if (params == null) {
            params = new HashMap<String, Object>();
        }
        Object[] keys = params.keySet().toArray();
        // Sorting needs mutually comparable keys, such as all Strings; mixed key types throw
        // ClassCastException.
        Arrays.sort(keys);
        StringBuffer sb = new StringBuffer();
        boolean isFirst = true;
        for (Object key : keys) {
            if (isFirst == true) {
                isFirst = false;
            } else {
                sb.append("&");
            }
            sb.append(key);
            sb.append("=");

            String value = "";
            Object valueObj = params.get(key);
            if (valueObj != null) {
                // Null values become empty and every space is removed from a value, so 'x y' and
                // 'xy' sign the same.
                value = String.valueOf(valueObj).replaceAll(" ", "");
            }
            sb.append(value);
        }

        // Example: {b='x y', a=1} with key k gives 'a=1&b=xy&v__s_k_=k' before hashing.
        String clearText = sb.append("&v__s_k_=" + secretKey).toString();
        return md5(clearText).toUpperCase();
    }

    /**
     * 根据参数计算签名的哈希值值
     *
     * @param params     参数map
     * @param appVersion 版本号
     * @param secretKey  密钥
     * @return 签名
     * @throws UnsupportedEncodingException
     */
    public static String signParamsWithVersion(HashMap<String, Object> params, String appVersion, String secretKey) throws UnsupportedEncodingException {
        if (params == null) {
            params = new HashMap<String, Object>();
        }
        Object[] keys = params.keySet().toArray();
        Arrays.sort(keys);
        StringBuffer sb = new StringBuffer();
        // With version 1.0 and {a=1}, the text is 'nversion=1.0&a=1&v__s_k_=k'.
        if (!StringUtils.isEmpty(appVersion)) {
            sb.append("nversion=" + appVersion);
        }

        // The first key follows the version with a separator too.
        boolean isFirst = sb.length() == 0;
        for (Object key : keys) {
            if (isFirst == true) {
                isFirst = false;
            } else {
                sb.append("&");
            }
            sb.append(key);
            sb.append("=");

            String value = "";
            Object valueObj = params.get(key);
            if (valueObj != null) {
                value = String.valueOf(valueObj).replaceAll(" ", "");
            }
            sb.append(value);
        }

        String clearText = sb.append("&v__s_k_=" + secretKey).toString();
        // md5Salted appends secretKey again, so the digest covers the text above plus the key a
        // second time.
        return md5Salted(clearText, secretKey).toUpperCase();
    }

    /**
     * md5
     *
     * @param sourceStr
     * @return
     */
    public static String md5(String sourceStr) {
        // Null or empty input yields an empty string rather than the digest of zero bytes.
        if (TextUtils.isEmpty(sourceStr)) return "";

        String resultStr = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the digest of non-ASCII text depends
            // on that charset.
            byte[] digest = md.digest(sourceStr.getBytes());
            for (byte b : digest) {
                // Masking with 0xFF maps a negative byte to 0-255, e.g. -1 becomes ff rather than
                // ffffffff.
                String str = Integer.toHexString(b & 0xFF);
                if (str.length() == 1) {//由于十六进制是由两位组成的，比如0x0,如果不足两位，应该补上，写入到字符串里面
                    str = "0" + str;
                }
                resultStr += str;
            }
        } catch (NoSuchAlgorithmException e) {
            // When MD5 is unavailable, the trace is printed and an empty string is returned.
            e.printStackTrace();
        }
        return resultStr;
    }

    /**
     * md5 加盐
     *
     * @param source 原
     * @param salt   盐
     * @return
     */
    public static String md5Salted(String source, String salt) {
        // Same as md5 applied to source + salt, except that an empty source yields an empty string
        // even when salt is not empty.
        if (TextUtils.isEmpty(source)) return "";
        String resultStr = "";
        try {
            String saltedStr = source + salt;
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(saltedStr.getBytes());
            for (byte b : digest) {
                String str = Integer.toHexString(b & 0xFF);
                if (str.length() == 1) {//由于十六进制是由两位组成的，比如0x0,如果不足两位，应该补上，写入到字符串里面
                    str = "0" + str;
                }
                resultStr += str;
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return resultStr;
    }
}
