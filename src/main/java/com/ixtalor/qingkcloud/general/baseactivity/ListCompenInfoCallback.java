/*
 * Handles the component-info response. Only a ret of 100 is acted on; the body is then parsed into
 * compenInfo. That sets the share URL and title, and for most page types also the ad-bar flag, the
 * mode type and either the channel request or the program-interface path. It then shows the share
 * button and the title. A failure sets errorType 3 and shows the error view.
 */
package com.ixtalor.qingkcloud.general.baseactivity;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.CompenInfo;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class ListCompenInfoCallback implements ListLoadCallback {
    final BaseListActivity activity;

    ListCompenInfoCallback(BaseListActivity activity) {
        this.activity = activity;
    }

    public void retLoad(String ret) {
    }

    public void loadString(String response) {
        String results = GsonUtils.getNoteJsonString(response, "results");
        // Any ret other than 100 leaves the screen unchanged. A non-numeric ret makes
        // Integer.parseInt throw NumberFormatException.
        if (100 == Integer.parseInt(GsonUtils.getNoteJsonString(results, "ret"))) {
            results = GsonUtils.getNoteJsonString(results, "body");
            ((BaseListActivity) this.activity).compenInfo = new Gson().fromJson(results, CompenInfo.class);
            this.activity.platformUrl = ((BaseListActivity) this.activity).compenInfo.getPlatformUrl();
            this.activity.shareTitle = ((BaseListActivity) this.activity).compenInfo.getComponentName() + "_样例电视";
            // These five page types skip the ad bar, mode type and channel setup.
            if (!("announceAreaList".equals(this.activity.pageType) || "lotteryList".equals(this.activity.pageType) || "newsPicList".equals(this.activity.pageType) || "snapListPage".equals(this.activity.pageType) || "subjectList".equals(this.activity.pageType))) {
                this.activity.adView = ((BaseListActivity) this.activity).compenInfo.getShowAdbar();
                String channelStyle = ((BaseListActivity) this.activity).compenInfo.getChannelStyle();
                ((BaseListActivity) this.activity).paramsBean.setModeType(((BaseListActivity) this.activity).compenInfo.getViewStyle());
                // A "PureText" or empty channel style goes through requestChannelData and the
                // pager. Any other style hides the pager and passes compenInfo to programInteface
                // when one is set.
                if ("PureText".equals(channelStyle) || CommonUtils.isEmpty(channelStyle)) {
                    this.activity.requestChannelData();
                } else {
                    PrintLog.printDebug("BaseListActivity", "channelStyle ===" + ((BaseListActivity) this.activity).compenInfo.getChannelStyle());
                    this.activity.viewPager.setVisibility(8);
                    if (this.activity.programInteface != null) {
                        this.activity.programInteface.setProgramData(((BaseListActivity) this.activity).compenInfo);
                    }
                }
            }
            // The share button is shown only after a successful ret.
            this.activity.shareButton.setVisibility(0);
            if (!CommonUtils.isEmpty(((BaseListActivity) this.activity).compenInfo.getComponentName()) && this.activity.mCenterTitleView != null) {
                this.activity.mCenterTitleView.setText(((BaseListActivity) this.activity).compenInfo.getComponentName());
            }
        }
    }

    public void systemError(Request request, String responseMsg, Exception excep) {
        PrintLog.printError("BaseListActivity", "获取 组件信息失败 errorInfo :" + responseMsg + excep.getMessage());
        // errorType 3 makes the retry listener fall through to getCompenInfo.
        this.activity.errorType = 3;
        this.activity.showErrorView();
    }

    public void loadList(List list) {
    }
}
