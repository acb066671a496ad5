/*
 * Reads single fields and arrays out of JSON text with Gson. The private child lookup parses the
 * text as an object and fetches the key. It turns a missing key, a JSON null or any parse error
 * into null, which the public getters map to "" or an empty list. Arrays go through toList, which
 * either hands the whole array to Gson for a collection type or converts the items one by one.
 */
package com.ixtalor.qingkcloud.helper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Json 解析工具
 */
public class GsonUtils {

    private static JsonElement child(String json, String key) {
        try {
            JsonElement element = JsonParser.parseString(json).getAsJsonObject().get(key);
            return element == null || element.isJsonNull() ? null : element;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 取出 key 对应节点的 json 文本（字符串值带引号），没有时返回 ""
     */
    public static String getNoteJsonString(String json, String key) {
        JsonElement element = child(json, key);
        return element == null ? "" : element.toString();
    }

    /**
     * 同 getNoteJsonString，但字符串值不带引号
     */
    public static String getJsonString(String json, String key) {
        JsonElement element = child(json, key);
        if (element == null) {
            return "";
        }
        // For {"a":"x"} this gives x, while getNoteJsonString gives "x" with quotes. A number such
        // as 5 gives "5" in both, and objects and arrays give their JSON text.
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    /**
     * 把 key 下的数组解析成列表，type 可以是 List 类型，也可以是元素类型/Class
     */
    public static <T> List<T> parserJsonToArrayBeans(String json, String key, Type type) {
        JsonElement element = child(json, key);
        // A key holding a non-array value also gives an empty, mutable list.
        if (element == null || !element.isJsonArray()) {
            return new ArrayList<T>();
        }
        return toList(element.getAsJsonArray(), type);
    }

    /**
     * 把数组文本解析成列表
     */
    public static <T> List<T> parserJsonToArrayBeans(String jsonArray, Class<T> clazz) {
        // Unlike the keyed overload, nothing is caught here, so malformed text or a non-array root
        // throws from Gson.
        return toList(JsonParser.parseString(jsonArray).getAsJsonArray(), clazz);
    }

    private static <T> List<T> toList(JsonArray array, Type type) {
        Gson gson = new Gson();
        // A type such as List<Foo> has the raw type List, which is a Collection, so Gson builds
        // the list once and it is copied into an ArrayList. Foo.class is not a collection, so each
        // item is converted separately.
        Type raw = type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
        if (raw instanceof Class && Collection.class.isAssignableFrom((Class) raw)) {
            return new ArrayList<T>((Collection<T>) gson.fromJson(array, type));
        }
        List<T> list = new ArrayList<T>();
        for (JsonElement item : array) {
            // The cast is unchecked: items come back as whatever Gson produced for the given type.
            list.add((T) gson.fromJson(item, type));
        }
        return list;
    }

    public static JsonObject parseJsonObject(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    public static JsonObject parseJsonObject(JsonElement element) {
        return element.getAsJsonObject();
    }
}
