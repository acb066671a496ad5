/*
 * Handles the detail request for the announcement detail screen; only the string response and
 * system errors do anything. On success it parses the "results" node into an Announcement and
 * picks announcement or ad fields by whether the activity has an ad id. It then builds HTML from
 * the activity's template plus the body and loads it. An empty body shows a retry layout and hides
 * sharing; a network failure shows the activity's error page.
 */
package com.ixtalor.qingkcloud.mvc.announcement;

import android.view.View;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.Body;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.bean.Announcement;

import java.util.List;

import okhttp3.Request;

class DetailsDataListener implements ListLoadCallback {
    final  AnnouncementDetailsActivity activity;

    DetailsDataListener(AnnouncementDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadList(List resultList) {
    }

    @Override
    public void retLoad(String headJsonStr) {
    }

    @Override
    public void systemError(Request request, String exception, Exception e) {
        this.activity.showErrorPage();
    }

    @Override
    public void loadString(String response) {
        try {
            NetErrorLayout netErrorLayout;
            // The announcement JSON sits under the "results" key and is pulled out before Gson
            // parses it.
            String result = GsonUtils.getNoteJsonString(response, "results");
            this.activity.showLoadingView(false, this.activity.annDetailsContent);
            this.activity.item = new Gson().fromJson(result, Announcement.class);
            Body body = this.activity.item.getBody();
            // Content exists when either the announcement text or the ad text is present; both
            // null means there is nothing to show.
            if (body.getAnnouncementContent() != null || body.getAdvContent() != null) {
                // No ad id means an announcement, whose name and platform URL feed sharing.
                // Otherwise the ad name and URL are used, plus the ad image only when isUsedImg is
                // "1".
                if (CommonUtils.isEmpty(this.activity.ad_id)) {
                    this.activity.titleName = body.getAnnouncementName();
                    this.activity.annUrl = body.getPlatformUrl();
                } else {
                    this.activity.titleName = body.getAdvName();
                    if ("1".equals(body.getIsUsedImg())) {
                        this.activity.adImg = body.getAdvImg();
                    }
                    this.activity.adUrl = body.getAdvUrl();
                }
                // stringToHtml supplies the page head. The branches below append the content and
                // closing tags, and announcement pages also add a centered publish-time line and
                // close a div.
                this.activity.temContentString = this.activity.stringToHtml();
                if (CommonUtils.isEmpty(this.activity.ad_id)) {
                    this.activity.temContentString += ("<p style=\"text-align: center;\"><span style=\"background-color:#FFFFFF;\"><span style=\"color:#999999;font-size:14px;\">\u200b发布时间:" + body.getCreateTime() + "</span></span></p> \r\n\r\n") + body.getAnnouncementContent() + "</div></body>\n</html>";
                } else {
                    this.activity.temContentString += body.getAdvContent() + "</body>\n</html>";
                }
                this.activity.loadHtml(this.activity.temContentString);
            } else {
                netErrorLayout = new NetErrorLayout(this.activity, new DetailsRetryListener(this));
                if (this.activity.annDetailsContent != null) {
                    this.activity.annDetailsContent.addView(netErrorLayout);
                }
                netErrorLayout.setErrorTips(this.activity.getResources().getString(R.string.nocontent_huodong));
                this.activity.shareButton.setVisibility(View.GONE);
                this.activity.showLoadingView(false, this.activity.annDetailsContent);
            }
        } catch (Exception e2) {
            PrintLog.printError("AnnouncementDetailsActivity", e2.getMessage());
            e2.printStackTrace();
        }
    }
}
