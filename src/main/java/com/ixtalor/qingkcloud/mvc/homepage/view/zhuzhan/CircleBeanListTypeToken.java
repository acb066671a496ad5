/*
 * Gson TypeToken that captures the generic type List<CircleBean>, so HotCircleView's DataSource
 * can parse the hot-circle response into that list.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view.zhuzhan;

import cn.jiajixin.nuwa.Hack;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.CircleBean;

import java.util.List;

class CircleBeanListTypeToken extends TypeToken<List<CircleBean>> {
    final HotCircleView hotView;

    CircleBeanListTypeToken(HotCircleView view) {
        this.hotView = view;
        Class<Hack> hackClass = Hack.class;
    }
}
