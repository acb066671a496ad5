/*
 * Shows a single city-circle topic and its replies. The topic header view from
 * PositionReplyPresenter sits above a ListView of ReplyAdapter items inside an XRefreshView.
 * initView builds the header, the adapter and a TopicReplyModel, and initData separately requests
 * the topic detail through DataSource with PositionReplyLoadCallback. The model reports back
 * through the CommentListener methods, which fill the adapter, add or remove a no-comment footer
 * and tell the refresh view whether more pages remain. Replying opens JoinActivity with request
 * code 8, and a successful reply posts a refresh 1.5 seconds later.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Bind;

import cn.jiajixin.nuwa.Hack;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.bean.Topic;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.listener.CommentListener;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.FixAdjustPan;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.circle.adapter.ReplyAdapter;
import com.ixtalor.qingkcloud.mvc.circle.model.TopicReplyModel;
import com.ixtalor.qingkcloud.mvc.circle.presenter.PositionReplyPresenter;
import com.ixtalor.qingkcloud.mvc.paike.JoinActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 同城圈 帖子详情
 */
public class PositionReplyActivity extends BaseDetailActivity implements CommentListener{
    private static final String TAGS = "PositionReplyActivity";
    @Bind(R.id.topicComment_listView)
    ListView listView;
    @Bind(R.id.topicDetails_xRefreshView)
    XRefreshView xRefreshView;
    @Bind(R.id.topicDetail_layout)
    RelativeLayout topicDetailLayout;
    ReplyAdapter commentAdapter;
    PositionReplyPresenter topicDetailPresenter;
    private String topicId;//话题ID
    /**
     * replayAction reads the topic id from this field, so it must be set before a reply is
     * started.
     */
    Topic currentTopic;
    /**
     * The no-comment footer. Null means none is attached, which stops noDataListener from adding a
     * second one and lets hasDataListener remove it once.
     */
    private View footView;
    /**
     * The starting offset from the intent. refreshData resets the model to it before reloading.
     */
    String beginNum;
    boolean refreshPosition = false;//评论页面点击之后滚动到最后一条

    TopicReplyModel model;

    public PositionReplyActivity() {
        // Nuwa hotfix class reference
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    protected String setTitle() {
        return "话题";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_detail;
    }

    @Override
    protected void onBeforeSetContentLayout() {
        pageCode = "topic-info";
    }

    @Override
    public void initView() {
        showLoadingDialog(true);
        // FixAdjustPan is applied only on API 19 and 20, from KITKAT up to but not including 21.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && Build.VERSION.SDK_INT < 21){
            FixAdjustPan.assistActivity(this);
        }
        serachButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        navigaButton.setVisibility(View.VISIBLE);
        setXrefreshView();
        // Both extras must be read before the model is built below, because TopicReplyModel takes
        // topicId and beginNum in its constructor.
        topicId=getIntent().getStringExtra("topicId");
        beginNum = getIntent().getStringExtra("beginNum");

        topicDetailPresenter=new PositionReplyPresenter(this);
        // The presenter is added as a non-selectable header (null data, false). It is added before
        // setAdapter, which ListView required for headers below API 19.
        listView.addHeaderView(topicDetailPresenter, null, false);
        commentAdapter=new ReplyAdapter(this,"positionTopicDetail");
        listView.setAdapter(commentAdapter);
        commentAdapter.setOnDeleteClickListener(new PositionReplyItemClickListener(this));
        // The model is tied to this topic and offset, and its results come back through this
        // activity's CommentListener methods.
        model=new TopicReplyModel(this,topicId,beginNum,"18");
        model.setCommentInterface(this);
    }
    @Override
    public void initData() {
        PrintLog.printDebug(TAGS, "获取话题详情信息");
        // The topic detail is a separate request from the comments. It is sent with model=topic,
        // method=detail and the topic id, and PositionReplyLoadCallback handles the response.
        Map<String, String> reqParams=new HashMap<String, String>();
        reqParams.put("model", "topic");
        reqParams.put("method","detail");
        reqParams.put("topicId",topicId);
        DataSource<Topic> dataSource=new DataSource<>(reqParams,this);
        dataSource.requestString(new PositionReplyLoadCallback(this));
    }
    @Override
    public void onClick(View v) {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind( this);
    }

    /**设置下拉刷新控件相关属性*/
    private void setXrefreshView() {
        CommonUtils.setXrefreshViewBasicProperty(this.xRefreshView,true);
        this.xRefreshView.setXRefreshViewListener(new PositionReplyXRefreshListener(this));
    }

