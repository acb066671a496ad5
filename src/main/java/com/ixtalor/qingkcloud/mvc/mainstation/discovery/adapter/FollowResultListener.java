/*
 * Callback for a successful follow request: repaints the clicked row's follow button in the
 * followed style and sets the captured Category's attention status to "1". A failure only logs a
 * debug message.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.adapter;

import com.ixtalor.qingkcloud.general.listener.ActionListener;
import com.ixtalor.qingkcloud.helper.PrintLog;

	class FollowResultListener implements ActionListener {
        final SiteNavigetionFollowClickListener parent;
        FollowResultListener(SiteNavigetionFollowClickListener parent){
            this.parent = parent;
        }
        @Override
        public void onSuccess(String id) {
            //改变ui状态
            parent.adapter.setFollowStatus("1",parent.holder.followLayout,parent.holder.followImgView,parent.holder.followStatusView);
            //关注状态状态
            parent.category.setAttentionStatus("1");
        }

        @Override
        public void onFailure() {
            PrintLog.printDebug("SiteNavigetionAdapter","关注失败----");
        }
    }
