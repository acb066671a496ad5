/*
 * Logs the result of the ad click count request under the bar's TAG. A failed request writes a
 * failure debug line, a string reply is logged with its content, and retLoad and loadList do
 * nothing.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

/**************************广告统 回调***************************************/
class AdsLoadLogCallback implements ListLoadCallback {
    final IndexAdsBar bar;
    AdsLoadLogCallback(IndexAdsBar bar) {
        super();
        this.bar = bar;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void systemError(Request request, String hasError, Exception e) {
        PrintLog.printDebug(bar.TAG, "广告统===============计失败");
    }

    @Override
    public void retLoad(String data) {

    }

    @Override
    public void loadList(List result) {

    }

    @Override
    public void loadString(String data) {

        // This is debug output only; the reply is not parsed or passed back to the bar.
        PrintLog.printDebug(bar.TAG, "广告点击========事件回调 " + data);
    }
}