    /**
     * Each call adds a new NetErrorLayout to the detail layout, and its listener lets the user
     * retry. When isNoContent is set, the tips change to the no-content string.
     */
    final void showErrorPage(boolean isNoContent){
        NetErrorLayout errorLayout=new NetErrorLayout(this,new PositionReplyRefreshListener(this));
        if(isNoContent) {
            errorLayout.setErrorTips(getResources().getString(R.string.nocontent_zixun));
        }
        topicDetailLayout.addView(errorLayout);
        showLoadingView(false);
    }

    /**
     * The model fetches the next page, and the results arrive through the CommentListener methods.
     */
    public void loadMoreData() {
        model.loadMoreData();
    }

    /**
     * The offset and the first-load flag are reset before refreshing, so the reload starts again
     * from the intent's original offset.
     */
    public void refreshData() {
        model.setBeginNum(beginNum);
        model.setFirstLoad(true);
        model.refreshData();
    }

    @Override
    public void noDataListener() {
        PrintLog.printDebug(TAGS, "没有评论信息");
        commentAdapter.setHasData(false);
        if(footView==null){
            footView = LayoutInflater.from(this).inflate(R.layout.comment_nocontent, null);
            listView.addFooterView(footView);
        }
        // Both stops are called because either a pull or a load-more may have started the request.
        // setLoadComplete(true) then ends further paging.
        xRefreshView.stopLoadMore();
        xRefreshView.stopRefresh();
        xRefreshView.setLoadComplete(true);
        showLoadingView(false);
    }
    @Override
    public void hasDataListener(List<CommentBean> resultList, int count) {
        PrintLog.printDebug(TAGS, "获取到评论信息 ==count :"+commentAdapter.getCount());

        commentAdapter.setHasData(true);
        if(footView!=null){
            listView.removeFooterView(footView);
            footView=null;
        }
        commentAdapter.setResultList(resultList);
        commentAdapter.notifyDataSetChanged();
        xRefreshView.stopRefresh();
        // Paging ends once the list holds at least count items. For example, 20 items with count
        // 20 marks loading complete, while 18 of 20 turns load-more back on. A null list always
        // takes the else branch.
        if(resultList!=null && resultList.size() >= count) {
            xRefreshView.setLoadComplete(true);
        }else{
            xRefreshView.stopLoadMore();
            xRefreshView.setLoadComplete(false);
        }
        showLoadingView(false);
        // When the flag is set, the list jumps once to the last loaded comment. The flag is then
        // cleared so later pages do not scroll.
        if(refreshPosition){
            if(resultList!=null)
                this.listView.setSelection(resultList.size()-1);
            refreshPosition = false;
        }
    }
    @Override
    public void replySuccess() {
        PrintLog.printDebug(TAGS, "添加评论成功");
    }

    @Override
    public void netErrorListener() {
        PrintLog.printDebug(TAGS, "网络链接失败 ");
        // With no network the refresh view uses its net-error stop calls. Otherwise the request
        // failed for another reason and it stops normally.
        if (!CommonUtils.isNetOk(this)) {
            xRefreshView.netErrorStopRefresh();
            xRefreshView.netErrorStopLoad();
        }else{
            xRefreshView.stopRefresh();
            xRefreshView.stopLoadMore();
        }
    }
    @Override
    public void replyError() {
    }

    @Override
    public void activityOnKeyDown() {
        finish();
    }
    @Override
    public void replayAction(CommentBean comment) {//评论详情相关内容 回复  跳转到回复页面
        PrintLog.printDebug(TAGS, "点击了回复按钮 跳转到回复页面 ");
        Intent intent = new Intent(this, JoinActivity.class);
        intent.putExtra("page_from", "positionTopicDetail");
        intent.putExtra("topicId", currentTopic.getTopicId());
        if (comment != null) {
            intent.putExtra("atReplyId", comment.getReplyId());
            intent.putExtra("atCusName", comment.getCusName());
        }
        startActivityForResult(intent, 8);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        PrintLog.printDebug(TAGS, "PINGLUN成功  开始毁掉");
        // Only code 8 with RESULT_OK shows the toast and schedules PositionRefreshTask after 1500
        // ms. A cancelled code 8 does nothing, and any other code goes to the base class.
        if (requestCode==8) {
            if (RESULT_OK==resultCode) {
                Toast.makeText(this, "评论成功", Toast.LENGTH_SHORT).show();
                new Handler().postDelayed(new PositionRefreshTask(this),1500);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

}
