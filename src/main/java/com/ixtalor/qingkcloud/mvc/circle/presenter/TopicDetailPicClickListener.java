/*
 * Click handler bound to one picture of a topic's detail: it keeps that picture's URL and index
 * and passes both to the presenter's changeToBigPic, so each picture needs its own listener
 * instance.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.view.View;

/**
 * 类描述：话题详情图片点击，切换到大图
 */
class TopicDetailPicClickListener implements View.OnClickListener {

    final TopicDetailPresenter topicDetailPresenter;
    final String picUrl;
    final int index;

    TopicDetailPicClickListener(TopicDetailPresenter topicDetailPresenter, String picUrl, int index) {
        this.topicDetailPresenter = topicDetailPresenter;
        this.picUrl = picUrl;
        this.index=index;
    }

    @Override
    public void onClick(View v) {
        topicDetailPresenter.changeToBigPic(picUrl,index);
    }
}
