/*
 * Builds the detail screen for a live program. It holds a comment list inside a pull-to-refresh
 * wrapper with a header view on top, and a separate panel with a day selector and a broadcast
 * list. Each constructor ends in initView, which inflates and binds the views. The host then calls
 * loadData to build the day tabs and request the first day's broadcasts through
 * getProgramBroadcastByDay. Comment results come back through setCommentlistData or hasNoData,
 * failures go to refreshOrMoreError or showErrorLayout, and showBroadList and onClick switch
 * between the two panels.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.BroadcastProgramRealation;
import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.bean.LiveProgramBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.baseadpater.CommentListItemAdapter;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.commonview.typesView.ItemTypeScroolView;
import com.ixtalor.qingkcloud.general.listener.LoadCompleteListener;
import com.ixtalor.qingkcloud.general.okhttp.OkHttpUtils;
import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.liveaudio.LiveAudioDetailActivity;
import com.ixtalor.qingkcloud.mvc.livevideo.adapter.BroadcastItemAdapter;
import com.ixtalor.qingkcloud.mvc.livevideo.view.LiveDetailTopView;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类的用途：直播详情信息布局
 */
public class DetailInfoLayout extends RelativeLayout implements View.OnClickListener{
    private static final String TAG = "DetailInfoLayout";
    /**
     * Cast to the host activity types in addReply and showErrorLayout, so it must be one of those
     * activities.
     */
    Context myContext;
	private LayoutInflater inflater;
	private LiveProgramBean currentVideo;
    private LiveDetailTopView topView;
    /**
     * Attached to every broadcast request, so set it before loadData, which sends the first
     * request.
     */
    private String httpTag;//发送请求标识
    //评论相关
    private CommentListItemAdapter  commentAdapter;
    @Bind(R.id.liveVideo_listView) public  ListView commentListView;
    /**
     * Non-null only while the no-comment footer is attached; hasNoData adds it and
     * setCommentlistData removes it.
     */
    private View footView;
    /**
     * Created on the first showErrorLayout call, then reused and only made visible again.
     */
    private NetErrorLayout errorLayout;
    BroadcastItemAdapter broadcastAdapter; //直播回看
    List<BroadcastProgramRealation> broadcastList; //直播回看节目列表
    /**
     * Day strings from getFiveDays, used as tab labels and joined after a year with "-" before
     * parsing with yyyy-MM-dd; index 0 is requested first.
     */
    List<String> broadcatDays;
    /**
     * Assigned only after the first request in loadData, so that request skips the
     * cancel-and-clear branch.
     */
    String lastMonthRequest;

    /**
     * Read only by refreshOrMoreError; any value other than 1 or 2 stops neither refresh nor
     * load-more.
     */
    int refreshOrMore=0;//1为刷新评论，2为加载评论

    @Bind(R.id.months) ItemTypeScroolView months;
    @Bind(R.id.broadcatlist) ListView broadcatlistView;
    @Bind(R.id.liveVideoBroadcastEmpty) RelativeLayout liveVideoBroadcastEmpty;

    /**
     *更多节目单
     */
    @Bind(R.id.liveVideo_broadcatLayout) RelativeLayout liveVideoBroadcatLayout;
    @Bind(R.id.liveVideo_xRefreshView) XRefreshView xRefreshView;
    @Bind(R.id.liveDetail_layout) RelativeLayout liveDetailLayout;

    private String programID;
    String programType;
    /**
     * Optional; when null, loadRecentComplete does nothing.
     */
    LoadCompleteListener loadCompeleteBack;
    /**
     * Filled from currentVideo by the five-argument constructor and passed to the broadcast
     * adapter only in setImgUrl.
     */
    String channelName;
    String imgUrl;
    @Bind(R.id.programCloseButton)LinearLayout programCloseButton;

    public void setHttpTag(String httpTag) {
        this.httpTag = httpTag;
    }

    public DetailInfoLayout(Context context) {
		super(context);
        this.myContext=context;
		inflater= LayoutInflater.from(this.myContext);
		initView();
	}
	
	public DetailInfoLayout(Context context, LiveProgramBean currentVideo) {
		super(context);
        this.myContext=context;
		this.currentVideo=currentVideo;
        inflater= LayoutInflater.from(this.myContext);
        initView();
	}

