/*
 * Gson TypeToken subclass that keeps the generic type List<NotificationMessage>, so a JSON array
 * of notifications can be parsed with its element type intact.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.NotificationMessage;

import java.util.List;

/**
 * @类描述：类型的封装
 * 
 */
  class NotificationListType extends TypeToken<List<NotificationMessage>> {

    final NotificationMessageActivity activity;

    NotificationListType(NotificationMessageActivity notificationMessageActivity) {

        this.activity = notificationMessageActivity;
    }

}
