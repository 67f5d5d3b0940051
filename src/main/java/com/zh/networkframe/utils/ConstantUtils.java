package com.zh.networkframe.utils;

import java.util.List;

public class ConstantUtils {

    /**
     * Api url parts that are blocked; see BlackApiListUtils. Created on first use.
     */
    public static List<String> blackApiList;
}
