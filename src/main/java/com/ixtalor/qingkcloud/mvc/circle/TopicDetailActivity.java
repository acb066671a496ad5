/*
 * Shows one topic with its comments. The header is the TopicDetailPresenter view, and comment
 * pages arrive from TopicReplyModel through the CommentListener callbacks. An XRefreshView drives
 * pull-down refresh and paging. initView must run before initData: it reads topicId and appId from
 * the intent and builds the presenter, adapter and model. Every comment reload goes through
 * refreshData, which restarts paging; a deleted reply, a sort change and a successful return with
 * request code 8 all trigger it.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.bean.Topic;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.listener.CommentListener;
import com.ixtalor.qingkcloud.general.listener.OrderListener;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.FixAdjustPan;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.circle.adapter.ReplyAdapter;
import com.ixtalor.qingkcloud.mvc.circle.model.CheckPerModel;
import com.ixtalor.qingkcloud.mvc.circle.model.TopicReplyModel;
import com.ixtalor.qingkcloud.mvc.circle.presenter.TopicDetailPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopicDetailActivity extends BaseDetailActivity implements
		CommentListener, OrderListener {
	
	private static final String TAGS="TopicDetailActivity";

	@Bind(R.id.topicComment_listView)
	ListView listView;
	@Bind(R.id.topicDetails_xRefreshView)
	XRefreshView xRefreshView;
	@Bind(R.id.topicDetail_layout)
	RelativeLayout topicDetailLayout;

	@Bind(R.id.comment_shareView)
	ImageView commentShareView;
	@Bind(R.id.comment_totalCountView)
	TextView totalCountView;
	@Bind(R.id.comment_content_textview)
	TextView commentContentTextview;
	@Bind(R.id.comment_commitPart)
	RelativeLayout commentPart;
	
	private String topicId;
	private String appId;
	private int scrolledY;

	TopicDetailPresenter topicDetailPresenter;
	/**
	 * Footer shown when there are no comments. It is null whenever it is not attached, and that
	 * null check keeps it from being added twice or removed when absent.
	 */
	View footView;
	TopicReplyModel model;
	ReplyAdapter commentAdapter;

	// 当前话题信息
	Topic currentTopic;


	@Override
	protected void onBeforeSetContentLayout() {
		pageCode="topic-info";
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
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fills the @Bind fields from this activity's layout through the ViewBinder.
		ButterKnife.bind(this);
	}

	private void setXrefreshView() {
		// Applies the shared refresh-view defaults first, then attaches the listener that maps
		// pull and load-more gestures to this activity.
		CommonUtils.setXrefreshViewBasicProperty(xRefreshView,true);
		xRefreshView.setXRefreshViewListener(new TopicDetailXRefreshListener(TopicDetailActivity.this));
	}

	@Override
	public void initView() {
		// The loading overlay covers the detail layout until a comment result or an error hides
		// it.
		showLoadingView(true,topicDetailLayout);
		// FixAdjustPan is applied only on API levels 19 and 20.
		if (android.os.Build.VERSION.SDK_INT >= 19 && android.os.Build.VERSION.SDK_INT < 21) {
			FixAdjustPan.assistActivity(TopicDetailActivity.this);
		}
		serachButton.setVisibility(View.GONE);
		shareButton.setVisibility(View.GONE);
		navegaView.setVisibility(View.VISIBLE);


		setXrefreshView();

		// appId may be absent from the intent; initData then leaves it out of the detail request.
		topicId = getIntent().getStringExtra("topicId");
		appId = getIntent().getStringExtra("appId");
		topicDetailPresenter=new TopicDetailPresenter(TopicDetailActivity.this,getIntent().getStringExtra("page_from"));
		topicDetailPresenter.setOrderListener(this);
		// The presenter is added as a non-selectable header, so list position 0 is the header; the
		// bottom-bar scroll relies on this.
		listView.addHeaderView(topicDetailPresenter,null,false);
		// A selector of color 0 is fully transparent, which hides the row press highlight.
		listView.setSelector(new ColorDrawable(0));
		commentAdapter=new ReplyAdapter(TopicDetailActivity.this,"topicDetailPage");
		listView.setAdapter(commentAdapter);
		commentAdapter.setOnDeleteClickListener(new TopicDeleteListener(TopicDetailActivity.this));

		// The model starts at begin number "0", the same start that refreshData restores later.
		model=new TopicReplyModel(TopicDetailActivity.this,topicId,"0", "18");
		model.setCommentInterface(this);

		// This activity handles these clicks itself, and onClick dispatches on the view id.
		commentShareView.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		commentContentTextview.setOnClickListener(this);
		commentPart.setOnClickListener(this);

	}

	@Override
	public void initData() {
		PrintLog.printDebug(TAGS,"获取话题详情信息");
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("model", "topic");
		paramsMap.put("method", "detail");
		// appid is sent only when non-empty; topicId is put in the map even if the intent did not
		// carry it.
		if(!CommonUtils.isEmpty(appId))
			paramsMap.put("appid",appId);
		paramsMap.put("topicId", topicId);
		DataSource<Topic> dataSource=new DataSource<Topic>(paramsMap, TopicDetailActivity.this);
		// The detail response is handled by TopicDetailLoadListener, not by this class's comment
		// callbacks.
		dataSource.requestString(new TopicDetailLoadListener(TopicDetailActivity.this));
	}
	
	
	/**
	 * Builds an error layout whose retry goes through TopicDetailRefreshListener. showMsg adds the
	 * no-content tip. The layout is attached only while topicDetailLayout is still bound, and the
	 * loading view is hidden in every case.
	 */
	final void showErrorPage(boolean showMsg){
		NetErrorLayout errorLayout=new NetErrorLayout(TopicDetailActivity.this,new TopicDetailRefreshListener(TopicDetailActivity.this));
		if(showMsg)
			errorLayout.setErrorTips(getResources().getString(R.string.nocontent_zixun));
		if(topicDetailLayout!=null)
			topicDetailLayout.addView(errorLayout);
		showLoadingView(false);
	}

	/**
	 * Resets the model to begin number "0" and marks it as a first load before requesting, so the
	 * next result is taken as a first load from the start.
	 */
	public void refreshData() {
		model.setBeginNum("0");
		model.setFirstLoad(true);
		model.refreshData();
	}

	/**
	 * Asks the model for the next page without resetting its paging state, unlike refreshData.
	 */
	public void loadMoreData() {
		model.loadMoreData();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()){
			case R.id.comment_shareView:
				// Sharing does nothing until the topic detail has filled currentTopic. Only a
				// topic whose status is publish can be shared; any other status shows a toast
				// instead.
				if (currentTopic!=null){
					if ("publish".equals(currentTopic.getStatus())){
						// The share image is sent only when isUsedImg is "1"; otherwise null is
						// passed.
						String img="1".equals(currentTopic.getIsUsedImg())?currentTopic.getShareImg():null;
						shareAction(TopicDetailActivity.this, topicDetailLayout, currentTopic.getTopicTitle(), currentTopic.getShareContent(), img, currentTopic.getPlatformUrl(),"topicDetailPage");
					}else{
						ToaskShow.showToast(TopicDetailActivity.this,"审核通过后方可分享",0);
					}
				}
				break;
			case R.id.comment_content_textview:
				// replayAction runs only when skipLoginPage returns false; null means no specific
				// comment is being answered.
				if (!CommonUtils.skipLoginPage(TopicDetailActivity.this)) {
					replayAction(null);
				}
				break;
			case R.id.comment_commitPart://把头部上移，让评论列表露出来
				// The scroll distance is the header's bottom edge. If that is 0, 70% of the screen
				// height is used instead, so a 2000 px screen gives 1400.
				int toMoveHeight = topicDetailPresenter.getBottom();
				if (toMoveHeight==0){
					toMoveHeight =(int)(CommonUtils.getScreenHeight(TopicDetailActivity.this)*0.7);
				}
				// Scrolls only while the header is still the first visible item; the negative
				// offset pulls item 0 up by that distance so the comments come into view.
				if(listView.getFirstVisiblePosition()<1) {
					listView.smoothScrollToPositionFromTop(0, -toMoveHeight);
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void noDataListener() {
		PrintLog.printDebug(TAGS,"没有评论信息");
		// Both refresh animations stop, and setLoadComplete(true) turns off further paging for an
		// empty list.
		commentAdapter.setHasData(false);
		if(footView==null){
		    footView= LayoutInflater.from(TopicDetailActivity.this).inflate(R.layout.comment_nocontent, null);
		    listView.addFooterView(footView);
		}
		xRefreshView.stopLoadMore();
		xRefreshView.stopRefresh();
		xRefreshView.setLoadComplete(true);
		showLoadingView(false);
		totalCountView.setVisibility(View.GONE);
	}

	@Override
	public void hasDataListener(List<CommentBean> result,int isConut) {
		PrintLog.printDebug(TAGS,"获取到评论信息 =="+"count :"+commentAdapter.getCount());
		commentAdapter.setHasData(true);
		if(footView!=null){
			listView.removeFooterView(footView);
			footView=null;
		}
		commentAdapter.setResultList(result);
		commentAdapter.notifyDataSetChanged();
		xRefreshView.stopRefresh();
		// Paging is marked complete once the loaded list reaches the total. For example, 18 of 40
		// comments leaves load-more on, while 40 of 40 turns it off; a null result also leaves
		// load-more on.
		if(result!=null&&result.size()>=isConut){
			xRefreshView.setLoadComplete(true);
		}else{
			xRefreshView.stopLoadMore();
			xRefreshView.setLoadComplete(false);
		}
		showLoadingView(false);
		// Re-enables the sort buttons that setOrderStatus disabled; the empty-result path does not
		// re-enable them.
		topicDetailPresenter.setButtonClickable(true);
		// Totals above 999 show as "999+": 1200 shows "999+", and 999 shows "999".
		if(isConut>999)
			totalCountView.setText("999+");
		else{
			totalCountView.setText(Integer.toString(isConut));
		}
		totalCountView.setVisibility(View.VISIBLE);
	}

	@Override
	public void replySuccess() {
		PrintLog.printDebug(TAGS,"添加评论成功");
	}

	@Override
	public void replyError() {}

	@Override
	public void netErrorListener() {
		PrintLog.printDebug(TAGS,"网络链接失败 ");
		// Skipped when the view is no longer bound. Offline, both gestures stop in the
		// network-error state; online, they stop normally.
		if(xRefreshView!=null){
			// 网络断开连接处理
			if(!CommonUtils.isNetOk(TopicDetailActivity.this)){
				xRefreshView.netErrorStopRefresh();
				xRefreshView.netErrorStopLoad();
			}else{
				xRefreshView.stopRefresh();
				xRefreshView.stopLoadMore();
			}
		}
	}

	@Override
	public void replayAction(CommentBean comment) {
		PrintLog.printDebug(TAGS,"点击了回复按钮 跳转到回复页面 ");
		CheckPerModel perModel = new CheckPerModel(this, new ReplyPermissionListener(this,comment));
		// The posting overlay covers the page while CheckPerModel checks topic reply permission.
		// ReplyPermissionListener receives the result together with the comment being answered.
		showPostLoadingView(true,topicDetailLayout);
		perModel.checkPermissons("topic");
	}

	private void checkUnReadMessage() {
		// Runs on every onResume, so TopicXiaoXiListener updates the message indicator each time
		// the screen comes back.
		CommonUtils.isHasUnreadMessage(TopicDetailActivity.this, new TopicXiaoXiListener(TopicDetailActivity.this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 8 with RESULT_OK scrolls to the top and reloads the comments 1.5 s later
		// through TopicDetailRefreshRunnable. Code 8 with any other result does nothing, and all
		// other codes go to the base class.
		if(requestCode== 8){
			if(Activity.RESULT_OK==resultCode){
				listView.smoothScrollToPosition(0);
				new Handler().postDelayed(new TopicDetailRefreshRunnable(TopicDetailActivity.this),1500);
			}
		}else{
			super.onActivityResult(requestCode, resultCode,data);
		}
	}

	@Override
	public void activityOnKeyDown() {
		finish();
	}

	@Override
	public void onResume() {
		super.onResume();
		// The header's web view follows the activity lifecycle, but only once the presenter and
		// its web view exist.
		if(topicDetailPresenter!=null&&topicDetailPresenter.webView!=null){
			topicDetailPresenter.webView.onResume();
		}
		checkUnReadMessage();
	}

	@Override
	public void onPause() {
		super.onPause();
		if(topicDetailPresenter!=null&&topicDetailPresenter.webView!=null){
			topicDetailPresenter.webView.onPause();
			topicDetailPresenter.webView.removeAudioFocus();
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(topicDetailPresenter!=null&&topicDetailPresenter.webView!=null){
			// Loading is stopped and software layering set before destroy; the web view must not
			// be used after this.
			topicDetailPresenter.webView.stopLoading();
			topicDetailPresenter.webView.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
			topicDetailPresenter.webView.destroy();
		}
	}

	@Override
	public void setWebViewOnLoadFinish() {
		topicDetailPresenter.setWebViewOnLoadFinish();
	}

	@Override
	public void setOrderStatus(String s, View view) {
		PrintLog.printDebug(TAGS,"当前请求列表的顺序"+s);
		if (model!=null){
			topicDetailPresenter.setButtonClickable(false);
			showLoadingView(true, topicDetailLayout);
			model.setOrderType(s);
			refreshData();
		}
	}

}
