/*
 * Connects the fields of a LiveDetailTopView to the child views inflated from its layout, and
 * later releases them. bind runs one lookup-then-cast pair for each of the fourteen fields against
 * the source passed in, so the view must already hold its inflated layout when bind is called.
 * unbind sets the same fourteen fields back to null. After that, any code in LiveDetailTopView
 * that uses them would throw a NullPointerException.
 */
package com.ixtalor.qingkcloud.mvc.livevideo.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;

import pl.droidsonroids.gif.GifImageView;

public class LiveDetailTopView$$ViewBinder<T extends LiveDetailTopView> implements ButterKnife.ViewBinder<T> {
  public LiveDetailTopView$$ViewBinder() {
    // references Nuwa's Hack class
    Class<Hack> hackClass = Hack.class;
  }

  /**
   * The pairs do not depend on each other, but the first missing or wrongly typed view throws and
   * stops binding there, so the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if no view with this id exists under source. The quoted field text
    // goes into that error message to name the field that could not be bound.
    view = (View) finder.findRequiredView(source, R.id.liveVideo_xiaLaButton, "field 'liveVideoXiaLaButton'");
    // castView converts the found view to the field's declared type, inferred from the assignment.
    // If the layout holds a view of some other class, it throws instead of storing a mismatched
    // reference.
    target.liveVideoXiaLaButton = finder.castView(view, R.id.liveVideo_xiaLaButton, "field 'liveVideoXiaLaButton'");
    view = (View) finder.findRequiredView(source, R.id.liveTitle, "field 'liveTitle'");
    target.liveTitle = finder.castView(view, R.id.liveTitle, "field 'liveTitle'");
    view = (View) finder.findRequiredView(source, R.id.live_playCount, "field 'livePlayCount'");
    target.livePlayCount = finder.castView(view, R.id.live_playCount, "field 'livePlayCount'");
    view = (View) finder.findRequiredView(source, R.id.liveVideo_jumpComment, "field 'jumpToComment'");
    target.jumpToComment = finder.castView(view, R.id.liveVideo_jumpComment, "field 'jumpToComment'");
    view = (View) finder.findRequiredView(source, R.id.liveDetail_topCollection, "field 'detailCollection'");
    target.detailCollection = finder.castView(view, R.id.liveDetail_topCollection, "field 'detailCollection'");
    view = (View) finder.findRequiredView(source, R.id.liveVideoDetail_shareAndCollect, "field 'shareAndCollectPart'");
    target.shareAndCollectPart = finder.castView(view, R.id.liveVideoDetail_shareAndCollect, "field 'shareAndCollectPart'");
    view = (View) finder.findRequiredView(source, R.id.program_broadcatTitle, "field 'programBroadcatTitle'");
    target.programBroadcatTitle = finder.castView(view, R.id.program_broadcatTitle, "field 'programBroadcatTitle'");
    view = (View) finder.findRequiredView(source, R.id.liveVideo_moreProgramButtom, "field 'liveVideoMoreProgramButtom'");
    target.liveVideoMoreProgramButtom = finder.castView(view, R.id.liveVideo_moreProgramButtom, "field 'liveVideoMoreProgramButtom'");
    view = (View) finder.findRequiredView(source, R.id.liveVideo_desTextView, "field 'desTextView'");
    target.desTextView = finder.castView(view, R.id.liveVideo_desTextView, "field 'desTextView'");
    view = (View) finder.findRequiredView(source, R.id.liveVideo_recentProgram, "field 'recentProgram'");
    target.recentProgram = finder.castView(view, R.id.liveVideo_recentProgram, "field 'recentProgram'");
    view = (View) finder.findRequiredView(source, R.id.liveVideo_moreButton, "field 'liveVideoMoreButton'");
    target.liveVideoMoreButton = finder.castView(view, R.id.liveVideo_moreButton, "field 'liveVideoMoreButton'");
    view = (View) finder.findRequiredView(source, R.id.liveVideoBroadcastEmpty, "field 'noRecentProgram'");
    target.noRecentProgram = finder.castView(view, R.id.liveVideoBroadcastEmpty, "field 'noRecentProgram'");
    // LiveDetailTopView reads topPart's bottom edge to decide how far to scroll to the comments,
    // so this binding must succeed before any jump-to-comment click.
    view = (View) finder.findRequiredView(source, R.id.topPart, "field 'topPart'");
    target.topPart = finder.castView(view, R.id.topPart, "field 'topPart'");
    // The ad view is bound with its GifImageView type so that loadDataSuccess can size it and pass
    // it to CommonUtils.setGifImgView.
    view = (View) finder.findRequiredView(source, R.id.singleAd_imgView, "field 'singleAdImgView'");
    target.singleAdImgView = finder.castView(view, R.id.singleAd_imgView, "field 'singleAdImgView'");
  }

  /**
   * This only drops the references to the bound views; the target must not use these fields again
   * until it is bound once more.
   */
  @Override public void unbind(T target) {
    target.liveVideoXiaLaButton = null;
    target.liveTitle = null;
    target.livePlayCount = null;
    target.jumpToComment = null;
    target.detailCollection = null;
    target.shareAndCollectPart = null;
    target.programBroadcatTitle = null;
    target.liveVideoMoreProgramButtom = null;
    target.desTextView = null;
    target.recentProgram = null;
    target.liveVideoMoreButton = null;
    target.noRecentProgram = null;
    target.topPart = null;
    target.singleAdImgView = null;
  }
}
