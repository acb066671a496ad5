/*
 * Opens the circle detail page for a tapped row of the circle list: it reads the row's CircleBean
 * from the adapter and hands the circle id to RouteNavigator as the "circleId" parameter, using
 * the presenter's context.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.CircleBean;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.HashMap;

/**
 * 类描述：圈子列表listview的item条目点击事件
 */
class CircleItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Owning presenter; only its context is read, to start navigation.
     */
    final CircleListPresenter circleListPresenter;

    CircleItemClickListener(CircleListPresenter circleListPresenter) {
        this.circleListPresenter = circleListPresenter;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id){

        PrintLog.printDebug("CircleListPresenter", "点击跳转到话题详情页");
        CircleBean clickBean = (CircleBean) parent.getItemAtPosition(position);
        // Rows with no bean or an empty circle id are ignored, so no detail page is opened without
        // an id.
        if (clickBean == null || CommonUtils.isEmpty(clickBean.getCircelId())) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("circleId", clickBean.getCircelId());
        RouteNavigator
                .buildSchemeUrl(
                        circleListPresenter.context, "circleDetailPage", params, true);
    }

}
