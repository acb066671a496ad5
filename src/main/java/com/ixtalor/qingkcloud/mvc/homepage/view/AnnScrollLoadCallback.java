/*
 * Receives the announcement list for the scrolling text bar. A non-empty list resets currentItem
 * to 0, shows the first title, attaches the click listener and starts the scroll cycle. An empty
 * or null result instead appends one blank Announcement to the bar's existing list. Both paths
 * then report to the bar's completion callback.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.bean.Announcement;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;

import java.util.List;

import okhttp3.Request;

/**
 * <ul>
 * <li>跑马灯</li>
 * <ul/>
 **/
class AnnScrollLoadCallback implements ListLoadCallback<Announcement> {
    final IndexAnnScrollTextViewBar bar;

    AnnScrollLoadCallback(IndexAnnScrollTextViewBar bar) {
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
            bar.currentItem = 0;
            bar.annList = result;
            bar.contentTextView.setText(bar.annList.get(bar.currentItem).getAnnouncementName());
            bar.contentTextView.setOnClickListener(new AnnScrollItemClickListener(this));
            bar.beginScroll();//滚动真正开始
        } else {
            Announcement ann = new Announcement();
            bar.annList.add(ann);
        }
        //消息回调
        bar.homePageCompeleteBack.onComplete(bar, isEmpty, bar.isRequestData);
    }

    @Override
    public void loadString(String data) {

    }

}
