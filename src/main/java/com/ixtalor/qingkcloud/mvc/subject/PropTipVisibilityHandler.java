package com.ixtalor.qingkcloud.mvc.subject;

import android.view.View;

import com.ixtalor.qingkcloud.general.listener.LoginStateListener;

class PropTipVisibilityHandler implements LoginStateListener {
  final SubjectDetailActivity activity;

  PropTipVisibilityHandler(SubjectDetailActivity target) {
    activity = target;
  }

  @Override
  public void showPropTip() {
    activity.propView.setVisibility(View.VISIBLE);
    activity.playVideoView.showXiaoXiTiXing(View.VISIBLE);
  }

  @Override
  public void hidePropTip() {
    activity.propView.setVisibility(View.GONE);
    activity.playVideoView.showXiaoXiTiXing(View.GONE);
  }
}
