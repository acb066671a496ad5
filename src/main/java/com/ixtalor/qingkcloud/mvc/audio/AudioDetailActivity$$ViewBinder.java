package com.ixtalor.qingkcloud.mvc.audio;

import android.view.View;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;

public class AudioDetailActivity$$ViewBinder
        <T extends com.ixtalor.qingkcloud.mvc.audio.AudioDetailActivity>
        implements ButterKnife.c<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.a(source, R.id.liveaudio_detail_player_view, "field 'liveaudioDetailPlayerView'");
        target.liveaudioDetailPlayerView = finder.a(view, R.id.liveaudio_detail_player_view, "field 'liveaudioDetailPlayerView'");
        view = finder.a(source, R.id.live_audio_layout, "field 'liveAudioLayout'");
        target.liveAudioLayout = finder.a(view, R.id.live_audio_layout, "field 'liveAudioLayout'");
        view = finder.a(source, R.id.backButton, "field 'backButton'");
        target.backButton = finder.a(view, R.id.backButton, "field 'backButton'");
        view = finder.a(source, R.id.leftTitleTextView, "field 'leftTitleTextView'");
        target.leftTitleTextView = finder.a(view, R.id.leftTitleTextView, "field 'leftTitleTextView'");
        view = finder.a(source, R.id.detail_share, "field 'detailShare'");
        target.detailShare = finder.a(view, R.id.detail_share, "field 'detailShare'");
        view = finder.a(source, R.id.detail_collection, "field 'detailCollection'");
        target.detailCollection = finder.a(view, R.id.detail_collection, "field 'detailCollection'");
    }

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
