package com.ixtalor.qingkcloud.helper;

import android.util.Base64;

public class Base64Util {

    /**
     * Base64 文本解码为 UTF-8 字符串，空或非法时返回 ""
     */
    public static String decode(String str) {
        if (str == null) {
            return "";
        }
        try {
            return new String(Base64.decode(str, Base64.DEFAULT), "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }
}
