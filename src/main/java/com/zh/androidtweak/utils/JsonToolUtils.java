/*
 * Pretty-prints JSON text by splitting it into tokens, then rebuilding it with a newline and one
 * indent unit per nesting level after each opening bracket and comma. Keys are padded so every ' :
 * ' lines up after the longest key. Nothing is parsed or validated; brackets only move a depth
 * counter.
 */
package com.zh.androidtweak.utils;

import java.util.ArrayList;

public class JsonToolUtils {

    public static String formatJson(String json) {
        // Outside debuggable builds, or before AppUtils.initDebuggable runs, this returns an empty
        // string and does no work.
        if (AppUtils.isDebuggable()) {
            return formatJsonWithIndent(json, "        ");
        } else {
            return "";
        }
    }

    /**
     * Returns the next token as a prefix of s: a lone structural character, a quoted string, or
     * the text up to the next structural character.
     */
    public static String nextToken(String s) {
        StringBuilder sb = new StringBuilder();
        boolean betweenQuote = false;
        while (s.length() > 0) {
            String firstChar = s.substring(0, 1);
            s = s.substring(1);
            // Outside quotes a structural character ends the token; it becomes the token itself
            // only when nothing but whitespace was read before it.
            if (betweenQuote == false && (firstChar.equals(":") || firstChar.equals("{") || firstChar.equals("}") || firstChar.equals("[") || firstChar.equals("]") || firstChar.equals(","))) {
                if (sb.toString().trim().length() == 0) {
                    sb.append(firstChar);
                }
                break;
            } else if (firstChar.equals("\\")) {
                sb.append(firstChar);
                sb.append(s.substring(0, 1));
                s = s.substring(1);
            } else if (firstChar.equals("\"")) {
                sb.append(firstChar);
                if (betweenQuote) {
                    break;
                } else {
                    betweenQuote = true;
                }
            } else {
                sb.append(firstChar);
            }
        }
        return sb.toString();
    }

    public static String formatJsonWithIndent(String s, String indent) {
        if (s == null || s.trim().length() == 0) {
            return null;
        }
        //格式化的json字符串
        String formatted = null;
        //保存json串的数组
        ArrayList al = new ArrayList();
        //分解json字符串存入数组中
        while (s.length() > 0) {
            String tmp = nextToken(s);
            // Cutting by token length works because each token is a prefix of s; the stored copy
            // is trimmed, so '  ,' is kept as ','.
            s = s.substring(tmp.length());
            al.add(tmp.trim());
        }

        int sIndex = 0;
        int al_size = al.size();
        for (int i = 0; i < al_size; i++) {
            int tmpLength = ((String) al.get(i)).getBytes().length;
            // sIndex ends as the largest byte length among keys, meaning tokens followed by ':';
            // getBytes uses the default charset, so non-ASCII keys count several bytes per
            // character.
            if (tmpLength > sIndex && i < al.size() - 1 && ((String) al.get(i + 1)).equals(":")) {
                sIndex = tmpLength;
            }
        }
        //tabNum代表缩进层数
        int tabNum = 0;
        StringBuilder sb = new StringBuilder();
        int al_size1 = al.size();
        for (int i = 0; i < al_size1; i++) {
            String tmp = (String) al.get(i);
            if (tmp.equals(",")) {
                sb.append(tmp);
                appendIndent(sb, tabNum, indent);
            } else if (tmp.equals(":")) {
                sb.append(" ");
                sb.append(tmp);
                sb.append(" ");
            } else if (tmp.equals("{")) {
                String tmp2 = (String) al.get(i + 1);
                // An empty object or array collapses to '{ }' or '[ ]' and its closing token is
                // skipped.
                if (tmp2.equals("}")) {
                    sb.append("{ }");
                    i++;
                } else {
                    tabNum++;
                    sb.append(tmp);
                    appendIndent(sb, tabNum, indent);
                }
            } else if (tmp.equals("}")) {
                // Closing brackets go on their own line one level shallower; if tabNum drops below
                // zero, appendIndent writes no indent.
                tabNum--;
                appendIndent(sb, tabNum, indent);
                sb.append(tmp);
            } else if (tmp.equals("[")) {
                String tmp2 = (String) al.get(i + 1);
                if (tmp2.equals("]")) {
                    sb.append("[ ]");
                    i++;
                } else {
                    tabNum++;
                    sb.append(tmp);
                    appendIndent(sb, tabNum, indent);
                }
            } else if (tmp.equals("]")) {
                tabNum--;
                appendIndent(sb, tabNum, indent);
                sb.append(tmp);
            } else {
                sb.append(tmp);
                if (i < al.size() - 1 && ((String) al.get(i + 1)).equals(":")) {
                    int tmpLength = tmp.getBytes().length;
                    // Pads keys to sIndex: with "a" (3 bytes) and "name" (6 bytes), "a" gets three
                    // spaces before ' : '.
                    if (sIndex - tmpLength > 0) {
                        for (int j = 0; j < sIndex - tmpLength; j++) {
                            sb.append(" ");
                        }
                    }
                }
            }

        }
        formatted = sb.toString();
        return formatted;
    }

    /**
     * Writes a newline and then count copies of indent; a zero or negative count writes only the
     * newline.
     */
    public static void appendIndent(StringBuilder sb, int count, String indent) {
        sb.append("\n");
        for (int i = 0; i < count; i++) {
            sb.append(indent);
        }
    }
}
