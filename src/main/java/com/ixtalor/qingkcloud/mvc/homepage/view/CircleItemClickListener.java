/*
 * Opens the circle detail page for a tapped item in the recommended circle list, sending the
 * item's program id as "circleId" to RouteNavigator with the bar's context.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;
import android.widget.AdapterView;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.bean.CircleBean;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;

import java.util.HashMap;

/**
 * <ul>
 * <li>Circle点击跳转</li>
 * <ul/>
  **/
class CircleItemClickListener implements AdapterView.OnItemClickListener {
    final IndexCicleRecommendBar bar;

    CircleItemClickListener(IndexCicleRecommendBar bar) {
        super();
        this.bar = bar;
        Class<Hack> hackClass = Hack.class;
    }
    @Override
    public void onItemClick(AdapterView<?> arg0, View view, int position,long arg3) {
        // The cast relies on the adapter holding CircleBean items; a null item here would throw on
        // getProgramId.
        CircleBean circle = (CircleBean) arg0.getItemAtPosition(position);
        //跳转到圈子详情页面
        HashMap<String,String> param = new HashMap<>();
        param.put("circleId",circle.getProgramId());
        RouteNavigator.buildSchemeUrl(bar.context, "circleDetailPage", param, true);
    }
}
