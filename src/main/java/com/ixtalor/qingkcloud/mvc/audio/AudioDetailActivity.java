/*
 * Detail screen for an on-demand audio program, with no toolbar and its own back button. initView
 * wires the back, share and collect clicks and sets programType to "audio". initData asks the base
 * class for the program's details by programId. Results go to AudioDetailCallBack, which fills
 * myAudioBean and feeds the player. Share and collect do nothing until myAudioBean has been
 * loaded, and onDestroy releases the player.
 */
package com.ixtalor.qingkcloud.mvc.audio;

import butterknife.Bind;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.AudioBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.liveaudio.MusicMediaPlayerView;

/**
 * 广播点播详情
 */

public class AudioDetailActivity extends BaseDetailActivity{
    @Bind(R.id.liveaudio_detail_player_view)
    MusicMediaPlayerView liveaudioDetailPlayerView;
    @Bind(R.id.live_audio_layout)
    RelativeLayout liveAudioLayout;  //总布局文件
    @Bind(R.id.backButton)
    ImageView backButton;
    @Bind(R.id.leftTitleTextView)
    TextView leftTitleTextView;
    @Bind(R.id.detail_share)
    ImageButton detailShare;
    @Bind(R.id.detail_collection)
    ImageButton detailCollection;

    /**
     * This stays null until the callback parses the detail response. It is package-private so
     * AudioDetailCallBack can set it.
     */
    AudioBean myAudioBean;
    private DataSource mDataSource;
    private String liveAudioId;  //直播ID
    private final String TAG="AudioDetailActivity";

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected int getLayoutId(){
        return R.layout.activity_live_audio;
    }

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @Override
    public void initView() {
        detailShare.setOnClickListener(this);
        detailCollection.setOnClickListener(this);
        backButton.setOnClickListener(this);
        leftTitleTextView.setText("广播点播");
        // initData passes programType on, so the request carries "audio" only if initView has run
        // first.
        programType = "audio";
    }

    @Override
    public void initData() {
        // The null third argument is passed through unchanged. The answer arrives later through
        // baseDetailCallBack, not as a return value.
        super.getBeanDetailInfoByID(programId,programType,null,baseDetailCallBack);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backButton: //返回按钮
                finish();
                break;
            case R.id.detail_share:  //分享按钮
                // A tap before the detail response arrives is ignored, since every argument comes
                // from myAudioBean.
                if (myAudioBean == null) break;
                super.shareAction(this,liveAudioLayout,myAudioBean.getAudioName(),
                        myAudioBean.getContentType(),myAudioBean.getAudioImg(),myAudioBean.getPlatformUrl(), "audioDetail");
                break;
            case R.id.detail_collection:  //详情页收藏按钮
                if (myAudioBean == null) break;
                // An empty collect id means the program is not collected, so the tap adds it.
                // Otherwise the stored id is used to remove it. The callback then flips the icon
                // and updates the id.
                if(CommonUtils.isEmpty(myAudioBean.getCollectId())) {
                    super.collectionAction(baseDetailCallBack);
                } else {
                    super.removeCollectionAction(myAudioBean.getCollectId(),baseDetailCallBack);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PrintLog.printDebug(TAG,"onDestroy");
        // The null check and the reset make sure the player is released only once.
        if(liveaudioDetailPlayerView != null) {
            liveaudioDetailPlayerView.release(true);
            liveaudioDetailPlayerView=null;
        }
    }

    /**
     * This field initializer runs when the activity is constructed, so the callback exists before
     * initView or initData can use it.
     */
    private BaseDetailCallBack baseDetailCallBack = new AudioDetailCallBack(this);

}
