/*
 * ButterKnife binder for AudioDetailActivity. bind looks up six views by id in source, casts each
 * one, and writes it into the matching package-private field of target. unbind clears those same
 * fields. The activity's initView uses these fields, so they must be bound before it runs.
 */
package com.ixtalor.qingkcloud.mvc.audio;

import android.view.View;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;

public class AudioDetailActivity$$ViewBinder
        <T extends com.ixtalor.qingkcloud.mvc.audio.AudioDetailActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView raises an error if the id is absent from source. The quoted field name
        // is used in that message, and castView uses it again if the view's type doesn't match.
        view = finder.findRequiredView(source, R.id.liveaudio_detail_player_view, "field 'liveaudioDetailPlayerView'");
        target.liveaudioDetailPlayerView = finder.castView(view, R.id.liveaudio_detail_player_view, "field 'liveaudioDetailPlayerView'");
        view = finder.findRequiredView(source, R.id.live_audio_layout, "field 'liveAudioLayout'");
        target.liveAudioLayout = finder.castView(view, R.id.live_audio_layout, "field 'liveAudioLayout'");
        view = finder.findRequiredView(source, R.id.backButton, "field 'backButton'");
        target.backButton = finder.castView(view, R.id.backButton, "field 'backButton'");
        view = finder.findRequiredView(source, R.id.leftTitleTextView, "field 'leftTitleTextView'");
        target.leftTitleTextView = finder.castView(view, R.id.leftTitleTextView, "field 'leftTitleTextView'");
        view = finder.findRequiredView(source, R.id.detail_share, "field 'detailShare'");
        target.detailShare = finder.castView(view, R.id.detail_share, "field 'detailShare'");
        view = finder.findRequiredView(source, R.id.detail_collection, "field 'detailCollection'");
        target.detailCollection = finder.castView(view, R.id.detail_collection, "field 'detailCollection'");
    }

    /**
     * Nulling every bound field drops the view references, so the target no longer holds the view
     * tree after teardown.
     */
    @Override
    public void unbind(T target) {
        target.liveaudioDetailPlayerView = null;
        target.liveAudioLayout = null;
        target.backButton = null;
        target.leftTitleTextView = null;
        target.detailShare = null;
        target.detailCollection = null;
    }
}
