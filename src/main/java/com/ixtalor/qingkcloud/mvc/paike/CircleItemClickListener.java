/*
 * Handles a tap on a circle in the drop-down list. It records the chosen circle's name and id on
 * the join screen, then collapses the list with an exit animation and restores the closed-state
 * arrow icon.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.CircleBean;

class CircleItemClickListener implements AdapterView.OnItemClickListener {
    // outer instance
    final JoinActivity activity;

    CircleItemClickListener(JoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.chooseCircleListBg.setVisibility(View.GONE);
        CircleBean circleBean = (CircleBean) parent.getItemAtPosition(position);
        activity.cirNameView.setText(circleBean.getCircelName());
        // The name and the id both come from the same tapped CircleBean, so the shown label and
        // the stored circleId always match.
        activity.circleId = circleBean.getCircelId();
        activity.circleListView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.regist_tips_exit));
        activity.circleListView.setVisibility(View.GONE);
        activity.joinLine.setVisibility(View.GONE);
        activity.cirButton.setBackgroundResource(R.mipmap.ic_quanzi_xiala);
    }

}
