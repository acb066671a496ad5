/*
 * Holds Gson's TypeToken for List<Campaign>. MoreCampaignActivity reads getType() from it and puts
 * the Type into its list parameters.
 */
package com.ixtalor.qingkcloud.mvc.more;

import com.ixtalor.qingkcloud.bean.Campaign;

import java.util.List;

// 活动列表数据的泛型类型
class CampaignListType extends com.google.gson.reflect.TypeToken<List<Campaign>> {

    final MoreCampaignActivity activity;

    CampaignListType(MoreCampaignActivity activity)
    {
        // TypeToken's constructor reads the type argument from this subclass's own declaration.
        super();
        this.activity = activity;
    }
}
