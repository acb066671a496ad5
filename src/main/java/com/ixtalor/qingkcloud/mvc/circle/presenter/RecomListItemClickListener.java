/*
 * Opens TopicDetailActivity for a tapped recommended topic, passing its topic id and an origin
 * tag, and starts it for a result so the outcome comes back to the hosting BaseActivity under
 * request code 6.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.Topic;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.circle.TopicDetailActivity;

/**
 * 类描述：推荐列表listview的item条目点击事件
 */
class RecomListItemClickListener implements AdapterView.OnItemClickListener {
    final RecomListPresenter recomListPresenter;

    RecomListItemClickListener(RecomListPresenter recomListPresenter) {
        this.recomListPresenter = recomListPresenter;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id){

        PrintLog.printDebug("RecomListPresenter", "点击跳转到话题详情页");
        Topic clickBean = (Topic) parent.getItemAtPosition(position);
        // Rows with no topic or an empty topic id are skipped, so nothing is started.
        if (clickBean == null || CommonUtils.isEmpty(clickBean.getTopicId())) {
            return;
        }
        Intent intentTop = new Intent(recomListPresenter.context, TopicDetailActivity.class);
        intentTop.putExtra("topicId", clickBean.getTopicId());
        // This tag matches the "recomTopicList" value that TopicDeleteCallback tests in the detail
        // presenter's pageFrom when choosing its result intent.
        intentTop.putExtra("page_from", "recomTopicList");
        ((BaseActivity)recomListPresenter.context).startActivityForResult(intentTop, 6);
    }

}
