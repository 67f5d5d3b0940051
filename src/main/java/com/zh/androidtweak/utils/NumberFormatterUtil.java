/*
 * Formats amounts, card numbers, phone numbers and names for display: money is cut or rounded to
 * two decimals and grouped by thousands, while identifiers are masked with asterisks.
 * formatCurrency and formatCurrencyString round half-up and then drop an all-zero fraction through
 * dropZeroFraction, whereas formatAmount truncates and always keeps two decimals.
 */
package com.zh.androidtweak.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * @Description: 数字格式化工具类
 */
public class NumberFormatterUtil {
    /**
     * Accepts String, Double or Integer; any other type, including null and Long, returns an empty
     * string.
     */
    public static String formatAmount(Object money) {
        DecimalFormat decimalFormat = new DecimalFormat("###,###.00");
        if (money instanceof String) {
            if (((String) money).contains(",")) {
                // Thousands separators are stripped before parsing, so '1,234.567' reads as
                // 1234.567.
                money = ((String) money).replace(",", "");
            }
            BigDecimal bigDecimal = new BigDecimal(Double.parseDouble((String) money));
            // ROUND_DOWN truncates toward zero: 1234.567 becomes 1234.56 and prints as '1,234.56'.
            String format = decimalFormat.format(bigDecimal.setScale(2, BigDecimal.ROUND_DOWN).doubleValue());

            if (format.contains("") && TextUtils.isEmpty(format.split("\\.")[0])) {
                // The pattern prints no integer digit below one, e.g. 0.5 becomes '.50', so the
                // empty integer part is replaced by '0'.
                return "0." + format.split("\\.")[1];
            } else
                return format;
        } else if (money instanceof Double) {
            BigDecimal bigDecimal = new BigDecimal((double) money);

            String format = decimalFormat.format(bigDecimal.setScale(2, BigDecimal.ROUND_DOWN).doubleValue());
            if (format.contains("") && TextUtils.isEmpty(format.split("\\.")[0])) {
                return "0." + format.split("\\.")[1];
            } else
                return format;
        } else if (money instanceof Integer) {
            BigDecimal bigDecimal = new BigDecimal(Double.parseDouble(String.valueOf(money)));

            String format = decimalFormat.format(bigDecimal.setScale(2, BigDecimal.ROUND_DOWN).doubleValue());
            if (format.contains("") && TextUtils.isEmpty(format.split("\\.")[0])) {
                return "0." + format.split("\\.")[1];
            } else
                return format;
        } else
            return "";
    }

    public static String formatTwoDecimals(double d) {
        //数字格式化，使用DecimalFormat默认的舍入规则
        DecimalFormat mFormat = new DecimalFormat("0.00");
        // DecimalFormat rounds half-even by default, so 0.125 prints as '0.12' and 3 prints as
        // '3.00'.
        return mFormat.format(d);
    }

    public static String ensureTwoDecimals(Object value) {
        if (String.valueOf(value).contains("")) {
            if (Integer.parseInt(String.valueOf(value).split("\\.")[1]) == 0) {
                // For example '5.0' and '5.00' both give '5.00', while '5.25' is returned
                // unchanged.
                return String.valueOf(value).split("\\.")[0] + ".00";
            } else
                return String.valueOf(value);
        } else
            return String.valueOf(value);
    }

    public static String maskCardNumber(String cardNo) {
        // Keeps the first and last four characters with ten asterisks between, whatever the
        // length; input shorter than four characters throws StringIndexOutOfBoundsException.
        String first_four = cardNo.substring(0, 4);
        String last_four = cardNo.substring(cardNo.length() - 4, cardNo.length());
        String encrypt = "**********";
        return first_four + encrypt + last_four;
    }

    public static String maskPhone(String phone) {
        String result = "";
        if (!StringUtils.isEmpty(phone)) {
            for (int i = 0; i < phone.length(); i++) {
                // Keeps the characters at positions length-11 to length-9 and the last four,
                // masking the rest: '13812345678' becomes '138****5678'.
                if (i == phone.length() - 11) {
                    result += phone.charAt(i);
                    continue;
                }
                if (i == phone.length() - 10) {
                    result += phone.charAt(i);
                    continue;
                }
                if (i == phone.length() - 9) {
                    result += phone.charAt(i);
                    continue;
                }

                if (i == phone.length() - 4) {
                    result += phone.charAt(i);
                    continue;
                }
                if (i == phone.length() - 3) {
                    result += phone.charAt(i);
                    continue;
                }
                if (i == phone.length() - 2) {
                    result += phone.charAt(i);
                    continue;
                }
                if (i == phone.length() - 1) {
                    result += phone.charAt(i);
                    continue;
                }

                result += "*";
            }
        } else {
            result = "";
        }
        return result;
    }

