/*
 * Small static helpers: converting an int to Chinese numerals, regex checks on strings,
 * fixed-decimal formatting, and storing the chosen hotel's id and oversea flag through SPUtils.
 */
package com.utils;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {

    /**
     * 数字转中文
     *
     * @param i
     * @return
     */
    public static String numberToChinese(int i) {
        String[] s1 = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        String[] s2 = {"", "十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千"};
        String result = "";
        int n;
        int p = 0;

        // Walks digits from lowest to highest, pairing each digit with the unit for its position;
        // zero or negative input skips the loop and returns an empty string.
        while (i > 0) {
            n = i % 10;
            result = s1[n] + s2[p] + result;
            p++;
            i = i / 10;
        }
        // These passes fold zeros and their units. For 1005 the loop builds 一千零百零十五, which becomes
        // 一千零五; for 10 it builds 一十零, and the trailing zero is then stripped to give 一十.
        result = result.replaceAll("零[千百十]", "零");
        result = result.replaceAll("零+万", "万");
        result = result.replaceAll("零+亿", "亿");
        result = result.replaceAll("亿万", "亿零");
        result = result.replaceAll("零+", "零");
        result = result.replaceAll("零$", "");
        return result;
    }

    /**
     * 判断是否包含数字
     *
     * @param content
     * @return
     */
    public static boolean containsDigit(String content) {
        String regex = ".*\\d+.*";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(content);
        boolean rs = m.matches();
        if (rs) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断是否包含特殊字符串
     *
     * @param str
     * @return
     */
    public static boolean containsSpecialChar(String str) {
        // find() succeeds on any single match anywhere, covering space, underscore, ASCII and
        // full-width punctuation, and newline, carriage return and tab.
        String regEx = "[ _`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]|\n|\r|\t";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.find();
    }

    /**
     * 保留两位小数点
     *
     * @param d
     * @return
     */
    public static String formatTwoDecimals(double d) {
        // One integer digit is always shown, so 0.5 becomes "0.50". Separator symbols follow the default
        // locale.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(d);
    }

    /**
     * 判断是否是字母
     *
     * @param str
     * @return
     */
    public static boolean isLetters(String str) {
        if (str == null) return false;
        // Only ASCII letters pass; an empty string fails because the pattern needs at least one
        // character.
        return str.matches("[a-zA-Z]+");
    }

    /**
     * 保留一位小数
     *
     * @param d
     * @return
     */
    public static String formatOneDecimal(double d) {
        // DecimalFormat rounds half-even by default, so 1.25 gives "1.2".
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        return decimalFormat.format(d);
    }

    /**
     * 保存酒店信息
     *
     * @param hotelId
     */
    public static void saveHotelInfo(int hotelId, boolean isOversea) {
        // Written under the same keys that ConstantUtils names as hotelIdKey and isOverseaKey, so
        // readers of those keys see this hotel.
        SPUtils.put(ConstantUtils.hotelIdKey, hotelId);
        SPUtils.put(ConstantUtils.isOverseaKey, isOversea);
    }

}
