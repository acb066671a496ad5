/*
 * Builds the header of a live-channel detail screen. It shows the title, the play count, the
 * collect and share controls, an ad slot, and either today's program list or the channel
 * description. Creation inflates the layout, binds the fields and wires the clicks. When a current
 * video is given, it also fills in the details and starts an ad request, whose result comes back
 * through loadDataSuccess or loadDataError. Today's programs arrive later through
 * RecentListLoadCallback, and collect results come back from the host activity through
 * CollectionCallback. Both callbacks write directly into this view's package-private fields.
 */
package com.ixtalor.qingkcloud.mvc.livevideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.BroadcastProgramRealation;
import com.ixtalor.qingkcloud.bean.LiveProgramBean;
import com.ixtalor.qingkcloud.bean.TopAdItem;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.homepage.listeners.AdOnClickListener;
import com.ixtalor.qingkcloud.mvc.livevideo.DetailInfoLayout;
import com.ixtalor.qingkcloud.mvc.livevideo.model.DetailAdModel;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

/**
 * Description: 对直播进行操作的View
 * <p/>
 * 加入收藏   展开节目单
 */
public class LiveDetailTopView extends LinearLayout implements View.OnClickListener,DataLoadListener{

    private final static String TAG = "LiveDetailTopView";

    @Bind(R.id.liveVideo_xiaLaButton)
    ImageView liveVideoXiaLaButton;//直播详情 右上角按钮

    @Bind(R.id.liveTitle)
    TextView liveTitle;//视频名称

    @Bind(R.id.live_playCount)
    TextView livePlayCount;//视频播放次数

    @Bind(R.id.liveVideo_jumpComment)
    RelativeLayout jumpToComment;//跳转到评论位置

    @Bind(R.id.liveDetail_topCollection)
    ImageView detailCollection;//收藏按钮

    @Bind(R.id.liveVideoDetail_shareAndCollect)
    LinearLayout shareAndCollectPart;

    //广告相关
    @Bind(R.id.singleAd_imgView)
    GifImageView singleAdImgView;//广告图片View

    @Bind(R.id.program_broadcatTitle)
    TextView programBroadcatTitle;//今日节目单/频道介绍标题

    @Bind(R.id.liveVideo_moreProgramButtom)
    ImageView liveVideoMoreProgramButtom;//展开更多的节目单按钮

    //频道介绍的描述TextView
    @Bind(R.id.liveVideo_desTextView)
    TextView desTextView;

    @Bind(R.id.liveVideo_recentProgram)
    LinearLayout recentProgram;

    @Bind(R.id.liveVideo_moreButton)
    TextView liveVideoMoreButton;

    @Bind(R.id.liveVideoBroadcastEmpty)
    RelativeLayout noRecentProgram;

    @Bind(R.id.topPart)
    LinearLayout topPart;

    /**
     * Created by RecentListLoadCallback only when today's list has items, so it stays null
     * otherwise; refreshRecentProgram checks for that.
     */
    RecentProgramView recentProgramView;

    /**
     * The channel being shown. The collect click and setRecentProgram read it without a null
     * check, so it must be set before either runs.
     */
    LiveProgramBean currentVideo;

    Context context;

    private LayoutInflater inflater;

    /**
     * Sent as the programType request parameter and handed on to each RecentProgramView.
     */
    String programType;

    /**
     * One shared callback instance is reused for every collect and uncollect request from this
     * view.
     */
    private BaseDetailActivity.BaseDetailCallBack baseDetailCallBack = new CollectionCallback(this);

    /**
     * Parent layout that owns the comment list. Only the four-argument constructor sets it, yet
     * setVideoDetails, onClick and both load callbacks call into it.
     */
    DetailInfoLayout detailInfoLayout;

    /**
     * Used when inflating from XML. currentVideo, programType and detailInfoLayout stay null here,
     * so initView skips filling the details and skips the ad request.
     */
    public LiveDetailTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
        //引用Nuwa补丁的Hack类
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * The fields are assigned before initView because initView reads currentVideo to decide
     * whether to fill the details and request the ad.
     */
    public LiveDetailTopView(Context context, LiveProgramBean currentVideo,String programType,DetailInfoLayout detailInfoLayout){
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.currentVideo = currentVideo;
        this.programType = programType;
        this.detailInfoLayout = detailInfoLayout;
        initView();
        //引用Nuwa补丁的Hack类
        Class<Hack> hackClass = Hack.class;
    }


