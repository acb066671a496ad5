/*
 * Gson type token for List<CircleMessageBean>, letting a JSON array be parsed into typed "my
 * posts" items; the presenter field is not read.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.CircleMessageBean;

import java.util.List;

/**
 * 类描述：我发布的列表解析类型
 */
class MyPostListType extends TypeToken<List<CircleMessageBean>> {
    final MyPostPresenter myPostPresenter;

    MyPostListType(MyPostPresenter myPostPresenter) {this.myPostPresenter = myPostPresenter;}
}
