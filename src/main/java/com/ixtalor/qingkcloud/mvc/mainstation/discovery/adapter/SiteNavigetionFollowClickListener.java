/*
 * Handles a tap on a site row's follow button. If CommonUtils.skipLoginPage returns true for the
 * adapter's context, the tap ends there. Otherwise a new FollowModel sends a follow request when
 * the Category's status is "0", and an unfollow request for any other status. The result listener
 * receives this object, so on success it can reach the adapter, Category and holder captured here.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.adapter;

import android.view.View;

import com.ixtalor.qingkcloud.bean.Category;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.mainstation.discovery.model.FollowModel;

class SiteNavigetionFollowClickListener implements View.OnClickListener {
    final SiteNavigetionAdapter adapter ;
    final Category category ;
    final SiteNavigetionAdapter.SiteNavigationViewHolder holder ;
    SiteNavigetionFollowClickListener(SiteNavigetionAdapter adapter,Category category,SiteNavigetionAdapter.SiteNavigationViewHolder holder){
        this.adapter = adapter;
        this.category = category;
        this.holder = holder ;
    }
    @Override
    public void onClick(View view) {
        PrintLog.printDebug("SiteNavigetionAdapter","===点击关注按钮=");
        if(CommonUtils.skipLoginPage(adapter.context)){
            return;
        }
        FollowModel followModel = new FollowModel();
        if("0".equals(category.getAttentionStatus())){
            followModel.follow(adapter.context, category.getContentId(), new FollowResultListener(this));
        }else{
            followModel.unFollow(adapter.context,category.getContentId(),new UnfollowResultListener(this));
        }
    }
}
