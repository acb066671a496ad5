/*
 * Fragment form of IntegrtionListActivity: initData passes the same channel request, channel type,
 * "convergeGroup" page type and list settings to the base fragment's setChannelList.
 */
package com.ixtalor.qingkcloud.mvc.integration;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.general.basefragement.BaseListFragement;
import com.ixtalor.qingkcloud.mvc.integration.model.IntegrtionListDataModel;

public class IntegrtionListFragment extends BaseListFragement {

    /**
     * Static, so shared by all instances; it holds the fragment last built with the two-argument
     * constructor, and the no-argument constructor leaves it unchanged.
     */
    public  static IntegrtionListFragment inteInstance;

    @SuppressLint("ValidFragment")
    public IntegrtionListFragment(String  chanId, TextView chanelText) {
        super(chanId,chanelText);
        inteInstance=this;
    }
    public IntegrtionListFragment(){};


    @Override
    public void initData(){
        IntegrtionListDataModel dataModel=new IntegrtionListDataModel();
        ListParamsBean paramsBean=dataModel.getListParams();
        setChannelList(dataModel.getChannelParams(),new ProgramTypeFragmentToken().getType(),"convergeGroup",paramsBean);
    }

}
