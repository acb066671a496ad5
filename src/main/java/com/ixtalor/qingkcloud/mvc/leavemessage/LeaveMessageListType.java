/*
 * Supplies a Gson TypeToken for List<LeaveMessage>, so the generic element type survives erasure
 * when parsing, and holds the activity it was made for.
 */
package com.ixtalor.qingkcloud.mvc.leavemessage;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.LeaveMessage;

import java.util.List;

/**
 * 留言相关类
 */
class LeaveMessageListType extends TypeToken<List<LeaveMessage>>{
    final MessageActivity activity;

    LeaveMessageListType(MessageActivity activity) {
        this.activity = activity;
    }

}
