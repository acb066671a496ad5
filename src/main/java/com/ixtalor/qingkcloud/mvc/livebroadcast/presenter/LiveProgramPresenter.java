/*
 * Shows an image-and-text live list for one program as a RelativeLayout and reacts to the model's
 * results. loadListData shows the activity's loading view and asks LiveListModel to load by
 * programId and the current order; the model was given this object as its listener. Replies come
 * back through loadDataSuccess or loadDataError. The adapter reports order changes to
 * setOrderStatus, which stores the new order and reloads. startTimeTask and cancelTimeTask
 * schedule and cancel a poll delayed by one minute, and loadNewMsgByTime asks for items since
 * lastTime. The Context must be a BaseActivity, since several methods cast it.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.supertext.SuperTextView;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.general.listener.OrderListener;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.livebroadcast.adapter.LiveImgTextAdapter;
import com.ixtalor.qingkcloud.mvc.livebroadcast.model.LiveListModel;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 直播图文直播列表
 *
 */
public class LiveProgramPresenter extends RelativeLayout implements DataLoadListener,OrderListener{
    private static final String LOG_TAG ="LiveProgramPresenter";
    @Bind(R.id.chat_listView)
    ListView listView;//列表listview
    @Bind(R.id.chat_xrefreshview)
    XRefreshView xRefreshview;//刷新控件
    @Bind(R.id.chatList_zanWuLayout)
    LinearLayout zanWuLayout;//暂无内容的布局
    @Bind(R.id.comment_msgTips)
    SuperTextView tipsPart;
    @Bind(R.id.liveBroadIntroCommentLayout)
    RelativeLayout rootLayout;//跟父控件

    private LiveListModel listModel;
    private String programId;
    private Context context;
    private LiveImgTextAdapter adapter;
    private DataLoadListener dataListener;//医数据加载时数据回调
    /**
     * Set true after the first successful load, empty or not; it decides whether a later error
     * only stops the refresh animations or is passed on to dataListener.
     */
    private boolean hasCache=false;
    private String orderStatus="desc";//列表的排序状态--默认是desc
    private ImageView orderImgView;//排序的视图
    /**
     * True only for loads started by setOrderStatus; refresh and load-more clear it, so only a
     * failed order change shows an error toast.
     */
    private boolean isChangeOrder=false;//是否是切换列表

    //定时任务需要使用的相关变量
    boolean isShowPage = false;
    Handler timeHandler=new Handler();//1分钟更新一次数据
    Runnable runnable =new NewMsgPollTask(this);
    String lastTime;
    public LiveProgramPresenter(Context context,String liveBroadId,DataLoadListener dataListener1){
        super(context);
        this.context=context;
        this.programId=liveBroadId;
        // The model is handed this view, so its results arrive in loadDataSuccess and
        // loadDataError below.
        listModel=new LiveListModel(context,this);
        this.dataListener=dataListener1;
        initView();
    }
    /**
     * 初始化视图
     */
    private void initView(){
        PrintLog.printDebug(LOG_TAG,"--加载直播列表--");
        LayoutInflater.from(context).inflate(R.layout.livevbroadintrocommentview, this);
        ButterKnife.bind(this);
        AutoUtils.auto(this);
        CommonUtils.setXrefreshViewBasicProperty(xRefreshview, true);//设置刷新相
        xRefreshview.setXRefreshViewListener(new ProgramRefreshListener(this));
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter=new LiveImgTextAdapter(context);
        adapter.setOrderListener(this);
        listView.setAdapter(adapter);
        tipsPart.setOnClickListener(new ProgramTipsClickListener(this));
    }

