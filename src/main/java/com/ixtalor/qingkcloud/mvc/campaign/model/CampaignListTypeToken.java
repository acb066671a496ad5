/*
 * Captures the generic type List<Campaign> by subclassing Gson's TypeToken, so the list type
 * survives erasure; the data model passed in is only stored.
 */
package com.ixtalor.qingkcloud.mvc.campaign.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.Campaign;

import java.util.List;

class CampaignListTypeToken extends TypeToken<List<Campaign>> {
    final CampainListDataModel dataModel;

    CampaignListTypeToken(CampainListDataModel dataModel) {
        this.dataModel = dataModel;
    }
}