    private void initView(){
        PrintLog.printDebug(TAG,"初始化布局文件 ");

        // Inflating into this view puts the layout's children under it, and ButterKnife.bind then
        // searches those children. Binding before inflating would make the required lookups fail.
        inflater.inflate(R.layout.livevideo_toplayout, this);
        ButterKnife.bind(this);
        AutoUtils.auto(this);

        CommonUtils.setThemeTextViewBackground(context, liveVideoMoreButton);

        // Listeners can only be attached after bind, because these fields are null before it.
        detailCollection.setOnClickListener(this);
        liveVideoMoreButton.setOnClickListener(this);
        liveVideoMoreProgramButtom.setOnClickListener(this);
        liveVideoXiaLaButton.setOnClickListener(this);
        jumpToComment.setOnClickListener(this);
        if (currentVideo != null){
            setVideoDetails(currentVideo);

            // The ad request uses the channel's component id and reports back to this view as its
            // DataLoadListener.
            new DetailAdModel(context,currentVideo.getComponentId(),LiveDetailTopView.this).getAdList();
        }
    }

    /**
     * 有新的频道加载数据时 重新设置
     * @param live
     */
    public void setVideoDetails(LiveProgramBean live){
        this.currentVideo = live;
        // When getIsShow is false, the description replaces the program list and the parent is
        // told at once that loading is complete. When it is true, that signal comes later from
        // RecentListLoadCallback, after the request returns.
        if (!currentVideo.getIsShow()){
            programBroadcatTitle.setText("频道介绍");
            desTextView.setText(currentVideo.getDesc());
            desTextView.setVisibility(View.VISIBLE);
            recentProgram.setVisibility(View.GONE);
            liveVideoMoreButton.setVisibility(View.GONE);
            liveVideoMoreProgramButtom.setVisibility(View.GONE);
            detailInfoLayout.loadRecentComplete();
        }else {
            setRecentProgram();
            recentProgram.setVisibility(View.VISIBLE);
        }

        setCollectImg();
        liveTitle.setText(currentVideo.getLiveVideoName());
        // The count shows only when getShowPv equals "1", so a play count of 250 appears as
        // 250次播放. Any other flag, including null, hides it.
        if ("1".equals(currentVideo.getShowPv())){
            livePlayCount.setText(currentVideo.getPlayCount() + "次播放");
            livePlayCount.setVisibility(View.VISIBLE);
        }else {
            livePlayCount.setVisibility(GONE);
        }
    }

    /**
     * Only pushes data into the existing adapter again; it does nothing until a non-empty list has
     * created recentProgramView.
     */
    public void refreshRecentProgram(){
        if (recentProgramView != null){
            recentProgramView.refreshData();
        }
    }

    //设置最近的播放节目单列表
    public void setRecentProgram(){
        PrintLog.printDebug(TAG,"加载今日最新节目单 。。。。");

        //今日最新节目单的请求
        Map<String,String> map = new HashMap<>();
        map.put("model","liveVideo");
        map.put("method","recentBroadcast");
        map.put("liveVideoId",currentVideo.getLiveVideoId());
        map.put("programType",this.programType);

        // getType yields the full parameterized list type, which a plain class literal cannot
        // carry because of generic erasure.
        Type listType = new BroadcastListTypeToken(LiveDetailTopView.this).getType();
        // The first argument joins model, method, channel id and programType, so channel id 12
        // with type tv gives liveVideorecentBroadcast12tv. The parsed list is delivered to
        // RecentListLoadCallback.loadList.
        new DataSource<BroadcastProgramRealation>(map.get("model") + map.get("method") + currentVideo.getLiveVideoId() + this.programType,false,false,map,context,BroadcastProgramRealation.class,listType).loadMore(new RecentListLoadCallback(LiveDetailTopView.this));
    }

