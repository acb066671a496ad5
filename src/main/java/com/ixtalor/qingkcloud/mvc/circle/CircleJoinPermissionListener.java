/*
 * Runs once CheckPerModel grants permission and opens JoinActivity with the circle id, the circle
 * name and the source page.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.content.Intent;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.mvc.circle.model.CheckPerModel;
import com.ixtalor.qingkcloud.mvc.paike.JoinActivity;

/**
 * 类描述：加入话题的权限验证回调
 */
class CircleJoinPermissionListener implements CheckPerModel.PermissonListener {

    final CircleDetailActivity activity;

    CircleJoinPermissionListener(CircleDetailActivity activity) {
        this.activity = activity;
        // 引用 nuwa 热修复的 Hack 类
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void allowPermisson() {
        //允许用户参与话题
        Intent intent = new Intent(activity, JoinActivity.class);
        intent.putExtra("circleId", activity.circleId);
        // The name is read from currentItem, which CircleDetailDataCallback fills only after a
        // detail load with a non-empty circle id.
        intent.putExtra("circleName", activity.currentItem.getCircelName());
        intent.putExtra("page_from", "circleDetailPage");
        // Request code 5 is shared with opening a topic detail from this activity.
        activity.startActivityForResult(intent, 5);
    }

}
