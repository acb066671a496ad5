/*
 * Pairs two int values for a share platform, a drawable value and a name value, each 0 until set.
 */
package com.ixtalor.qingkcloud.bean;

import cn.jiajixin.nuwa.Hack;

public class SharePlatform {
    /**
     * Both fields are int, so the name is held as a number, not as text.
     */
    private int platformDrawable;
    private int platformName;

    public SharePlatform() {
        Class<Hack> hackClass = Hack.class;
    }

    public int getPlatformDrawable() {
        return platformDrawable;
    }

    public void setPlatformDrawable(int platformDrawable) {
        this.platformDrawable = platformDrawable;
    }

    public int getPlatformName() {
        return platformName;
    }

    public void setPlatformName(int platformName) {
        this.platformName = platformName;
    }
}
