/*
 * Shares the ad detail page when the share button is clicked. It reads the title, the web view URL
 * and the ad fields from the detail activity, writes the title and share text back onto that
 * activity, and passes them to its shareAction under the "adCustomerDetail" tag.
 */
package com.ixtalor.qingkcloud.mvc.announcement;

import android.view.View;

import com.ixtalor.qingkcloud.helper.CommonUtils;

class AdShareClickListener implements View.OnClickListener {
    final  AnnouncementDetailsActivity activity;


    AdShareClickListener(AnnouncementDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (CommonUtils.isEmpty(this.activity.titleName)) {
            this.activity.titleName = this.activity.mCenterTitleView.getText().toString();
        }
        this.activity.shareContent = "我正在#星河视频#观看《" + this.activity.titleName + "》";
        String shareUrl = this.activity.webView.getUrl();
        String shareTitle = this.activity.titleName;
        String imgPath = null;
        if (CommonUtils.isEmpty(shareUrl) || !(shareUrl.startsWith("http://") || shareUrl.startsWith("https://"))) {
            shareUrl = this.activity.adUrl;
            imgPath = this.activity.adImg;
        } else {
            shareTitle = this.activity.webView.getTitle();
            this.activity.shareContent = shareTitle;
        }
        this.activity.shareAction(this.activity, this.activity.shareButton, shareTitle, this.activity.shareContent, imgPath, shareUrl, "adCustomerDetail");
    }
}
