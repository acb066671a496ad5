/*
 * Sends two one-off requests without keeping list state. pushPrise sends a praise for a program
 * and hands the reply to a PraiseResultCallback that wraps the caller's callback. The static
 * addOrderStatistics sends an appointment count for a live id and handles the reply with an
 * AppointmentStatCallback.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.model;

import android.content.Context;

import com.ixtalor.qingkcloud.general.loader.DataSource;

import java.util.HashMap;
import java.util.Map;

public class LiveViewBroadModel {

    Context context;

    public LiveViewBroadModel(Context context) {
        this.context = context;
    }

    /**
     * 推送点赞
     *
     * @param programId
     * @param type
     */
    public void pushPrise(String programId, String type,
                          final LoadLiveVideoBroadDetailCallBack callBack) {
        // This DataSource is built from a context alone; the parameters go with the request call.
        DataSource dataSource = new DataSource(context);
        Map<String, String> mParams = new HashMap<>();
        mParams.put("model", "praise");
        mParams.put("method", "add");
        mParams.put("programId", programId);
        mParams.put("programType", type);

        dataSource.requestString(mParams, new PraiseResultCallback(this, callBack));
    }

    /**
     * 推送预约统计
     *
     * @param context
     * @param lid
     */
    public static void addOrderStatistics(Context context, String lid) {
        Map<String, String> mParams = new HashMap<>();
        mParams.put("model", "common");
        mParams.put("method", "order");
        mParams.put("modernId", lid);
        // Here the parameters go to the constructor, and requestString takes only the callback.
        DataSource dataSource = new DataSource(mParams, context);
        dataSource.requestString(new AppointmentStatCallback());
    }
}
