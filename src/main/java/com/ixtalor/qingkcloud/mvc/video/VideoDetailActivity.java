/*
 * On-demand video detail screen. initView registers click handlers and reads the program id from
 * the liveVideoID extra, then initData requests the video's details through the inherited
 * getBeanDetailInfoByID with a VideoDetailCallBack. The back button closes the screen, and the
 * play button hides the overlay controls before setting the video path.
 */
package com.ixtalor.qingkcloud.mvc.video;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;

public class VideoDetailActivity extends BaseDetailActivity {


    @Override
    protected boolean hasToolBar() {
        // No toolbar from the base class; the layout supplies its own title and back button.
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_detail;
    }

    /**
     * The binder assigns these fields directly, so they must not be private.
     */
    @Bind(R.id.livevideoview)
    VideoView livevideoview;

    @Bind(R.id.livevideoviewBackground)
    ImageView livevideoviewBackground;

    @Bind(R.id.backButton)
    ImageView backButton;

    @Bind(R.id.leftTitleTextView)
    TextView leftTitleTextView;


    @Bind(R.id.detail_share)
    ImageButton detailShare;

    @Bind(R.id.detail_collection)
    ImageButton detailCollection;

    @Bind(R.id.broadCastPlay)
    ImageButton broadCastPlay;

    @Bind(R.id.detail_seekbar_layout)
    RelativeLayout detailSeekbarLayout;



    @Override
    protected boolean hasBackButton() {
        return false;
    }

    /**
     * Created during field initialisation with this activity, before any view exists.
     */
    private BaseDetailCallBack baseDetailCallBack = new VideoDetailCallBack(this);
    @Override
    public void initView() {
        detailShare.setOnClickListener(this);
        detailCollection.setOnClickListener(this);
        backButton.setOnClickListener(this);
        broadCastPlay.setOnClickListener(this);
        // The extra may be absent, leaving programId null; programId and programType are fields
        // defined outside this class.
        programId = getIntent().getStringExtra("liveVideoID");
        PrintLog.printInfor("VideoDetailActivity:",programId+getIntent().getStringExtra("liveVideoType")+getIntent().getStringExtra("liveVideoIMG"));
        programType="video";
    }

    @Override
    public void initData() {
        leftTitleTextView.setText("电视点播");
        // The third argument is passed as null; results go to baseDetailCallBack.
        super.getBeanDetailInfoByID(programId, programType,null, baseDetailCallBack);
    }


    @Override
    public void replayAction(CommentBean commentBean) {
        // Replies only log a message on this screen.
        PrintLog.printDebug("LiveVideoDetailActivity:","点击了回复。");
    }

    /**
     * Hides the share, collection and play buttons, the seek bar area, the background image and
     * the title so the video view is left uncovered.
     */
    private void prePlay(){
        this.detailCollection.setVisibility(View.GONE);
        this.detailShare.setVisibility(View.GONE);
        this.broadCastPlay.setVisibility(View.GONE);
        this.detailSeekbarLayout.setVisibility(View.GONE);
        this.livevideoviewBackground.setVisibility(View.GONE);
        this.leftTitleTextView.setVisibility(View.GONE);
        this.livevideoview.setVideoPath("");
    }

    @Override
    public void onClick(View v) {
        // Share and collection clicks also reach this method but match no case, so nothing happens
        // for them here.
        switch (v.getId()){
            case R.id.backButton:
                this.finish();
                break;
            case R.id.broadCastPlay:
                this.prePlay();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and fills the @Bind fields through
        // VideoDetailActivity$$ViewBinder.
        ButterKnife.bind(this);
    }


}
