/*
 * Gson type token for a List<FeedBack>; subclassing TypeToken keeps the generic element type at
 * runtime so the feedback list can be deserialised.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.FeedBack;

import java.util.List;

class FeedBackListType extends TypeToken<List<FeedBack>>{
    final FeedBackActivity feedBackActivity;//我的反馈页面

    FeedBackListType(FeedBackActivity feedBackActivity){
        this.feedBackActivity = feedBackActivity;
    }
}
