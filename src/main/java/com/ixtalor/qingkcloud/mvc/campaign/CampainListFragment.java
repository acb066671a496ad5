package com.ixtalor.qingkcloud.mvc.campaign;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.ixtalor.qingkcloud.general.basefragement.BaseListFragement;
import com.ixtalor.qingkcloud.mvc.campaign.model.CampainListDataModel;

import java.util.ArrayList;

/**
 * 活动专区列表
 */
public class CampainListFragment extends BaseListFragement {

    public static CampainListFragment camInstance;

    public CampainListFragment() {
    }

    @SuppressLint("ValidFragment")
    public CampainListFragment(String componentId, TextView titleView) {
        super(componentId, titleView);
        camInstance = this;
    }

    @Override
    public void initData() {
        CampainListDataModel model = new CampainListDataModel();
        isNeedRefresh = true;
        setPageList(new ArrayList(), model.getListParams());
        getCompenInfo();
    }
}
