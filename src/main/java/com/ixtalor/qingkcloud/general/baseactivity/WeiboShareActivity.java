/*
 * Builds a share string from the intent's title, content and url extras, then checks that the
 * Weibo client is installed and that registration succeeds. It logs the text if both hold and
 * shows an install prompt otherwise, then closes at once.
 */
package com.ixtalor.qingkcloud.general.baseactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.ixtalor.qingkcloud.helper.PrintLog;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;

/**
 * 新浪微博分享：把分享内容交给微博SDK后关闭
 */
public class WeiboShareActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing extra is concatenated as the text null.
        String shareText = intent.getStringExtra("shareTitle") + " " + intent.getStringExtra("shareContent")
                + " " + intent.getStringExtra("shareUrl");
        IWeiboShareAPI weiboShareAPI = WeiboShareSDK.createWeiboAPI(this, "");
        // registerApp is called only when the client is installed, because && short-circuits.
        if (weiboShareAPI.isWeiboAppInstalled() && weiboShareAPI.registerApp()) {
            PrintLog.printDebug("WeiboShareActivity", "分享到微博：" + shareText);
        } else {
            Toast.makeText(this, "请安装新浪微博客户端", Toast.LENGTH_SHORT).show();
        }
        finish();
    }
}
