/*
 * Gson TypeToken subclass that captures the generic type List<CircleMessageBean>, so its type can
 * describe a JSON array of the user's replies.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import cn.jiajixin.nuwa.Hack;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.CircleMessageBean;

import java.util.List;

class MyReplyListType extends TypeToken<List<CircleMessageBean>> {

    final MyReplyActivity activity;

    MyReplyListType(MyReplyActivity activity) {
        this.activity = activity;
        // 引用 nuwa 热修复的 Hack 类
        Class<Hack> hackClass = Hack.class;
    }
}
