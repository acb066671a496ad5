/*
 * Gson type token for a List<Campaign>, keeping the generic element type at runtime so campaign
 * lists can be deserialised.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.Campaign;

import java.util.List;

class MyCampaignListType extends TypeToken<List<Campaign>>{
    final MyCampaignActivity myCampaignActivity;

    MyCampaignListType(MyCampaignActivity myCampaignActivity){
        this.myCampaignActivity = myCampaignActivity;
    }
}
