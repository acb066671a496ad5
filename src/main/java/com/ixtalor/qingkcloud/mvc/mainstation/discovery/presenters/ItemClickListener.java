/*
 * Opens the app info page for a tapped grid item in ViewPagerPresenter, using the presenter's
 * context to start the route.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.presenters;

import android.view.View;
import android.widget.AdapterView;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.bean.DiscoverBean;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.HashMap;

class ItemClickListener implements AdapterView.OnItemClickListener {
    final ViewPagerPresenter presenter;

    ItemClickListener(ViewPagerPresenter presenter) {
        this.presenter = presenter;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Every adapter item must be a DiscoverBean; any other item type makes this cast throw.
        DiscoverBean bean = (DiscoverBean) parent.getItemAtPosition(position);
        HashMap<String, String> pairValue = new HashMap<String, String>();
        // The route takes a single parameter, appInfoId, which is set to the tapped bean's app id.
        pairValue.put("appInfoId", bean.getAppId());
        PrintLog.printDebug("ViewPagerPresenter","跳转到应用主页 id == "+bean.getAppId());
        RouteNavigator.buildSchemeUrl(presenter.context, "mainAppInfoPage", pairValue, true);
    }
}
