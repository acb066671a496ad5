package com.ixtalor.qingkcloud.helper;

import java.security.MessageDigest;

/**
 * MD5 加密（密码以 MD5 发送）
 */
public class MD5 {

    /**
     * @return 32 位小写十六进制 MD5，str 为 null 时为 ""
     */
    public static String GetMD5Code(String str) {
        if (str == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff maps the signed byte to 0–255, so -1 prints as "ff". %02x keeps the
                // leading zero, so 0x0a prints as "0a".
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (Exception e) {
            PrintLog.printError("MD5", e.getMessage());
            return "";
        }
    }
}
