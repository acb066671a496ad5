/*
 * Receives the parsed list of top ads and hands it to the bar's setAdsList, which fills the view
 * pager; errors, raw returns and string results are ignored.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.bean.TopAdItem;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;

import java.util.List;

import okhttp3.Request;

/**
 * <ul>
 * <li>列表數據回調</li>
 * <ul/>
 **/
class AdsListCallback implements ListLoadCallback<TopAdItem> {
    final IndexAdsBar bar;
    AdsListCallback(IndexAdsBar bar) {
        super();
        this.bar = bar;
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * A failed request does nothing here, so this callback never changes the bar.
     */
    @Override
    public void systemError(Request request, String hasError, Exception e) {

    }

    @Override
    public void retLoad(String data) {


    }

    @Override
    public void loadList(List<TopAdItem> result) {

        bar.setAdsList(result);// 填充viewpager数据
    }

    @Override
    public void loadString(String data) {

    }
}
