/*
 * Starts the base list screen with three things: the channel request, the Gson type that decodes
 * channels as List<ProgramTypeBean>, and page type "convergeGroup", plus the item-list settings
 * from IntegrtionListDataModel.
 */
package com.ixtalor.qingkcloud.mvc.integration;

import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseListActivity;
import com.ixtalor.qingkcloud.mvc.integration.model.IntegrtionListDataModel;

public class IntegrtionListActivity extends BaseListActivity{



    @Override
    public void initData() {
        IntegrtionListDataModel dataModel=new IntegrtionListDataModel();
        ListParamsBean paramsBean=dataModel.getListParams();
        setChannelList(dataModel.getChannelParams(),new ProgramTypeActivityToken().getType(),"convergeGroup",paramsBean);
    }

}
