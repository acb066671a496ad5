/*
 * Builds the share data for the activity's current news item and passes it to shareAction. It does
 * nothing when no item is loaded.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import android.view.View;

import com.ixtalor.qingkcloud.helper.CommonUtils;

class NewsBlogDetailShareListener implements View.OnClickListener {
    final NewsBlogDetailActivity activity;

    NewsBlogDetailShareListener(NewsBlogDetailActivity newsBlogDetailActivity) {
        activity = newsBlogDetailActivity;
    }

    @Override
    public void onClick(View v) {
        if (activity.item == null) return;
        String shareUrl = activity.item.getDetailsUrl();
        // The parameter is appended with "&" when a query already exists and with "?" otherwise,
        // so "detail?id=3" becomes "detail?id=3&shareSource=qingk" and "detail" becomes
        // "detail?shareSource=qingk". An empty URL stays unchanged.
        if(!CommonUtils.isEmpty(shareUrl)) {
            if(shareUrl.contains("?"))
                shareUrl += "&shareSource=qingk";
            else
                shareUrl += "?shareSource=qingk";
        }
        String shareIcon = "";
        // The icon is shared only when getIsUsedImg is "1". Otherwise an empty string is sent.
        if("1".equals(activity.item.getIsUsedImg()))
            shareIcon = activity.item.getIcon();
        String shareContent = activity.item.getShareContent();
        // When the share text is empty, the news title is used instead.
        if(CommonUtils.isEmpty(shareContent))
            shareContent = activity.item.getNewsTitle();
        // The flag is set before shareAction starts, so it is already true while the share runs.
        activity.clickShare = true;
        activity.shareAction(activity, activity.newsblogDetailLayout, activity.item.getNewsTitle(), shareContent, shareIcon, shareUrl, "newsDetail");
    }
}
