/* Stand-in for WeiboShareSDK (com.sina.weibo.sdk.api.share): the Weibo API answers as on a device without Weibo. */
package com.sina.weibo.sdk.api.share;

import android.content.Context;

public class WeiboShareSDK {

    public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
        return new IWeiboShareAPI() {
            @Override
            public boolean registerApp() {
                return false;
            }

            @Override
            public boolean isWeiboAppInstalled() {
                // Fixed false here, unlike the Weibo SDK, which checks the device.
                return false;
            }
        };
    }
}
