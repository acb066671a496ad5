/*
 * Opens the target of a tapped push notification, with the "target_url" extra deciding the route.
 * When no home page instance exists, the home activity is started in a new task with the URL as
 * its "path" extra; otherwise the URL is navigated to directly. A notification with no message, no
 * extras or an empty URL does nothing.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import android.content.Context;
import android.content.Intent;

import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

class NotificationClickHandler extends UmengNotificationClickHandler {
        final HomePageActivity homeActivity;
        NotificationClickHandler(HomePageActivity homeActivity) { this.homeActivity = homeActivity; }
        @Override
        public void launchApp(Context context, UMessage message) {
            if(message==null){
                return;
            }
            if(message.extra==null){
                return;
            }
            String targetUrl = message.extra.get("target_url");
            PrintLog.printError(BaseActivity.TAG,"targetUrl:"+targetUrl);
            if(!CommonUtils.isEmpty(targetUrl)) {
                // With no static home page instance, the URL is carried into a new
                // HomePageActivity through the "path" extra instead of being navigated to here.
                if (HomePageActivity.homePageActivityInstance == null) {
                    Intent getIntent = new Intent();
                    getIntent.putExtra("path", targetUrl);
                    getIntent.setClass(context, HomePageActivity.class);
                    getIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    homeActivity.startActivity(getIntent);
                } else {
                    RouteNavigator.navigateWithFlag(context, targetUrl, false);
                }
            }
        }
    }
