/*
 * Converts Chinese text to lowercase pinyin without tones, as whole syllables or as initials, and
 * maps a string's first character to a group label. Every conversion method clears the shared
 * static buffer sb, fills it, and returns its contents as a new String, so sb only holds the last
 * result.
 */
package com.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

/**
 * 汉字转拼音工具类
 *
 */
public class PinyinUtils {

    /**
     * 储存拼音的容器
     */
    public static StringBuffer sb = new StringBuffer();

    /**
     * 判断大写
     *
     * @param str 获取第一个字符，判读在哪个组
     * @return 分组名
     */
    public static String getFirstLetterGroup(String str) {
        // A null or empty string returns "定位". A first character that is an ASCII letter comes
        // back in upper case, so "beijing" gives "B", and "1" gives "热门". Any other first
        // character, including "0" and a Chinese character, gives "定位".
        String firstWord = "";
        if (TextUtils.isEmpty(str)) {
            // 如果为空的话，直接返回定位所在的组别
            return "定位";
        }
        // 如果不为空，从0到1，截取第一个字符
        firstWord = str.substring(0, 1);
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        final boolean matches = pattern.matcher(firstWord).matches();
        if (matches) {
            return firstWord.toUpperCase();
        } else {
            if ("0".equals(firstWord)) {
                return "定位";
            } else if ("1".equals(firstWord)) {
                return "热门";
            } else {
                return "定位";
            }
        }

    }

    /**
     * 拼音转化
     *
     * @param chinese 输入
     * @return 转化后的拼音
     */
    public static String toPinyin(String chinese) {
        // Characters above 128 go through pinyin4j, keeping only the first reading of a character
        // that has several; other characters are copied as they are, so "北京a" gives "beijinga". A
        // non-ASCII character with no pinyin makes the lookup return null, and the catch then
        // drops that character. A null input throws at toCharArray.
        sb.setLength(0);
        char[] charArray = chinese.toCharArray();
        HanyuPinyinOutputFormat outputFormat = new HanyuPinyinOutputFormat();
        outputFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        outputFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);


        for (int i = 0; i < charArray.length; i++) {
            if (charArray[i] > 128) {
                try {
                    sb.append(PinyinHelper.toHanyuPinyinStringArray(charArray[i], outputFormat)[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                sb.append(charArray[i]);
            }
        }
        return sb.toString();
    }

    /**
     * 获取第一个字符的字母转化为拼音
     *
     * @param chinese 输入
     * @return 转化后的拼音
     */
    public static String toFirstPinyinChar(String chinese) {
        sb.setLength(0);
        // Only the first character is read, so an empty string throws
        // StringIndexOutOfBoundsException. No output format is passed, so pinyin4j's default
        // readings are used and only the first letter of the first reading is kept; a character
        // with no reading is returned as it is.
        char charArray = chinese.charAt(0);
        String[] charArrays = PinyinHelper.toHanyuPinyinStringArray(charArray);
        if (charArrays != null) {
            sb.append(charArrays[0].charAt(0));
        } else {
            sb.append(charArray);
        }
        return sb.toString();
    }

    /**
     * 拼音首字母转化
     *
     * @param chinese 输入
     * @return 转化后的拼音,仅首字母
     */
    public static String toPinyinInitials(String chinese) {
        // Runs the same loop as toPinyin but keeps only the first letter of each reading, so
        // "北京ab" gives "bjab".
        sb.setLength(0);
        char[] charArray = chinese.toCharArray();
        HanyuPinyinOutputFormat outputFormat = new HanyuPinyinOutputFormat();
        outputFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        outputFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);


        for (int i = 0; i < charArray.length; i++) {
            if (charArray[i] > 128) {
                try {
                    sb.append(PinyinHelper.toHanyuPinyinStringArray(charArray[i], outputFormat)[0].charAt(0));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                sb.append(charArray[i]);
            }
        }
        return sb.toString();
    }
}
