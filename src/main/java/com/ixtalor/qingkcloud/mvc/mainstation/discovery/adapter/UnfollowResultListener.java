/*
 * Callback for a successful unfollow request: sets the captured Category back to "0" and restores
 * the row's follow button style.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.adapter;

import com.ixtalor.qingkcloud.general.listener.ActionListener;

	class UnfollowResultListener implements ActionListener {
        final SiteNavigetionFollowClickListener parent;
        UnfollowResultListener(SiteNavigetionFollowClickListener parent){
            this.parent = parent;
        }
        @Override
        public void onSuccess(String id) {
            // The status is reset first, so the next tap on this row sends a follow request.
            parent.category.setAttentionStatus("0");
            parent.adapter.setFollowStatus("0", parent.holder.followLayout, parent.holder.followImgView, parent.holder.followStatusView);
        }
        @Override
        public void onFailure() {

        }
    }