    // 设置收藏图标按钮
    public void setCollectImg() {
        PrintLog.printDebug(TAG,"设置收藏按钮的显示状况");
        // A missing current video, or a collect id that CommonUtils.isEmpty treats as empty, shows
        // the not-collected icon.
        if (currentVideo != null && !CommonUtils.isEmpty(currentVideo.getCollectId())) {
            detailCollection.setImageResource(R.mipmap.ic_xq_yishoucan);
        } else {
            detailCollection.setImageResource(R.mipmap.ic_xq_shoucang);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.comment_content_textview://添加评论
                PrintLog.printDebug(TAG,"点击添加评论按钮");
                detailInfoLayout.addReply();
                break;
            case R.id.liveVideo_xiaLaButton://点击弹出右上角信息部分
                PrintLog.printDebug(TAG,"点击下拉菜单 隐藏或显示收藏按钮");
                // The toggle depends on the current visibility, so each tap flips both the
                // share-and-collect row and its arrow icon.
                if (shareAndCollectPart.getVisibility() == View.VISIBLE) {
                    shareAndCollectPart.setVisibility(View.GONE);
                    liveVideoXiaLaButton.setImageResource(R.mipmap.ic_quanzi_shouqi);
                } else {
                    shareAndCollectPart.setVisibility(View.VISIBLE);
                    liveVideoXiaLaButton.setImageResource(R.mipmap.ic_quanzi_xiala);
                }
                break;
            case R.id.liveVideo_jumpComment://点击评论按钮 跳转到列表位置
                PrintLog.printDebug(TAG,"跳转到评论位置");
                int height = topPart.getBottom();
                // getBottom is 0 before the header has been laid out, so 70 percent of the screen
                // height is used instead; a screen 1920 pixels tall gives 1344.
                if (height == 0){
                    height = (int) (CommonUtils.getScreenHeight(context) * 0.7);
                }
                detailInfoLayout.commentListView.smoothScrollBy(height,height);
                break;

            case R.id.liveDetail_topCollection://收藏图标按钮
                PrintLog.printDebug(TAG,"点击收藏按钮");
                // With no network, the click ends after the toast and no collect request is sent.
                if (!CommonUtils.isNetOk(context)) {
                    ToaskShow.showToast(context, "网络连接已断开", 0);
                    return;
                }
                // An empty collect id means the channel is not yet collected, so the tap collects
                // it; otherwise the tap removes the collection by its id. The cast requires this
                // view's context to be a BaseDetailActivity.
                if (CommonUtils.isEmpty(currentVideo.getCollectId())){
                    ((BaseDetailActivity) context).collectionAction(baseDetailCallBack);
                }else {
                    ((BaseDetailActivity) context).removeCollectionAction(currentVideo.getCollectId(),baseDetailCallBack);
                }
                break;
            // The text button and the arrow both open the full program list.
            case R.id.liveVideo_moreButton:
            case R.id.liveVideo_moreProgramButtom://展开节目单
                PrintLog.printDebug(TAG,"点击打开更多节目单");
                detailInfoLayout.showBroadList();
                break;
            default:
                break;
        }
    }

    /**
     * Runs the same path as a tap on the comment jump, including the fallback scroll height.
     */
    public void go2ListPosition(){
        jumpToComment.performClick();
    }


    /**
     * 广告加载失败时隐藏广告位
     * @param error
     */
    @Override
    public void loadDataError(Boolean error) {
        // Any ad load failure hides the ad slot.
        singleAdImgView.setVisibility(View.GONE);
    }

    @Override
    public void loadDataSuccess(List list, int type) {
        // Only the first ad item is shown, and an empty list hides the slot.
        if (!list.isEmpty()){
            singleAdImgView.setVisibility(View.VISIBLE);

            final TopAdItem item = (TopAdItem) list.get(0);
            //广告图片的宽度和高度
            LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.width = CommonUtils.getScreenWidth(context);
            // Keeps a width-to-height ratio of 4.43: a screen width of 1080 gives 1080 / 4.43 ≈
            // 243.8, which truncates to 243.
            params.height = (int) ((double) params.width / 4.43);
            singleAdImgView.setLayoutParams(params);
            CommonUtils.setGifImgView(context, item.getAdvImg(), singleAdImgView);
            // Each successful load installs a new listener built for the displayed item, replacing
            // any earlier one.
            singleAdImgView.setOnClickListener(new AdOnClickListener<TopAdItem>(context,item));
        }else {
            singleAdImgView.setVisibility(View.GONE);
        }
    }
}
