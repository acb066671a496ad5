/*
 * Called when the permission check grants posting: it starts JoinActivity from the presenter's
 * context, tagged with page_from "recomTopicList", for a result under request code 5, which keeps
 * it apart from the topic detail's code 6.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.content.Intent;

import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.mvc.circle.model.CheckPerModel;
import com.ixtalor.qingkcloud.mvc.paike.JoinActivity;

/**
 * 类描述：有发帖权限时跳转到发帖页面
 */
class RecomListPermissionListener implements CheckPerModel.PermissonListener {
    final RecomListPresenter recomListPresenter;

    RecomListPermissionListener(RecomListPresenter recomListPresenter) {
        this.recomListPresenter = recomListPresenter;
    }


    @Override
    public void allowPermisson() {
        Intent intent = new Intent(recomListPresenter.context, JoinActivity.class);
        intent.putExtra("page_from", "recomTopicList");
        ((BaseActivity) recomListPresenter.context).startActivityForResult(intent, 5);
    }
}
