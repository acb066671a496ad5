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

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.a(source, R.id.liveVideo_xiaLaButton, "field 'liveVideoXiaLaButton'");
    target.liveVideoXiaLaButton = finder.a(view, R.id.liveVideo_xiaLaButton, "field 'liveVideoXiaLaButton'");
    view = (View) finder.a(source, R.id.liveTitle, "field 'liveTitle'");
    target.liveTitle = finder.a(view, R.id.liveTitle, "field 'liveTitle'");
    view = (View) finder.a(source, R.id.live_playCount, "field 'livePlayCount'");
    target.livePlayCount = finder.a(view, R.id.live_playCount, "field 'livePlayCount'");
    view = (View) finder.a(source, R.id.liveVideo_jumpComment, "field 'jumpToComment'");
    target.jumpToComment = finder.a(view, R.id.liveVideo_jumpComment, "field 'jumpToComment'");
    view = (View) finder.a(source, R.id.liveDetail_topCollection, "field 'detailCollection'");
    target.detailCollection = finder.a(view, R.id.liveDetail_topCollection, "field 'detailCollection'");
    view = (View) finder.a(source, R.id.liveVideoDetail_shareAndCollect, "field 'shareAndCollectPart'");
    target.shareAndCollectPart = finder.a(view, R.id.liveVideoDetail_shareAndCollect, "field 'shareAndCollectPart'");
    view = (View) finder.a(source, R.id.program_broadcatTitle, "field 'programBroadcatTitle'");
    target.programBroadcatTitle = finder.a(view, R.id.program_broadcatTitle, "field 'programBroadcatTitle'");
    view = (View) finder.a(source, R.id.liveVideo_moreProgramButtom, "field 'liveVideoMoreProgramButtom'");
    target.liveVideoMoreProgramButtom = finder.a(view, R.id.liveVideo_moreProgramButtom, "field 'liveVideoMoreProgramButtom'");
    view = (View) finder.a(source, R.id.liveVideo_desTextView, "field 'desTextView'");
    target.desTextView = finder.a(view, R.id.liveVideo_desTextView, "field 'desTextView'");
    view = (View) finder.a(source, R.id.liveVideo_recentProgram, "field 'recentProgram'");
    target.recentProgram = finder.a(view, R.id.liveVideo_recentProgram, "field 'recentProgram'");
    view = (View) finder.a(source, R.id.liveVideo_moreButton, "field 'liveVideoMoreButton'");
    target.liveVideoMoreButton = finder.a(view, R.id.liveVideo_moreButton, "field 'liveVideoMoreButton'");
    view = (View) finder.a(source, R.id.liveVideoBroadcastEmpty, "field 'noRecentProgram'");
    target.noRecentProgram = finder.a(view, R.id.liveVideoBroadcastEmpty, "field 'noRecentProgram'");
    view = (View) finder.a(source, R.id.topPart, "field 'topPart'");
    target.topPart = finder.a(view, R.id.topPart, "field 'topPart'");
    view = (View) finder.a(source, R.id.singleAd_imgView, "field 'singleAdImgView'");
    target.singleAdImgView = finder.a(view, R.id.singleAd_imgView, "field 'singleAdImgView'");
  }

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
