/*
 * Gson TypeToken subclass that keeps the generic type List<NotificationMessage>, so the parent
 * message JSON array can be parsed with its element type intact.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.NotificationMessage;

import java.util.List;

/**
 * @类描述：列表类型的封装
 * 
 */
class ParentMessageListType extends TypeToken<List<NotificationMessage>> {

    final ParentMessageActivity activity;

    ParentMessageListType(ParentMessageActivity parentMessageActivity) {
        this.activity = parentMessageActivity;
    }
}
