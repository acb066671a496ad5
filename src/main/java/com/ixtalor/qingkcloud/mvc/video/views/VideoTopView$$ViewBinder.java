/*
 * Connects each view field of a VideoTopView to its view in the inflated top layout and releases
 * them again. bind repeats the same two steps for every field. findRequiredView looks the id up in
 * the source and passes a description naming the field for its failure message. castView then
 * casts the result to the field's declared type. unbind sets every one of those fields back to
 * null.
 */
package com.ixtalor.qingkcloud.mvc.video.views;

import android.view.View;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;

public class VideoTopView$$ViewBinder<T extends VideoTopView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local variable holds each looked-up view just long enough for the cast into its
        // field.
        View view;
        view = finder.findRequiredView(source, R.id.video_xiaLaButton, "field 'videoXiaLaButton'");
        target.videoXiaLaButton = finder.castView(view, R.id.video_xiaLaButton, "field 'videoXiaLaButton'");
        view = finder.findRequiredView(source, R.id.videoTitle, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.videoTitle, "field 'titleView'");
        // The id video_playCount lands in a field named livePlayCount.
        view = finder.findRequiredView(source, R.id.video_playCount, "field 'livePlayCount'");
        target.livePlayCount = finder.castView(view, R.id.video_playCount, "field 'livePlayCount'");
        view = finder.findRequiredView(source, R.id.video_commentNum, "field 'videoCommentNum'");
        target.videoCommentNum = finder.castView(view, R.id.video_commentNum, "field 'videoCommentNum'");
        view = finder.findRequiredView(source, R.id.liveVideo_jumpComment, "field 'jumpToComment'");
        target.jumpToComment = finder.castView(view, R.id.liveVideo_jumpComment, "field 'jumpToComment'");
        view = finder.findRequiredView(source, R.id.videoDetail_topCollection, "field 'detailCollection'");
        target.detailCollection = finder.castView(view, R.id.videoDetail_topCollection, "field 'detailCollection'");
        view = finder.findRequiredView(source, R.id.videoDetail_shareAndCollect, "field 'videoDetailShareAndCollect'");
        target.videoDetailShareAndCollect = finder.castView(view, R.id.videoDetail_shareAndCollect, "field 'videoDetailShareAndCollect'");
        view = finder.findRequiredView(source, R.id.qkmall_layout, "field 'qkmallLayout'");
        target.qkmallLayout = finder.castView(view, R.id.qkmall_layout, "field 'qkmallLayout'");
        view = finder.findRequiredView(source, R.id.demand_qkmallLayout, "field 'demandQkmallLayout'");
        target.demandQkmallLayout = finder.castView(view, R.id.demand_qkmallLayout, "field 'demandQkmallLayout'");
        view = finder.findRequiredView(source, R.id.video_moreProgramButtom, "field 'videoMoreProgramButtom'");
        target.videoMoreProgramButtom = finder.castView(view, R.id.video_moreProgramButtom, "field 'videoMoreProgramButtom'");
        // The empty-state container of the recent list is found by the id liveVideoBroadcastEmpty
        // but stored in recentVideoEmpty.
        view = finder.findRequiredView(source, R.id.liveVideoBroadcastEmpty, "field 'recentVideoEmpty'");
        target.recentVideoEmpty = finder.castView(view, R.id.liveVideoBroadcastEmpty, "field 'recentVideoEmpty'");
        // recentProgram is the container that VideoTopView later fills with a RecentPrograms
        // child.
        view = finder.findRequiredView(source, R.id.liveVideo_recentProgram, "field 'recentProgram'");
        target.recentProgram = finder.castView(view, R.id.liveVideo_recentProgram, "field 'recentProgram'");
        view = finder.findRequiredView(source, R.id.video_moreButton, "field 'videoMoreButton'");
        target.videoMoreButton = finder.castView(view, R.id.video_moreButton, "field 'videoMoreButton'");
        view = finder.findRequiredView(source, R.id.videoTopView_topPart, "field 'topPart'");
        target.topPart = finder.castView(view, R.id.videoTopView_topPart, "field 'topPart'");
        view = finder.findRequiredView(source, R.id.videoDes_singleLine, "field 'videoDesSingleLine'");
        target.videoDesSingleLine = finder.castView(view, R.id.videoDes_singleLine, "field 'videoDesSingleLine'");
        view = finder.findRequiredView(source, R.id.videoDetail_desPart, "field 'videoDetailDesPart'");
        target.videoDetailDesPart = finder.castView(view, R.id.videoDetail_desPart, "field 'videoDetailDesPart'");
        // The ad image view is bound like the others. VideoTopView shows or hides it depending on
        // the ad list it receives.
        view = finder.findRequiredView(source, R.id.detail_singleAdView, "field 'detailSingleAdView'");
        target.detailSingleAdView = finder.castView(view, R.id.detail_singleAdView, "field 'detailSingleAdView'");
    }

    /**
     * Clears the same seventeen fields that bind set, so the target holds none of its views
     * afterwards.
     */
    @Override
    public void unbind(T target) {
        target.videoXiaLaButton = null;
        target.titleView = null;
        target.livePlayCount = null;
        target.videoCommentNum = null;
        target.jumpToComment = null;
        target.detailCollection = null;
        target.videoDetailShareAndCollect = null;
        target.qkmallLayout = null;
        target.demandQkmallLayout = null;
        target.videoMoreProgramButtom = null;
        target.recentVideoEmpty = null;
        target.recentProgram = null;
        target.videoMoreButton = null;
        target.topPart = null;
        target.videoDesSingleLine = null;
        target.videoDetailDesPart = null;
        target.detailSingleAdView = null;
    }
}
