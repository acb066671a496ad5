/* Stand-in for IWeiboShareAPI (com.sina.weibo.sdk.api.share), the Weibo SDK's share service. */
package com.sina.weibo.sdk.api.share;

public interface IWeiboShareAPI {
    boolean registerApp();

    boolean isWeiboAppInstalled();
}
