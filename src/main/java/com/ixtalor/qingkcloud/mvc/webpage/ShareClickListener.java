/*
 * Collects share data for the current web page and hands it to the activity's shareAction together
 * with the share button view. The page title, used both as title and description, and the current
 * URL are the defaults. Fields of the WebView's ShareBean replace them when not empty, and the
 * icon URL comes only from that bean, so it stays null without one.
 */
package com.ixtalor.qingkcloud.mvc.webpage;

import android.view.View;

import com.ixtalor.qingkcloud.bean.ShareBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;

class ShareClickListener implements View.OnClickListener {
    final CommonWebActivity activity;

    ShareClickListener(CommonWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.isShare = true;
        String str = this.activity.webView.getTitle();
        String str2 = this.activity.webView.getTitle();
        String currentUrl = this.activity.webView.getUrl();
        String iconUrl = null;
        // Each bean field overrides its default only when CommonUtils.isEmpty rejects it, so a
        // bean with an empty title still shares the page title.
        if (this.activity.webView.getShareBean() != null) {
            ShareBean shareBean = this.activity.webView.getShareBean();
            if (!CommonUtils.isEmpty(shareBean.getTitle())) {
                str = shareBean.getTitle();
            }
            if (!CommonUtils.isEmpty(shareBean.getDiscrip())) {
                str2 = shareBean.getDiscrip();
            }
            if (!CommonUtils.isEmpty(shareBean.getIcon())) {
                iconUrl = shareBean.getIcon();
            }
            if (!CommonUtils.isEmpty(shareBean.getShareUrl())) {
                currentUrl = shareBean.getShareUrl();
            }
        }
        CommonWebActivity commonWebActivity = this.activity;
        CommonWebActivity commonWebActivity2 = this.activity;
        View view2 = this.activity.shareButton;
        String str3 = "webView";
        commonWebActivity.shareAction(
                commonWebActivity2, view2,
                str, str2,
                iconUrl,
                currentUrl, str3
        );
    }
}
