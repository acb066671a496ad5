/*
 * Builds the image-captcha URL for FindPasswordActivity from a fixed customer/randomCode path plus
 * request parameters. It then has Picasso load the URL into findPassRandomImg and sets
 * hasRandomgImg.
 */
package com.ixtalor.qingkcloud.mvc.login;

import android.graphics.Bitmap;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.squareup.picasso.Picasso;

import java.util.HashMap;

/**
 * Description : <加载验证码>. <BR>
 */
class RandomImgLoader implements Runnable {

    final FindPasswordActivity findPassActivity;

    RandomImgLoader(FindPasswordActivity findPasswordActivity) {
      this.findPassActivity = findPasswordActivity;
      Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void run() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("model", "customer");
        params.put("method", "randomCode");
        // The path is appended to whatever randomImgUrl already holds, so the field must contain
        // the base URL when run starts. For example, a base ending in a slash gains
        // customer/randomCode.
        findPassActivity.randomImgUrl = findPassActivity.randomImgUrl + params.get("model") + "/" + params.get("method");

        // model and method stay in the map, so they are passed to appendParams along with the
        // entries added here.
        params.put("appid", "YOUR_APP_ID");
        params.put("os", "android");
        params.put("timestamp", AppContext.timestamp());
        params.put("terminal", "1");
        params.put("v", AppContext.version());
        params.put("udid", AppContext.uid());

        findPassActivity.randomImgUrl = CommonUtils.appendParams(findPassActivity.randomImgUrl, params);
        PrintLog.printError("FindPasswordActivity", "imgUrl:" + findPassActivity.randomImgUrl);
        // RGB_565 decodes at two bytes per pixel with no alpha channel. Picasso's into queues the
        // load asynchronously, so hasRandomgImg is set before the image actually arrives.
        Picasso.with(findPassActivity).load(findPassActivity.randomImgUrl).config(Bitmap.Config.RGB_565).into(findPassActivity.findPassRandomImg);
        findPassActivity.hasRandomgImg = true;

    }
}
