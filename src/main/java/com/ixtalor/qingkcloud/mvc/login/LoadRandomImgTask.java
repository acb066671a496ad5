/*
 * Builds the random-code image URL on the activity's randomImgUrl field and loads that image with
 * Picasso into registRandomImg, sized to 100x40 dp.
 */
package com.ixtalor.qingkcloud.mvc.login;

import android.graphics.Bitmap;

import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

class LoadRandomImgTask implements Runnable {
    final RegistActivity activity;

    @Override
    public void run() {
        Map<String, String> params = new HashMap<>();
        params.put("model", "customer");
        params.put("method", "randomCode");
        // model and method are joined onto the current randomImgUrl value as
        // "customer/randomCode", and the field itself is overwritten with the result.
        activity.randomImgUrl = activity.randomImgUrl + params.get("model") + "/" + params.get("method");
        // model and method stay in the map, so appendParams receives them along with the entries
        // added below.
        params.put("appid", "YOUR_APP_ID");
        params.put("os", "android");
        params.put("timestamp", AppContext.timestamp());
        params.put("terminal", "1");
        params.put("v", AppContext.version());
        params.put("udid", AppContext.uid());
        // The field is overwritten again with the parameterised URL, which is the value logged and
        // loaded.
        activity.randomImgUrl = CommonUtils.appendParams(activity.randomImgUrl, params);
        PrintLog.printError("RegistActivity ", "imgUrl:" + activity.randomImgUrl);
        // RGB_565 decodes two bytes per pixel with no alpha channel.
        Picasso.with(activity).load(activity.randomImgUrl).resize(CommonUtils.dip2px(activity, 100.0F), CommonUtils.dip2px(activity, 40.0F))
                .config(Bitmap.Config.RGB_565).into(activity.registRandomImg);
    }

    LoadRandomImgTask(RegistActivity activity) {
        this.activity = activity;
    }
}
