/*
 * Gson TypeToken capturing List<Topic>, so the recommended-topic DataSource in CirCleListView can
 * parse its response into a topic list.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view.zhuzhan;

import cn.jiajixin.nuwa.Hack;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.Topic;

import java.util.List;

class TopicListTypeToken extends TypeToken<List<Topic>> {
    final CirCleListView circleView;

    TopicListTypeToken(CirCleListView view) {
        this.circleView = view;
        Class<Hack> hackClass = Hack.class;
    }
}