    /**
     * 取消定时任务
     */
    public void cancelTimeTask(){
        PrintLog.printDebug(LOG_TAG, "退出定时任务");
        if(timeHandler!=null&&runnable!=null){
            timeHandler.removeCallbacks(runnable);
            isShowPage = false;
        }
    }
    /**
     * 开启消息流自动刷新定时任务
     */
    public void startTimeTask(){
        if(timeHandler!=null&&runnable!=null){
            // Posts the poll once after 60 000 ms; a second call before cancelTimeTask queues a
            // second post, and cancelTimeTask removes all of them.
            timeHandler.postDelayed(runnable, 60*1000);
            isShowPage = true;
        }
    }
    /**
     * 加载列表数据
     */
    public void loadListData(){
        PrintLog.printDebug(LOG_TAG,"==加载图文列表数据==");
        ((BaseActivity)context).showLoadingView(true,rootLayout);
        // The current orderStatus, desc by default, and isChangeOrder are both passed to the
        // model.
        listModel.loadListData(programId,orderStatus,isChangeOrder);
    }
    /**
     * 刷新数据列表
     */
    final void refreshListData(){//刷新列表数据
        PrintLog.printDebug(LOG_TAG,"刷新列表数据");
        isChangeOrder=false;
        listModel.refreshData();
    }
    /**
     * 加载更多数
     */
    final void loadMoreList(){
        isChangeOrder=false;
        listModel.loadMoreData();
    }


    @Override
    public void loadDataError(Boolean isNoContent) {
        ((BaseActivity)context).showLoadingView(false);
        if(isChangeOrder){
            ToaskShow.showToast(context, "加载数据异常", Toast.LENGTH_SHORT);
        }
        if(hasCache){
            xRefreshview.netErrorStopRefresh();
            xRefreshview.netErrorStopLoad();
        }else{
            if(dataListener!=null){
                // Without any earlier success, the error is always forwarded with true, whatever
                // isNoContent was.
                dataListener.loadDataError(true);
            }
        }
    }
    @Override
    public void loadDataSuccess(List list, int totals) {
        PrintLog.printDebug(LOG_TAG,"==消息流总数=="+totals+"==当前list:="+list.size());
        xRefreshview.stopRefresh();
        if (list.isEmpty()) {
            zanWuLayout.setVisibility(View.VISIBLE);
            xRefreshview.setVisibility(View.GONE);
        } else {
            zanWuLayout.setVisibility(View.GONE);
            xRefreshview.setVisibility(View.VISIBLE);
            adapter.setResultList(list);
            // The adapter gets the current order and its arrow view, which stays null until
            // setOrderStatus has run.
            adapter.setOrderImg(orderStatus,orderImgView);
            // Load-more stays open only while fewer items than totals are held: 15 of 40 keeps it
            // open, and 40 of 40 closes it.
            if (list.size() < totals) {
                xRefreshview.stopLoadMore();
                xRefreshview.setLoadComplete(false);
            } else {
                xRefreshview.setLoadComplete(true);
            }
            adapter.notifyDataSetChanged();
        }
        hasCache=true;
        ((BaseActivity)context).showLoadingView(false);
    }

    @Override
    public void setOrderStatus(String orderStatus, View orderView) {
        PrintLog.printDebug(LOG_TAG,"当前请求列表的顺序"+orderStatus);
        this.orderStatus=orderStatus;
        this.orderImgView=(ImageView) orderView;
        tipsPart.setVisibility(GONE);
        if(listModel!=null){
            ((BaseActivity)context).showLoadingView(true,this);
            isChangeOrder=true;
            loadListData();
        }
    }

    /**
     * 定时加载更新数
     */
    final void loadNewMsgByTime(){

        Map<String, String> params = new HashMap<String, String>();
        params.put("model", "imageTextLive");
        params.put("method", "itemsCount");
        params.put("itLiveId", programId);
        // The first poll, with no lastTime, sends the current time as 14 yyyyMMddHHmmss digits;
        // the reply goes to ProgramNewMsgCallback.
        if (CommonUtils.isEmpty(lastTime)) {
            params.put("refreshTime", CommonUtils.getUserDate("yyyyMMddHHmmss"));
        }else{
            params.put("refreshTime", lastTime);
        }
        DataSource dataSource = new DataSource(params, context);
        dataSource.requestString(new ProgramNewMsgCallback(this));
    }
}
