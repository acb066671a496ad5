/*
 * Convenience service entry: component id, third-party name, url, and an enabled flag stored as a
 * string, so callers compare its text rather than test a boolean.
 */
package com.ixtalor.qingkcloud.bean;

public class ConvenServiceBean {
    private String componentId;
    private String enabled;
    private String thirdPartyName;
    private String url;

    public String getComponentId() {
        return componentId;
    }

    public String getEnabled() {
        return enabled;
    }

    public String getThirdPartyName() {
        return thirdPartyName;
    }

    public String getUrl() {
        return url;
    }
}
