/*
 * Fills the list-based announcement bar from a loaded result. A non-empty list replaces annList,
 * is pushed into the adapter and starts scrolling. An empty or null result appends one blank
 * Announcement to the existing list and refreshes the adapter without scrolling. Either way,
 * onAnnunceLoaded reports the bar and whether the result was empty.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.bean.Announcement;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;

import java.util.List;

import okhttp3.Request;

class AnnunceLoadCallback implements ListLoadCallback<Announcement> {
    final IndexAnnunceBar bar;

    AnnunceLoadCallback(IndexAnnunceBar bar) {
        super();
        this.bar = bar;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void systemError(Request request, String hasError, Exception e) {

    }

    @Override
    public void retLoad(String data) {

    }

    @Override
    public void loadList(List<Announcement> result) {
        Boolean isEmpty = true;
        if (result != null && result.size() > 0) {
            isEmpty = false;
            bar.annList = result;
            // notifyDataSetChanged has to follow setAnnouncements so the list view redraws with
            // the new data.
            bar.adapter.setAnnouncements(bar.annList);
            bar.adapter.notifyDataSetChanged();
            bar.beginScroll();//滚动真正开始
        } else {
            Announcement ann = new Announcement();
            bar.annList.add(ann);
            bar.adapter.setAnnouncements(bar.annList);
            bar.adapter.notifyDataSetChanged();

        }
        //消息回调
        bar.homePageCompeleteBack.onAnnunceLoaded(bar,isEmpty);
    }

    @Override
    public void loadString(String data) {

    }

}