    public static String maskName(String name) {
        if (StringUtils.isEmpty(name)) {
            return "";
        } else {
            // Two characters keep only the last one, longer names lose the first two, and one
            // character gives an empty string: 'abcd' becomes '**cd'.
            if (name.length() == 2) {
                return "*" + name.substring(name.length() - 1, name.length());
            } else if (name.length() > 2) {
                return "**" + name.substring(2, name.length());
            } else {
                return "";
            }
        }


    }

    /**
     * 为某个字符串中的所有英文和中文分号替换成回车
     *
     * @param string
     * @return
     */
    public static String replaceSemicolons(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        } else {
            if (string.contains(";") || string.contains("；")) {
                string = string.replace(";", "\r\n");
                string = string.replace("；", "\r\n");
                return string;
            } else {
                return string;
            }
        }
    }

    /**
     * 判断是否是手机号码
     *
     * @param phoneNumber
     * @return
     */
    public static boolean isPhoneNumber(String phoneNumber) {
        // Needs exactly eleven digits starting with 1; a null argument throws
        // NullPointerException.
        return (phoneNumber.length() == 11) && phoneNumber.matches("[1][0-9]\\d{9}");
    }

    /**
     * 将小数去掉点后面的00
     *
     * @param value
     * @return
     */
    public static String dropZeroFraction(Object value) {
        if (String.valueOf(value).contains("")) {
            if (Integer.parseInt(String.valueOf(value).split("\\.")[1]) == 0) {
                // Example: '1,000.00' gives '1,000', as formatCurrency relies on; '12.50' stays
                // unchanged because 50 is not zero.
                return String.valueOf(value).split("\\.")[0];
            } else
                return String.valueOf(value);
        } else
            return String.valueOf(value);
    }

    public static String formatCurrency(double d) {
        DecimalFormat myformat = new DecimalFormat();
        // 每隔3位使用一个逗号分隔
        myformat.applyPattern("###,###.00");
        // new BigDecimal(double) keeps the exact binary value, so 1.005 rounds half-up to 1.00,
        // not 1.01.
        BigDecimal b = new BigDecimal(d);
        String format = myformat.format(b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
        // Example: 1000 gives '1,000', while 1234.5 gives '1,234.50'.
        return dropZeroFraction(format);
    }

    /**
     * 格式化银行卡显示为尾号
     *
     * @return
     */
    public static String maskExceptLastFour(String number) {
        if (!TextUtils.isEmpty(number)) {
            String last4 = number.substring(number.length() - 4, number.length());
            String s = "";
            for (int i = 0; i < number.length() - 4; i++) {
                s += "*";
                // A length with remainder 3 modulo 4 puts a space after each asterisk: '1234567'
                // becomes '* * * 4567', while '12345678' becomes '****5678'.
                if (number.length() % 4 == 3) {
                    s += " ";
                }
            }
            return s + last4;
        } else
            return "*";
    }

    /**
     * 截取尾号后四位
     *
     * @return
     */
    public static String getLastFour(String number) {
        // Null or empty input gives '*'; input shorter than four characters throws.
        if (!TextUtils.isEmpty(number)) {
            return number.substring(number.length() - 4, number.length());
        } else
            return "*";
    }

    /**
     * 四舍五入到小数点后两位
     *
     * @return
     */
    public static double roundToTwoDecimals(double number) {
        BigDecimal b = new BigDecimal(number);
        // Same exact-binary effect as formatCurrency: 2.675 becomes 2.67.
        return b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 格式化字符串金额
     *
     * @return
     */
    public static String formatCurrencyString(String number) {
        // Throws NumberFormatException for text Double cannot parse, including grouped values such
        // as '1,000'.
        return formatCurrency(Double.parseDouble(number));
    }

}