    /**
     * currentVideo and programType are assigned before initView because initView passes them to
     * the header view.
     */
    public DetailInfoLayout(Context context, String programID, String programType, LoadCompleteListener loadCompeleteBack, LiveProgramBean currentVideo) {
        super(context);
        this.myContext=context;
        this.programID=programID;
        this.programType=programType;
        this.loadCompeleteBack=loadCompeleteBack;
        this.currentVideo=currentVideo;
        if(currentVideo!=null){
            channelName = currentVideo.getLiveVideoName();
            imgUrl = currentVideo.getFlagImg();
        }
        inflater=LayoutInflater.from(myContext);
        initView();
    }
    public DetailInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.myContext=context;
        inflater=LayoutInflater.from(this.myContext);
        initView();
    }
    /**
     * Order matters: inflate before ButterKnife.bind so the views exist, scale with AutoUtils,
     * then attach the header before setAdapter, which older ListView versions require.
     */
    private void initView(){
        inflater.inflate(R.layout.live_detail_layout, this);
        ButterKnife.bind(this);
        AutoUtils.auto(this);
        CommonUtils.setXrefreshViewBasicProperty(xRefreshView,true);
        xRefreshView.setXRefreshViewListener(new DetailInfoRefreshListener(this));
        topView=new LiveDetailTopView(myContext,currentVideo,programType,this);
        commentListView.addHeaderView(topView);

        // A transparent selector removes the row press highlight.
        commentListView.setSelector(new ColorDrawable(0));
        commentAdapter=new CommentListItemAdapter(myContext);


        commentListView.setAdapter(commentAdapter);
        commentAdapter.setOnDeleteClickListener(new CommentDeleteListener(this));
        programCloseButton.setOnClickListener(this);


    }
    /**
     * Only forwards the new program to the header; the log line just records whether the refresh
     * wrapper is visible.
     */
    public void refreVideoData(LiveProgramBean liveProgram){
        if(topView!=null){
            topView.setVideoDetails(liveProgram);
        }
        PrintLog.printDebug(TAG,"XREFREHS"+(xRefreshView.getVisibility()==View.VISIBLE));
    }

    /**
     * Replaces the whole comment list rather than appending. The no-content footer is removed
     * first so it never shows beside real comments. With pageSize 10, a list of 10 passes true to
     * setLoadComplete, while 9 items or null pass false.
     */
    public void setCommentlistData(List<CommentBean> commentData,int pageSize){
      if(null!=footView){
          commentListView.removeFooterView(footView);
          footView=null;
      }
       commentAdapter.setResultList(commentData);
       commentAdapter.notifyDataSetChanged();
       xRefreshView.stopLoadMore();
       xRefreshView.stopRefresh();
       if(commentData != null && commentData.size()>=pageSize){
           xRefreshView.setLoadComplete(true);
       }else {
           xRefreshView.setLoadComplete(false);
       }
    }

    /**
     * "liveVideo" routes to LiveVideoDetailActivity; any other value, null included, casts the
     * context to LiveAudioDetailActivity.
     */
    public void addReply(){
        if("liveVideo".equals(programType)){
            ((LiveVideoDetailActivity)myContext).replayAction(null);
        }else{
            ((LiveAudioDetailActivity)myContext).replayAction(null);
        }
    }

    public void jumpToListPosition(){
        if(topView!=null){
            topView.go2ListPosition();
        }
    }

    /**
     * The footer is added only when absent, so repeated calls never stack footers; the list is
     * emptied and marked load-complete.
     */
    public void hasNoData(){
        commentAdapter.setHasData(false);
        if(null==footView){
            footView= LayoutInflater.from(myContext).inflate(R.layout.comment_nocontent,null);
            commentListView.addFooterView(footView);
        }
        commentAdapter.setResultList(new ArrayList<CommentBean>());
        commentAdapter.notifyDataSetChanged();
        xRefreshView.stopLoadMore();
        xRefreshView.stopRefresh();
        xRefreshView.setLoadComplete(true);
    }

    /**
     * 显示直播节目回看更多节目单
     */
    public void showBroadList() {
        // broadcastAdapter stays null until loadData runs; the panel and the refresh wrapper are
        // shown one at a time, and onClick reverses this.
        if (broadcastAdapter != null) {
            broadcastAdapter.notifyDataSetChanged();
        }
        liveVideoBroadcatLayout.setVisibility(View.VISIBLE);
        xRefreshView.setVisibility(GONE);
    }

    /**
     * Must run before setImgUrl and any day request, because it creates broadcastAdapter. It reads
     * broadcatDays.get(0), so an empty day list throws.
     */
    public void loadData() {
        LiveProgramBean liveProgram=new LiveProgramBean();
        broadcatDays = liveProgram.getFiveDays();
        months.initData(broadcatDays,"#f5f5f5");
        months.getQxsxGridView().setOnItemClickListener(new BroadcastDayClickListener(this));
        broadcastAdapter = new BroadcastItemAdapter(myContext);
        broadcatlistView.setAdapter(broadcastAdapter);
        broadcastAdapter.setLiveType(programType);
        broadcastAdapter.setDays(0);
        // Uses the device year as is, without the TIME_LAG shift or year rollover applied in
        // getProgramBroadcastByDay.
        broadcastAdapter.setDateTime(Calendar.getInstance().get(Calendar.YEAR)+"-"+broadcatDays.get(0));
        // The adapter receives the id only when it is non-empty and the network is up, but the
        // request below is sent either way.
        if (programID != null && !"".equals(programID)) {
            if(CommonUtils.isNetOk(myContext)){//网络加载节目单信息
                broadcastAdapter.setLiveVideoId(programID);
            }
        }
        liveDetailLayout.setVisibility(View.VISIBLE);
        getProgramBroadcastByDay(broadcatDays.get(0));
        lastMonthRequest = broadcatDays.get(0);
    }

    public void showErrorLayout(Boolean isLoadNetData){
        PrintLog.printDebug(TAG,"加载错误页面。。。");
        if(null==errorLayout){
            errorLayout=new NetErrorLayout(myContext, new LiveDetailRefreshListener(this));
            addView(errorLayout);
        }else{
            errorLayout.setVisibility(View.VISIBLE);
        }
        // The empty-content tip is shown and the loading image hidden when isLoadNetData is true
        // or the current video has an empty id. In every other case the error view keeps its own
        // text. The Boolean is unboxed, so it must not be null.
        if(isLoadNetData||(currentVideo!=null&&CommonUtils.isEmpty(currentVideo.getLiveVideoId()))){
			/*
			 * 直播视频数据为空提示语
			 */
            errorLayout.setErrorTips(myContext.getResources().getString(R.string.nocontent_video));
            errorLayout.hiddLoadImg();
        }
        liveDetailLayout.setVisibility(View.GONE);
        ((BaseDetailActivity)myContext).showLoadingView(false);
        ((BaseDetailActivity) myContext).onNetError();
    }

    /**
     * Takes a day string for the month and day. When a previous day was requested, it cancels
     * requests tagged with that day string and empties the list, so old rows don't stay visible
     * while the new day loads.
     */
    final void getProgramBroadcastByDay(final String month) {
        if (lastMonthRequest != null
                && !"".equals(lastMonthRequest)) {
            OkHttpUtils.getInstance().cancelTag(lastMonthRequest);
            broadcastList = new ArrayList<BroadcastProgramRealation>();
            broadcastAdapter.setResultList(broadcastList);
            broadcastAdapter.notifyDataSetChanged();
        }
        Map<String, String> params=new HashMap<String, String>();
        params.put("model", "liveVideo");
        params.put("method", "broadcast");
        params.put("liveVideoId",programID);
        params.put("programType",programType);

        Calendar c = Calendar.getInstance(); //当前时间加上时间差
        // Only the year comes from this TIME_LAG-shifted time; the comparison below uses the
        // unshifted device date.
        long moment = new Date().getTime()+ AppConfig.TIME_LAG;
        c.setTimeInMillis(moment);
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd");
        try {
            //所选日期按当年计算
            Date sysDate = dateFormat.parse(c.get(c.YEAR)+"-"+month);
            long sys = sysDate.getTime();
            Date fomatToday =dateFormat.parse(dateFormat.format(new Date()));
            long sysnow = fomatToday.getTime();
            // If today is already past the chosen day in this year, the request asks for that day
            // in the following year.
            if(sysnow>sys){
                //所选日期早于今天时按下一年计算
                params.put("dayTime",c.get(c.YEAR)+1+"-"+month);
            }else{
                params.put("dayTime",c.get(c.YEAR)+"-"+month);
            }
        } catch (ParseException e) {
            // On a parse failure dayTime is left out and the request is still sent.
            e.printStackTrace();
        }

        // Tagged with httpTag; the response goes to BroadcastResponseCallback, which holds this
        // layout.
        OkHttpUtils
                .get()
                .tag(httpTag)
                .params(params)
                .build()
                .execute(new BroadcastResponseCallback(this));
    }

    /**
     * 加载直播回看、评论列表、点赞 完成
     */
    public void loadRecentComplete(){
        // The static flag on LiveVideoDetailActivity is set only when a listener exists, right
        // before it is called.
        if(loadCompeleteBack!=null) {
            LiveVideoDetailActivity.isGetRecent=true;
            loadCompeleteBack.onLoadComplete();
        }
    };

    /**
     * 复写onclick事件，用于关闭更多节目
     * @param v
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Hides the broadcast panel, brings back the comment list and has the header reload its
        // recent program.
        if (R.id.programCloseButton==id){
            PrintLog.printDebug(TAG,"关闭更多节目单===");
            liveVideoBroadcatLayout.setVisibility(GONE);
            xRefreshView.setVisibility(VISIBLE);
            if(topView!=null){
                topView.refreshRecentProgram();
            }
        }
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Sends both channelName and imgUrl to the adapter, so set channelName first. Calling this
     * before loadData throws, because broadcastAdapter is still null.
     */
    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        broadcastAdapter.setChannelName(channelName);
        broadcastAdapter.setImgUrl(imgUrl);
        broadcastAdapter.notifyDataSetChanged();
    }

    public void refreshOrMoreError(){
        // With both the refresh wrapper and a current video present, only the pending refresh or
        // load-more is stopped; otherwise the full error view is shown with isLoadNetData false.
        if(xRefreshView!=null&&currentVideo!=null){
            if(refreshOrMore==1){
                xRefreshView.netErrorStopRefresh();
            }else if(refreshOrMore==2){
                xRefreshView.netErrorStopLoad();
            }
        }else {
            showErrorLayout(false);
        }
    }
}
