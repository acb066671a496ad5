/*
 * Click handler on the my-collection screen that navigates to the 'moreCollectPage' route, the
 * same page name used for collection entries outside the fixed app id.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;

import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;

/**
 * Description:进入更多收藏页面
 */
class MyCollectionMoreClickListener implements View.OnClickListener{
    final MyCollectionActivity myCollectionActivity;

    MyCollectionMoreClickListener(MyCollectionActivity myCollectionActivity){
        this.myCollectionActivity = myCollectionActivity;
    }

    @Override
    public void onClick(View v) {//进入更多收藏界面
        RouteNavigator.buildSchemeUrl(myCollectionActivity, "moreCollectPage",null, true);
    }
}
