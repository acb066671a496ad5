/*
 * Update check result: description, layout, download url, version text and a forceUpdate flag,
 * which stays false whenever it is never set.
 */
package com.ixtalor.qingkcloud.bean;

public class CheckUpdateBean {
    private String descript;
    private boolean forceUpdate;
    private String layout;
    private String url;
    private String version;

    public String getDescript() {
        return descript;
    }

    public boolean getForceUpdate() {
        return forceUpdate;
    }

    public String getLayout() {
        return layout;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }
}
