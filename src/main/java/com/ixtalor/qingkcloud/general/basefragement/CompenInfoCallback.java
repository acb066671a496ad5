/*
 * Handles the component info response. It stores the share url and title, and shows the component
 * name in the title view when one exists. For most page types it sets the view style and then
 * either requests the channel list or passes the info to the program interface. It finishes by
 * showing the toolbar share button. A failure sets errorType 3, which makes pull-to-refresh fetch
 * the component info again.
 */
package com.ixtalor.qingkcloud.general.basefragement;

import android.view.View;
import android.widget.ImageView;

import com.ixtalor.qingkcloud.bean.CompenInfo;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;

import java.util.List;

class CompenInfoCallback    implements DataLoadListener {
    final BaseListFragement fragment;

    CompenInfoCallback(BaseListFragement fragment){
        this.fragment = fragment;
    }

    @Override
    public void loadDataError(Boolean isBool) {
        fragment.errorType = 3;
        fragment.showErrorView();
    }

    public void loadDataSuccess(List list, int lineid) {
        // Only the first element is used, so the list must not be empty.
        fragment.compenInfo = (CompenInfo) list.get(0);
        fragment.platformUrl = fragment.compenInfo.getPlatformUrl();
        fragment.shareTitle = fragment.compenInfo.getComponentName() + "_星河视听";
        if (!CommonUtils.isEmpty(fragment.compenInfo.getComponentName()) && null != fragment.titleView) {
            // Caches the name under the componentId key, but only when the name is non-empty and a
            // title view exists.
            SharedPreUtils.setStringToPre(fragment.mActivity, fragment.componentId, fragment.compenInfo.getComponentName());
            fragment.titleView.setText(fragment.compenInfo.getComponentName());
        }
        // These five page types skip the ad flag, the view style and the channel setup.
        if ("announceAreaList".equals(fragment.pageType) || "lotteryList".equals(fragment.pageType) || "newsPicList".equals(fragment.pageType)
                || "snapListPage".equals(fragment.pageType) || "subjectList".equals(fragment.pageType)) {
        } else {
            fragment.adView = fragment.compenInfo.getShowAdbar();
            String channelStyle = fragment.compenInfo.getChannelStyle();
            fragment.paramsBean.setModeType(fragment.compenInfo.getViewStyle());
            // A PureText or empty channel style loads the channel list. Any other style hides the
            // pager and hands display to programInteface.
            if ("PureText".equals(channelStyle)
                    || CommonUtils.isEmpty(channelStyle)) {
                fragment.requestChannelData();
            } else {
                PrintLog.printDebug("BaseListFragement", "channelStyle ===" + fragment.compenInfo.getChannelStyle());
                fragment.viewPager.setVisibility(View.GONE);
                if (null != fragment.programInteface) {
                    fragment.programInteface.setProgramData(fragment.compenInfo);
                }
            }
        }
        ImageView iv_buttonTitleRight = fragment.mActivity.getToolbarShare();
        if (null != iv_buttonTitleRight) {
            iv_buttonTitleRight.setVisibility(View.VISIBLE);
            fragment.setShareAction(iv_buttonTitleRight);
        }
    }
}
