/*
 * Builds the top part of a video detail page: it inflates and binds its layout. When given a
 * current video, it fills the title, play count, description and collect icon, asks a
 * DetailAdModel for an ad and requests recent programs. A pagetType of "video" or "categoryVideo"
 * fetches a video list through DataSource; anything else fetches audio. createRecentProgram turns
 * recentDataList into a RecentPrograms child, and setCurrentVideo followed by refreshRecentProgram
 * pushes the current video into it. The view also handles collect, more-programs, description and
 * jump-to-comment clicks, and as DataLoadListener shows the first ad at screen width.
 */
package com.ixtalor.qingkcloud.mvc.video.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.AudioBean;
import com.ixtalor.qingkcloud.bean.TopAdItem;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.commonview.MyTextView;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.homepage.listeners.AdOnClickListener;
import com.ixtalor.qingkcloud.mvc.livevideo.model.DetailAdModel;
import com.ixtalor.qingkcloud.mvc.video.VideoDetailInfoLayout;
import com.ixtalor.qingkcloud.mvc.video.qkmall.QkmallLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

/**
 * 视频详情页，顶部view
 *
 */

public class VideoTopView extends LinearLayout implements View.OnClickListener, DataLoadListener {

    private static final String TAG = "VideoTopView";

    @Bind(R.id.videoTitle)
    TextView titleView;

    @Bind(R.id.video_playCount)
    TextView livePlayCount;
    @Bind(R.id.video_commentNum)
    TextView videoCommentNum;
    @Bind(R.id.liveVideo_jumpComment)
    RelativeLayout jumpToComment;
    @Bind(R.id.videoDetail_topCollection)
    ImageView detailCollection;
    @Bind(R.id.videoDetail_shareAndCollect)
    LinearLayout videoDetailShareAndCollect;
    @Bind(R.id.qkmall_layout)
    QkmallLayout qkmallLayout;

    @Bind(R.id.demand_qkmallLayout)
    RelativeLayout demandQkmallLayout;
    @Bind(R.id.liveVideo_recentProgram)
    LinearLayout recentProgram;


    @Bind(R.id.liveVideoBroadcastEmpty)
    RelativeLayout recentVideoEmpty;
    @Bind(R.id.video_moreProgramButtom)
    ImageView videoMoreProgramButtom;
    @Bind(R.id.video_moreButton)
    TextView videoMoreButton;

    @Bind(R.id.videoTopView_topPart)
    LinearLayout topPart;
    @Bind(R.id.video_xiaLaButton)
    ImageView videoXiaLaButton;

    @Bind(R.id.videoDes_singleLine)
    MyTextView videoDesSingleLine;
    @Bind(R.id.videoDetail_desPart)
    RelativeLayout videoDetailDesPart;

    @Bind(R.id.detail_singleAdView)
    GifImageView detailSingleAdView;


    private LayoutInflater inflater;
    private Context context;
    /**
     * Selects which recent list is requested. "video" and "categoryVideo" ask for videos, and any
     * other value asks for audio, including the null left by the XML constructor.
     */
    private String pagetType;
    /**
     * Stays null until createRecentProgram receives a non-empty list. refreshRecentProgram and
     * changeSelectProgram test it to decide whether a child list exists.
     */
    private RecentPrograms videoRecentView;
    /**
     * Replaced by a fresh empty list on each getRecentProgram and setRecentVideoProgram call;
     * createRecentProgram reads it.
     */
    List<VideoBean> recentDataList = new ArrayList<>();
    VideoBean currentVideo;
    VideoDetailInfoLayout detailInfoLayout;

