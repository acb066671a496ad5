/*
 * Gson TypeToken subclass that captures the generic type List<Topic>, so its type can describe a
 * JSON array to be parsed into a list of Topic.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import cn.jiajixin.nuwa.Hack;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.Topic;

import java.util.List;

class CircleDetailTopicListType extends TypeToken<List<Topic>> {

    final CircleDetailActivity activity;

    CircleDetailTopicListType(CircleDetailActivity activity) {
        this.activity = activity;
        // 引用 nuwa 热修复的 Hack 类
        Class<Hack> hackClass = Hack.class;
    }
}
