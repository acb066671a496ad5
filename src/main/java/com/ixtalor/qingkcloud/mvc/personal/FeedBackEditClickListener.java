/*
 * Click handler on the my-feedback screen that logs the tap and opens the feedback detail editor
 * for a result.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.content.Intent;
import android.view.View;

import com.ixtalor.qingkcloud.helper.PrintLog;

/**
 * Description:编辑框点击监听事件
 */
class FeedBackEditClickListener implements View.OnClickListener{
    final FeedBackActivity feedBackActivity;//我的反馈页面

    FeedBackEditClickListener(FeedBackActivity feedBackActivity){
        this.feedBackActivity = feedBackActivity;
    }

    @Override
    public void onClick(View v) {
        PrintLog.printError("FeedBackActivity", "进入编辑页面");
        Intent intent = new Intent(feedBackActivity, FeedBackDetailActivity.class);
        // Request code 1 returns to FeedBackActivity along with the RESULT_OK that the detail
        // callback sets after a successful submit.
        feedBackActivity.startActivityForResult(intent, 1);
    }
}
