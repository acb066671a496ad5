/*
 * Handles the submit button. It ignores fast repeat clicks and hides the keyboard. With the
 * network up, it routes the post by pageFrom; offline it only shows a toast.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.view.View;
import android.widget.Toast;

import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

class SubmitClickListener implements View.OnClickListener {
    // outer instance
    final JoinActivity activity;

    SubmitClickListener(JoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!CommonUtils.isFastClick()) {
            activity.inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            if (CommonUtils.isNetOk(activity)) {
                // 如果是回复话题
                if ("topicDetailPage".equals(activity.pageFrom) || "positionTopicDetail".equals(activity.pageFrom)) {
                    activity.addTopicReply();
                } else if ("recomTopicList".equals(activity.pageFrom) || "circleDetailPage".equals(activity.pageFrom)) {
                    activity.addTopic();
                } else {
                    activity.submitMessage();
                }
            } else {
                ToaskShow.showToast(activity, "网络已断开", Toast.LENGTH_SHORT);
            }
        }
    }

}
