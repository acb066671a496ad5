/*
 * Sends follow and unfollow requests for an account id through a new DataSource each time. Both
 * requests carry the same model, method and attentionId keys and differ only in attentionStatus
 * and in the callback that reads the reply. The outcome reaches the caller through the given
 * ActionListener, by way of FollowCallback or UnfollowCallback.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.model;

import android.content.Context;

import com.ixtalor.qingkcloud.general.listener.ActionListener;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FollowModel
{
    public void follow(Context context,String appId,ActionListener callback)
    {
        Map<String, String> urlKey = new HashMap<String, String>();
        urlKey.put("model", "zhuzhanapp");
        urlKey.put("method", "attention");
        urlKey.put("attentionId", appId);
        urlKey.put("attentionStatus", "1");//attentionStatus":"1 是关注;0是取消关注,
        PrintLog.printDebug("FollowModel","关注 ："+"appid :"+appId);
        // Each call builds its own DataSource, so repeated taps issue independent requests, and
        // nothing here tracks or cancels an earlier one.
        DataSource source = new DataSource<List>(context);
        source.requestString(urlKey,new FollowCallback(this,callback,context));
    }

    public void unFollow(Context context,String appId,ActionListener callback)
    {
        Map<String, String> urlKey = new HashMap<String, String>();
        urlKey.put("model", "zhuzhanapp");
        urlKey.put("method", "attention");
        urlKey.put("attentionId", appId);
        urlKey.put("attentionStatus", "0");
        PrintLog.printDebug("FollowModel","取消关注 :"+appId);
        DataSource source = new DataSource<List>(context);
        source.requestString(urlKey,new UnfollowCallback(this,callback,context));
    }


}