    /**
     * When built from XML no current video exists yet. initView therefore skips the details and
     * the ad request, and getRecentProgram loads nothing.
     */
    public VideoTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
        getRecentProgram();
    }

    public VideoTopView(Context context, VideoBean currentVideo, String pagetType, VideoDetailInfoLayout detailInfoLayout) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        // These fields are set before initView and getRecentProgram run, because those read
        // currentVideo and, through setRecentVideoProgram, pagetType.
        this.currentVideo = currentVideo;
        this.pagetType = pagetType;
        this.detailInfoLayout = detailInfoLayout;
        initView();
        getRecentProgram();
    }

    public void setCurrentVideo(VideoBean currentVideo) {
        this.currentVideo = currentVideo;
    }

    private void initView() {
        PrintLog.printDebug(TAG,"初始化布局文件 ");
        inflater.inflate(R.layout.video_toplayout, this);
        // Binding must follow inflation, since every click listener registered below uses the
        // bound fields.
        ButterKnife.bind(this);
        AutoUtils.auto(this);
        CommonUtils.setThemeTextViewBackground(context,videoMoreButton);

        detailCollection.setOnClickListener(this);
        videoMoreButton.setOnClickListener(this);
        videoMoreProgramButtom.setOnClickListener(this);
        videoXiaLaButton.setOnClickListener(this);
        jumpToComment.setOnClickListener(this);
        // Details and the ad request both need a current video. The DetailAdModel is given this
        // view as its DataLoadListener.
        if(currentVideo!=null) {
            setCurrentVideoDetails();
            DetailAdModel detailAdModel = new DetailAdModel(context,currentVideo.getComponentId(),this);
            detailAdModel.getAdList();
        }
    }

    /**
     * Expects currentVideo to be set. It fills the collect icon, title, play count and
     * description, then refreshes the selection of any existing recent list.
     */
    public void setCurrentVideoDetails() {
        PrintLog.printDebug(TAG,"设置视频的详细信息");
        setCollectImg();
        PrintLog.printDebug(TAG, "====VIDEONAME :===" + currentVideo.getVideoName()+"AudioName"+currentVideo.getAudioName());
        titleView.setText(currentVideo.getVideoName());
        // The play count shows only when showPv is "1" and the count is non-empty. For example,
        // showPv "1" with count "25" shows "25次播放", while an empty count or any other showPv hides
        // it.
        if ("1".equals(currentVideo.getShowPv())) {
            if (CommonUtils.isEmpty(currentVideo.getPlayCount())) {
                livePlayCount.setText(currentVideo.getPlayCount() + "次播放");
                livePlayCount.setVisibility(GONE);
            } else {
                livePlayCount.setText(currentVideo.getPlayCount() + "次播放");
                livePlayCount.setVisibility(VISIBLE);
            }
        } else {
            livePlayCount.setVisibility(GONE);
        }
        changeSelectProgram();
        // A non-empty description shows the description part and attaches an overflow listener to
        // the one-line text view; otherwise the whole part is hidden.
        if (!CommonUtils.isEmpty(currentVideo.getVideoDescription())) {
            videoDetailDesPart.setVisibility(VISIBLE);
            videoDesSingleLine.setText(currentVideo.getVideoDescription());
            videoDesSingleLine.setOnOverLineChangedListener(new VideoTopOverSizeListener(this));
        }else {
            videoDetailDesPart.setVisibility(GONE);
        }
    }

    /**
     * Starts from an empty list and requests recent programs only when a current video exists.
     */
    public void getRecentProgram() {
        recentDataList = new ArrayList<>();
        if(currentVideo != null) {
        setRecentVideoProgram();}
    }

    /**
     * Reuses the existing child list by handing it the current video, or starts a fresh request
     * when no child has been created yet.
     */
    public void refreshRecentProgram(){
        if(videoRecentView!=null){
            videoRecentView.setCurrentVideo(currentVideo);
            videoRecentView.refreshDataList();
        }else {
            getRecentProgram();
        }
    }

    /**
     * Needs currentVideo set. The shop layout receives the video id, the page type and a
     * QkMallListListener for the result.
     */
    public void getGoodsList() {
        PrintLog.printDebug(TAG,"获取推荐商品列表");
        qkmallLayout.initData(currentVideo.getVideoId(), pagetType,new QkMallListListener(this));
    }

    /**
     * Chooses request parameters by page type. "video" uses the video's column id and
     * "categoryVideo" uses its channel id. Any other type hands off to the audio request and
     * returns.
     */
    public void setRecentVideoProgram() {
        recentDataList = new ArrayList<>();
        Map<String, String> params = new HashMap<>();
        if ("video".equals(pagetType)) {
            params.put("model", "video");
            params.put("method", "recentVideoList");
            params.put("programType", "video");
            params.put("columnId", currentVideo.getColumnId());
        }else if("categoryVideo".equals(pagetType)){
            params.put("model", "video");
            params.put("method", "recentVideoList");
            params.put("programType", "categoryVideo");
            params.put("columnId", currentVideo.getChannelId());
        }else{
            getAudioRecentProgram();
            return;
        }

        // The type token supplies the generic list type that DataSource receives together with
        // VideoBean.class.
        Type type = new VideoBeanListTypeToken(this).getType();
            // The first argument joins model, method, both ids and the page type. With video id
            // "v1", a null audio id and page type "video" it becomes
            // "videorecentVideoListv1nullvideo", since string concatenation writes null as "null".
            new DataSource<VideoBean>((String) params.get("model") + (String) params.get("method") +  currentVideo.getVideoId()+currentVideo.getAudioId()+pagetType, false, false, params, context, VideoBean.class, type).loadMore(new RecentProgramLoadListener(this));
    }

     /**
      * Each call with data builds a new RecentPrograms child, fills it and appends it to
      * recentProgram, hiding the empty view. With a null or empty list only the empty view is
      * shown. More than one item also calls showNext, which needs the context to be a
      * BaseDetailActivity.
      */
     final void createRecentProgram() {
         if(recentDataList!=null && !recentDataList.isEmpty()) {
             videoRecentView = new RecentPrograms(context, pagetType,detailInfoLayout);
             videoRecentView.setDataList(recentDataList);
             videoRecentView.refreshDataList();
             recentProgram.addView(videoRecentView);
             recentVideoEmpty.setVisibility(GONE);
             if(recentDataList.size()>1) {
                 ((BaseDetailActivity) context).showNext();
             }
         }else {
             recentVideoEmpty.setVisibility(VISIBLE);
         }
        // Runs in both branches, so a newly created child marks the current program; with no child
        // it does nothing.
        changeSelectProgram();
    }

    /**
     * Same flow as the video request but for audio: it uses the column id and parses AudioBean
     * objects.
     */
    private void getAudioRecentProgram(){
        Map<String, String> params = new HashMap<>();
        params.put("model", "audio");
        params.put("method", "recentAudioList");
        params.put("programType", "audio");
        params.put("columnId", currentVideo.getColumnId());

        Type type = new AudioBeanListTypeToken(this).getType();
            new DataSource<AudioBean>((String) params.get("model") + (String) params.get("method") +  currentVideo.getVideoId()+currentVideo.getAudioId()+pagetType, false, false, params, context, AudioBean.class, type).loadMore(new AudioRecentProgramListener(this));

        // Runs right after the request is issued, so it only affects a child list that already
        // exists.
        changeSelectProgram();
    }

    /**
     * Does nothing until a child list exists; otherwise it passes the current video so the child's
     * adapter gets its program id.
     */
    private void changeSelectProgram() {
        PrintLog.printDebug(TAG,"改变选中状态");
        if(videoRecentView!=null) {
            videoRecentView.setCurrentVideo(currentVideo);
            videoRecentView.refreshDataList();
        }
    }


    /**
     * A non-empty collect id selects ic_xq_yishoucan; a null video or an empty id selects
     * ic_xq_shoucang.
     */
    public void setCollectImg() {
        if (currentVideo != null && !CommonUtils.isEmpty(currentVideo.getCollectId())) {
            detailCollection.setImageResource(R.mipmap.ic_xq_yishoucan);
        } else {
            detailCollection.setImageResource(R.mipmap.ic_xq_shoucang);
        }
    }

    /**
     * Appends the label to the given text, so "12" reads "12评论" and a null argument reads
     * "null评论".
     */
    public void setCommentNum(String commentNum){
        videoCommentNum.setText(commentNum+"评论");
    }

    @Override
    public void onClick(View v) {
        // Dispatches by the clicked view's id. The collect case casts the context to
        // BaseDetailActivity, and the comment, more-list and jump cases call into
        // detailInfoLayout.
        switch (v.getId()) {
            case R.id.videoDetail_topCollection:
                PrintLog.printDebug(TAG,"点击收藏按钮");
                // An empty collect id adds a collection; otherwise the existing id is removed.
                // Both results come back through baseDetailCallBack.
                if (CommonUtils.isEmpty(currentVideo.getCollectId())) {
                    ((BaseDetailActivity)context).collectionAction(baseDetailCallBack);
                } else {
                    ((BaseDetailActivity)context).removeCollectionAction(currentVideo.getCollectId(), baseDetailCallBack);
                }
                break;
            case R.id.comment_content_textview:

                PrintLog.printDebug(TAG, "点击添加评论按钮");
                detailInfoLayout.addReply();
                break;
            // The text button and the arrow button open the same more-programs list.
            case R.id.video_moreButton:
            case R.id.video_moreProgramButtom:
                PrintLog.printDebug(TAG,"点击打开更多节目单");
                detailInfoLayout.showMoreList();
                break;
            case R.id.liveVideo_jumpComment:
                PrintLog.printDebug(TAG, "跳转到评论位置");
                // Scrolls the comment list by the top part's bottom edge. Before layout, a
                // 1920-pixel-high screen gives 1920 * 0.7 = 1344. The same value is passed as both
                // arguments.
                int height = topPart.getBottom();
                if(height==0){
                    // 顶部布局尚未完成测量时按屏幕高度估算
                    height = (int) (CommonUtils.getScreenHeight(context)*0.7);
                }
                detailInfoLayout.commentListView.smoothScrollBy(height,height);
                break;
           case R.id.video_xiaLaButton:
               // Toggles the description. When the text overflows it is shown in full and the
               // button gets ic_quanzi_shouqi; otherwise it is cut back to one line and the button
               // gets ic_quanzi_xiala.
               if(videoDesSingleLine.isOverSize()){
                   PrintLog.printDebug(TAG,"--全显示-");
                   videoDesSingleLine.displayAll();
                   videoXiaLaButton.setImageResource(R.mipmap.ic_quanzi_shouqi);
               }else {
                   PrintLog.printDebug(TAG,"-----1行-");
                   videoDesSingleLine.hide(1);
                   videoXiaLaButton.setImageResource(R.mipmap.ic_quanzi_xiala);
               }

               break;
        }
    }

    /**
     * Field initializers run before the constructor body, so this callback exists before initView
     * registers any click listener.
     */
    private BaseDetailActivity.BaseDetailCallBack baseDetailCallBack = new VideoTopCollectionListener(this);

    /**
     * Any ad load error hides the ad view.
     */
    @Override
    public void loadDataError(Boolean loadNum) {
        detailSingleAdView.setVisibility(GONE);
    }

    @Override
    public void loadDataSuccess(List loadList, int loadNum) {
        // Only the first item is used, and it must be a TopAdItem. The view spans the screen width
        // with a height of width / 4.43, so a 1080-pixel width gives 243 after truncation.
        if(!loadList.isEmpty()){
            detailSingleAdView.setVisibility(VISIBLE);
            TopAdItem item =
                    (TopAdItem)loadList.get(0);
            LinearLayout.LayoutParams  adParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            adParams.width = CommonUtils.getScreenWidth(context);
            adParams.height =(int) (adParams.width/4.43);
            detailSingleAdView.setLayoutParams(adParams);
            CommonUtils.setGifImgView(context,item.getAdvImg(),detailSingleAdView);
            detailSingleAdView.setOnClickListener(new AdOnClickListener<TopAdItem>(context,item));
        }else {
            detailSingleAdView.setVisibility(GONE);
        }
    }

    /**
     * performClick runs the listener registered on the jump-to-comment view, so this scrolls
     * exactly as a tap would.
     */
    public void go2ListPosition(){
        jumpToComment.performClick();
    }
}
