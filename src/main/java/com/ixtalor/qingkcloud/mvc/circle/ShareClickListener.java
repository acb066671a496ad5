/*
 * Shares the current topic from the detail page. PositionReplyLoadCallback creates it only after a
 * published topic has loaded, so currentTopic is set by the time of a click.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.view.View;

import cn.jiajixin.nuwa.Hack;

class ShareClickListener implements View.OnClickListener {
    final PositionReplyLoadCallback parent;

    ShareClickListener(PositionReplyLoadCallback parent) {
        this.parent = parent;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View v) {
        // The title is wrapped in 《》 and followed by a fixed invitation line.
        String shareContent = "《" + parent.activity.currentTopic.getTopicTitle() + "》" + "这是我的发布的帖子，赶快来支持我吧！";
        parent.activity.shareAction(parent.activity, parent.activity.topicDetailLayout, parent.activity.currentTopic.getTopicTitle(), shareContent, parent.activity.currentTopic.getCircelImg(), parent.activity.currentTopic.getPlatformUrl(), "topicDetailPage");
    }
}
