/*
 * Handles taps on the media grid of a picture-and-text live item. If the item has content images,
 * the adapter opens the tapped picture large. Otherwise the item is treated as video, and the
 * tapped cell's video id is opened in VideoPlayActivity.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.ImgTextBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.mvc.video.VideoPlayActivity;

/**
 * 图文点击事件
 */
class ImgTextItemClickListener implements AdapterView.OnItemClickListener {
    final LiveImgTextAdapter adapter;
    final ImgTextBean bean;
    final String videoIds;

    ImgTextItemClickListener(LiveImgTextAdapter adapter, ImgTextBean bean, String videoIds) {
        this.adapter = adapter;
        this.bean = bean;
        this.videoIds = videoIds;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A non-empty image field takes priority: an item with both images and video ids always
        // opens the picture viewer.
        if (!CommonUtils.isEmpty(bean.getContentImg())) {
            adapter.changeToBigPic(videoIds, position);
        } else {
            // The video ids are one comma-separated string; for "a,b,c" and a tap on position 1
            // the extra is "b", so the grid's cell order must match the order of the ids.
            String[] videoIdsArray = bean.getVideoId().split(",");
            Intent intent = new Intent(adapter.context, VideoPlayActivity.class);
            intent.putExtra("videoId", videoIdsArray[position]);
            adapter.context.startActivity(intent);
        }
    }
}
