/*
 * Confirm handler for deleting a campaign: once the user confirms, it reads the activity's current
 * pojo as a Campaign and asks the activity to delete it by its activity id.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.ixtalor.qingkcloud.bean.Campaign;
import com.ixtalor.qingkcloud.general.listener.ConfirmListener;

/**
 * Description:我的活动删除监听
 */
class MyCampaignDeleteListener implements ConfirmListener{
    final MyCampaignActivity myCampaignActivity;

    MyCampaignDeleteListener(MyCampaignActivity myCampaignActivity){
        this.myCampaignActivity = myCampaignActivity;
    }

    @Override
    public void onConfirm() {
        Campaign campaign = (Campaign) myCampaignActivity.pojo;
        myCampaignActivity.deleteThisItem(campaign.getActivityId());
    }
}
