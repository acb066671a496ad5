/*
 * Looks up an entry in a String-keyed configuration map by scanning its entries for an equal key,
 * returning the value either as text or as a nested map.
 */
package com.ixtalor.qingkcloud.helper;

import java.util.Map;

/**
 * 程序(类)说明：按键从配置表中取值
 */
public class ConfigHelpers {

    /**
     * Returns the value's toString, or an empty string when the key is absent; a null map, key or
     * value throws inside the try and also yields the empty string.
     */
    public static String GetValue(String key, Map<String, Object> map) {
        String value = "";
        try {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                if (key.equals(entry.getKey())) {
                    value = entry.getValue().toString();
                    break;
                }
            }
        } catch (Exception e) {
        }
        return value;
    }

    /**
     * Returns null when the key is absent, when the map or key is null, or when the value is not a
     * Map, because the failed cast is caught.
     */
    public static Map<String, Object> GetDictForKey(String key, Map<String, Object> map) {
        Map<String, Object> dic = null;
        try {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                if (key.equals(entry.getKey())) {
                    dic = (Map<String, Object>) entry.getValue();
                    break;
                }
            }
        } catch (Exception e) {
        }
        return dic;
    }
}
