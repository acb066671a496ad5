/*
 * Routes a tap on a notification row to an action chosen by the message type. Deleted topics and
 * works only show a toast. Topics and works under review open their detail pages with the
 * message's program id, feedback opens the feedback list, and goods opens a web view on the
 * message's encoded wap URL. The type string is first mapped to an int tag, and a second switch
 * then acts on that tag. Any exception thrown along the way, such as a failed cast or an encoding
 * error, is caught and only logged.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.ixtalor.qingkcloud.bean.NotificationMessage;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.net.URLEncoder;
import java.util.HashMap;

/**
 * @类描述：列表的点击
 */
 class NotificationItemClickListener implements
        AdapterView.OnItemClickListener {

    final NotificationMessageActivity activity;

    NotificationItemClickListener(NotificationMessageActivity
                                          notificationMessageActivity) {

        this.activity = notificationMessageActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PrintLog.printDebug("NotificationMessageActivity", "点击列表=======》");
        try {
            NotificationMessage message = (NotificationMessage) parent.getItemAtPosition(position);
            String type = message.getType();
            HashMap<String, String> params = new HashMap<>();
            int tag;
            // A null type makes this string switch throw a NullPointerException, which the catch
            // below logs. An unrecognised type maps to -1, and the second switch then does
            // nothing.
            switch (type) {
                case "deleteTopic":
                    tag = 5;
                    break;
                case "deleteWorks":
                    tag = 3;
                    break;
                case "goods":
                    tag = 0;
                    break;
                case "feedback":
                    tag = 1;
                    break;
                case "examineNoTopic":
                    tag=4;
                    break;
                case "examineNoWorks":
                    tag=2;
                    break;
                default:
                    tag=-1;
                    break;
            }
            // The tags are internal to this method. For example, type "examineNoWorks" gives tag
            // 2, which puts worksId into the params and routes to worksDetailPage.
            switch (tag) {
                case 5:
                    ToaskShow.showToast(activity,"该话题已被删除",Toast.LENGTH_SHORT);
                    break;
                case 4:/*待审核话题*/
                    PrintLog.printDebug("NotificationMessageActivity","待审核作话题");
                    params.put("topicId",message.getProgramId());
                    RouteNavigator.buildSchemeUrl(activity,"topicDetailPage",params,true);
                    break;
                case 3:
                    ToaskShow.showToast(activity,"该作品已被删除", Toast.LENGTH_SHORT);
                    break;
                case 2:/*待审核作品*/
                    PrintLog.printDebug("NotificationMessageActivity","待审核作品");
                    params.put("worksId",message.getProgramId());
                    RouteNavigator.buildSchemeUrl(activity,"worksDetailPage",params,true);
                    break;
                case 1:
                    // The feedback list takes no parameters, so null is passed instead of the
                    // params map.
                    RouteNavigator.buildSchemeUrl(activity,"feedBackListPage",null,true);
                    break;
                case 0:
                    // The wap URL is percent-encoded as UTF-8 so that it travels as a single query
                    // value. A null URL throws here and is caught below.
                    params.put("url", URLEncoder.encode(message.getWapUrl(), "utf-8"));
                    RouteNavigator.buildSchemeUrl(activity, "webView", params, true);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            PrintLog.printDebug("NotificationMessageActivity", e.getMessage());

        }
    }
}
