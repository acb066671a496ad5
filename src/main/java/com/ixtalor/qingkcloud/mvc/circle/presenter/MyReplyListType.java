/*
 * Gson type token for List<CircleMessageBean>, used to parse "my replies" JSON arrays into typed
 * items; the presenter field is never read here.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.CircleMessageBean;

import java.util.List;

/**
 * 类描述：我的回复列表解析类型
 */
class MyReplyListType extends TypeToken<List<CircleMessageBean>> {
    final MyReplyPresenter myReplyPresenter;

    MyReplyListType(MyReplyPresenter myReplyPresenter) {this.myReplyPresenter = myReplyPresenter;}
}
