/*
 * Login-state listener that shows and hides two views together. onPageStart makes propView visible
 * and passes VISIBLE to the player's showXiaoXiTiXing. onPageEnd passes GONE to both, so the
 * hidden views also give up their layout space.
 */
package com.ixtalor.qingkcloud.mvc.subject;

import android.view.View;

import com.ixtalor.qingkcloud.general.listener.LoginStateListener;

class PropTipVisibilityHandler implements LoginStateListener {
  final SubjectDetailActivity activity;

  PropTipVisibilityHandler(SubjectDetailActivity target) {
    activity = target;
  }

  @Override
  public void onPageStart() {
    activity.propView.setVisibility(View.VISIBLE);
    activity.playVideoView.showXiaoXiTiXing(View.VISIBLE);
  }

  @Override
  public void onPageEnd() {
    activity.propView.setVisibility(View.GONE);
    activity.playVideoView.showXiaoXiTiXing(View.GONE);
  }
}
