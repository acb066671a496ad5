/*
 * Shows the comment list of one live program inside a RelativeLayout and drives its loading,
 * refreshing, posting and polling. The constructors inflate the layout and wire up the list, the
 * pull-to-refresh view and the retry tip. loadListData then builds a cached DataSource, whose
 * results reach notifyDataList through myLoadListCallBack. startTimerTask and stopTimerTask
 * schedule and cancel a runnable delayed by one minute, and loadNewMsgByTime asks the server for
 * an item count since lastTime. The Context passed in must be a BaseDetailActivity, because
 * initView and showErrorLayout cast it to one.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import android.content.Context;
import android.os.Handler;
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
import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.commonview.dialog.ReportDialog;
import com.ixtalor.qingkcloud.general.commonview.supertext.SuperTextView;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.livebroadcast.adapter.ChatAdapter;
import com.ixtalor.qingkcloud.mvc.paike.model.WorkCommentModel;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveBroadIntroCommentPresent extends RelativeLayout{
    private final static String TAG="LiveBroadIntroCommentPresent";
    @Bind(R.id.chat_listView)
    ListView listView;
    @Bind(R.id.chat_xrefreshview)
    XRefreshView xRefreshview;
    @Bind(R.id.liveBroadIntroCommentLayout)
    RelativeLayout parentLayout;
    @Bind(R.id.chatList_zanWuLayout)
    LinearLayout zanWuLayout;
    @Bind(R.id.comment_msgTips)
    SuperTextView msgTips;
    private  ReportDialog reportDialog;//举报弹出框
    Context context;
    private LayoutInflater inflater;
    private String pageType;
    private String liveBroId;
    /**
     * Static, so a value written by one instance is seen by every instance of this view; this
     * class sets it to 1 before each refresh call.
     */
    static int refreshOrMore=0;
    DataSource<CommentBean> mDataSource;
    WorkCommentModel.IComment commentListener;
    private NetErrorLayout errorLayout;
    ChatAdapter chatAdapter;

    Handler handler=new Handler();
    //  1分钟更新一次数据
    boolean isShown = false;
    private boolean hasLoadData = false;
    Runnable runnable = new PeriodicMsgRunnable(this);
    boolean isAddData = false;
    String lastTime;
    public LiveBroadIntroCommentPresent(Context context) {
        super(context);
        this.context = context;
        inflater= LayoutInflater.from(context);
        initView();
    }
    public LiveBroadIntroCommentPresent(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater= LayoutInflater.from(context);
        initView();
    }
    /**
     * Only this constructor sets pageType and liveBroId; after either of the other two, liveBroId
     * stays null and every request built here puts a null programId.
     */
    public LiveBroadIntroCommentPresent(Context context,String pagetype ,String workId) {
        super(context);
        this.context = context;
        inflater= LayoutInflater.from(context);
        pageType=pagetype;
        this.liveBroId=workId;
        initView();
    }
    public void setHasLoadData(boolean hasLoadData) {
        this.hasLoadData = hasLoadData;
    }

    private void initView(){
        // Inflates into this view itself, so the bound ids are looked up among its own children;
        // ButterKnife.bind must come after the inflate, or the required views are not found.
        inflater.inflate(R.layout.livevbroadintrocommentview, this);
        AutoUtils.auto(this);
        ButterKnife.bind(this);
        CommonUtils.setXrefreshViewBasicProperty(xRefreshview, true, true);//设置刷新相
        xRefreshview.setXRefreshViewListener(new IntroCommentRefreshListener(this));
        chatAdapter=new ChatAdapter(context);
        listView.setAdapter(chatAdapter);
        listView.setOnItemClickListener(new CommentItemClickListener(this));
        msgTips.setOnClickListener(new RetryLoadClickListener(this));
        // Takes the listener from the hosting activity; a Context that is not a BaseDetailActivity
        // throws ClassCastException here.
        commentListener=((BaseDetailActivity)context).iComment;
    }
    /**
     * 展示举报弹出框
     */
    final void showReportDialog(String commentId, String loginModel){

        // The dialog is shown only when skipLoginPage returns false, and a new ReportDialog is
        // created on each call.
        if(!CommonUtils.skipLoginPage(context)){
            reportDialog=new ReportDialog(context, R.style.Dialog_Fullscreen,commentId,loginModel,"comment");
            reportDialog.show();
        }
    }
    public boolean isHasLoadData() {
        return hasLoadData;
    }
    /**
     * Posts the runnable once with a 60 000 ms delay and marks the view as shown; calling this
     * twice before stopTimerTask queues two posts.
     */
    public void startTimerTask(){
        if(handler!=null&&runnable!=null){
            PrintLog.printDebug(TAG, "---启动聊天定时任务--");
            handler.postDelayed(runnable, 60*1000);
            isShown = true;
        }
    }

    public void stopTimerTask(){
        if(handler!=null&&runnable!=null){
            // removeCallbacks drops every pending post of this runnable, so one stop cancels any
            // number of queued starts.
            handler.removeCallbacks(runnable);
            isShown = false;
        }
    }

    final void loadNewMsgByTime(){
        Map<String, String> params = new HashMap<String, String>();
        params.put("model", "comment");
        params.put("method", "itemsCount");
        params.put("programId", liveBroId);
        params.put("programType", "modern");
        // Without a stored lastTime, the current local time is sent instead, formatted as 14
        // digits by the yyyyMMddHHmmss pattern.
        if (CommonUtils.isEmpty(lastTime)) {
            params.put("refreshTime", CommonUtils.getUserDate("yyyyMMddHHmmss"));
        }else{
            params.put("refreshTime", lastTime);
        }
        DataSource dataSource = new DataSource(params, context);
        dataSource.requestString(new IntroNewMsgCallback(this));
    }

    /**
     * An existing error layout is only made visible again. isNoContent changes the tips and hides
     * the load image only when the layout is first created and added to parentLayout. The
     * activity's onNetError runs on both paths.
     */
    public void showErrorLayout(Boolean isNoContent) {
        if(errorLayout != null) {
            errorLayout.setVisibility(VISIBLE);
            errorLayout.setShowErrorView(true);
        }else {
            errorLayout = new NetErrorLayout(context,new IntroRefreshListener(this));
            if(isNoContent){
                errorLayout.setErrorTips(context.getResources().getString(R.string.nocontent_video));
                errorLayout.hiddLoadImg();
            }
            parentLayout.addView(errorLayout);
        }
        ((BaseDetailActivity)context).onNetError();
    }
    public void loadListData(){
        Map<String, String> params = new HashMap<String, String>();
        params.put("model", "comment");
        params.put("method", "list");
        params.put("statusType", "1");
        params.put("programId", liveBroId);
        params.put("programType", "modern");
        Type typeToken = new CommentListTypeToken(this).getType();
        // The cache key joins a fixed prefix with the program id, so each program keeps its own
        // cached comment list.
        mDataSource = new DataSource("commentList"+liveBroId, true,true,params, context, CommentBean.class, typeToken);
        // With an empty cache, the first page is fetched with loadMore; otherwise the cached items
        // are shown at once and a refresh is then requested through the same callback.
        if (mDataSource.getCachedList().isEmpty()) {
            mDataSource.loadMore(myLoadListCallBack);
        } else {
            notifyDataList(mDataSource.getCachedList(), mDataSource.getTotalCount());
            PrintLog.printError(TAG, "自动刷新数据");
            refreshOrMore =1;
            mDataSource.refresh(myLoadListCallBack);
        }
    }
    final void notifyDataList(List<CommentBean> dataList,int totals) {
        // An empty list swaps in the no-content layout and hides the refresh view, yet hasLoadData
        // is still set true below.
        if (dataList.isEmpty()) {
            zanWuLayout.setVisibility(View.VISIBLE);
            xRefreshview.setVisibility(View.GONE);
        } else {
            zanWuLayout.setVisibility(View.GONE);
            xRefreshview.setVisibility(View.VISIBLE);
            xRefreshview.stopRefresh();
            // Loading more is closed once the list holds the full count: 20 items against a total
            // of 20 ends it, while 10 of 25 stops the footer and leaves loading open.
            if (dataList.size() >= totals) {
                xRefreshview.setLoadComplete(true);
            } else {
                xRefreshview.stopLoadMore();
                xRefreshview.setLoadComplete(false);
            }
            chatAdapter.setResultList(dataList);
            chatAdapter.notifyDataSetChanged();
        }
      hasLoadData=true;
    }
    /**
     * 刷新数据
     */
    public void refreshListData( ){
        // Does nothing until loadListData has created mDataSource.
        if(mDataSource!=null&&myLoadListCallBack!=null){
            refreshOrMore =1;
            mDataSource.refresh(myLoadListCallBack);
        }
    }
    /**
     * 发布评论
     *
     */
    public void addCommentData(String comment){
        Map<String, String> params = new HashMap<String, String>();
        params.put("model",  "comment");
        params.put("method", "add");
        params.put("programId", liveBroId);
        params.put("programType", "modern");
        params.put("content", comment);
        DataSource ds =new DataSource(context);
        // The reply goes to myLoadListCallBack, the same callback the list loads use, and
        // isAddData marks that a post was sent.
        ds.requestString(params, myLoadListCallBack);
        isAddData=true;
    }
    /**
     * Although it sits at the end of the class, this is initialized with the other fields before
     * any constructor body runs, so initView and loadListData can already use it.
     */
    ListLoadCallback<CommentBean> myLoadListCallBack = new CommentLoadCallback(this);
}
