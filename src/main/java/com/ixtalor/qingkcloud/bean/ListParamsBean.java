/*
 * Bundles the inputs of a list request: channel id, mode and page types, a parameter map, a key
 * list, and a target Class and reflective Type. Each accessor passes the reference straight
 * through, except setDataMap.
 */
package com.ixtalor.qingkcloud.bean;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListParamsBean {
    private String channelId;
    private Class clazz;
    private HashMap<String, String> dataMap;
    private List<String> keyList;
    private String modeType;
    private String pageType;
    /**
     * Stored independently of clazz; nothing here keeps the two consistent.
     */
    private Type mType;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public Class getClazz() {
        return clazz;
    }

    public void setClazz(Class clazz) {
        this.clazz = clazz;
    }

    public HashMap<String, String> getDataMap() {
        return dataMap;
    }

    public void setDataMap(Map<String, String> dataMap) {
        // A HashMap argument is kept as the same object, so later edits by the caller show up
        // here, while any other Map is copied. A null map fails the instanceof check, and the
        // HashMap copy constructor then throws NullPointerException.
        this.dataMap = dataMap instanceof HashMap ? (HashMap<String, String>) dataMap : new HashMap<String, String>(dataMap);
    }

    public List<String> getKeyList() {
        return keyList;
    }

    public void setKeyList(List<String> keyList) {
        this.keyList = keyList;
    }

    public String getModeType() {
        return modeType;
    }

    public void setModeType(String modeType) {
        this.modeType = modeType;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public Type getmType() {
        return mType;
    }

    public void setmType(Type mType) {
        this.mType = mType;
    }
}
