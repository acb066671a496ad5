/*
 * Shows one work's details, with its comments listed below. initView sets up the pull-to-refresh
 * view, adds WorksDetailTopPresenter as the list header, attaches CommentListItemAdapter and
 * creates a WorkCommentModel for the work id. initData then shows a loading view and requests the
 * work details through DataSource. The comment model reports back through the IComment callbacks,
 * which update the adapter, the empty-footer, the count label and the refresh state. A static
 * model field lets the static addComment post through the model of the most recently resumed
 * instance.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.os.Build;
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

import cn.jiajixin.nuwa.Hack;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.bean.WorksBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.baseadpater.CommentListItemAdapter;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.FixAdjustPan;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.paike.model.WorkCommentModel;
import com.ixtalor.qingkcloud.mvc.paike.presenter.WorksDetailTopPresenter;

import java.util.HashMap;
import java.util.List;

public class WorkDetailActivity extends BaseDetailActivity implements WorkCommentModel.IComment{
	private static final String TAG = "WorkDetailActivity....";
	@Bind(R.id.workDetails_scrollViewLayout)
	XRefreshView xRefreshView;
	@Bind(R.id.workDetail_layout)
	RelativeLayout workLayout;//作品详情布局
	@Bind(R.id.workComment_listView)
	ListView workCommentListView;
	@Bind(R.id.work_bottomComment)
	RelativeLayout bottomCommentPart;//底部评论区域
	@Bind(R.id.comment_shareView)
	ImageView commentShareView;//分享按钮
	@Bind(R.id.comment_totalCountView)
	TextView commentTotalCountView;//评论总数标签
	@Bind(R.id.comment_content_textview)
	TextView commentContentTextview;//评论输入框
	@Bind(R.id.comment_commitPart)
	RelativeLayout commentPart;//评论按钮
	/**
	 * Static so that addComment can reach a model without an activity instance. initView sets it,
	 * and onResume sets it again so the visible instance owns it.
	 */
	static WorkCommentModel model;
	WorkCommentModel workModel;
	CommentListItemAdapter commentAdapter;
	private String workId;//作品id
	WorksDetailTopPresenter topPresenter;
	WorksBean worksBean;
	View footView;

	public WorkDetailActivity() {
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_work_detail;
	}
	
	@Override
	protected boolean hasNavigaButton() {
		return true;
	}

	@Override
	protected void onBeforeSetContentLayout() {
		pageCode="photograph-works-info";

	}

	@Override
	public void initData() {
		workId = getIntent().getStringExtra("worksId");
		PrintLog.printError(TAG, "snapId:" + getIntent().getStringExtra("snapId"));
		showLoadingView(true, workLayout);
		getDetails();
	}

	/**
	 * Requests the details for workId with statusType 1, and WorkDetailCallback receives the
	 * answer. workId must therefore be read from the intent before this runs.
	 */
	private void getDetails(){
		HashMap<String, String> params = new HashMap<>();
		params.put("model", "snap");
		params.put("method", "worksDetail");
		params.put("worksId", workId);
		params.put("statusType", "1");
		DataSource<WorksBean> requestBase = new DataSource<>(params,this);
		requestBase.requestString(new WorkDetailCallback(this));
	}

	/**
	 * With show true, the error layout carries the no-content tip; with false, it keeps its
	 * default text. Either way it is added to workLayout and the loading view is hidden.
	 */
	final void showErrorPage(boolean show){
		NetErrorLayout errorLayout = new NetErrorLayout(this, new WorkRefreshListener(this));
		if(show)
			errorLayout.setErrorTips(getResources().getString(R.string.nocontent_zixun));
		workLayout.addView(errorLayout);
		showLoadingView(false);
	}
	
	@Override
	public void initView() {
		super.initView();
		showLoadingDialog(true);

		if (Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 21) {
			FixAdjustPan.assistActivity(WorkDetailActivity.this);
		}
		serachButton.setVisibility(View.GONE);
		shareButton.setVisibility(View.GONE);
		setXrefreshView();
		workId = getIntent().getStringExtra("worksId");
		topPresenter = new WorksDetailTopPresenter(this);
		// The header is added before setAdapter, which older ListView versions require. It is
		// passed isSelectable false, so taps on it are not list item clicks.
		workCommentListView.addHeaderView(topPresenter,null,false);
		commentAdapter = new CommentListItemAdapter(this);
		workCommentListView.setAdapter(commentAdapter);
		commentAdapter.setOnDeleteClickListener(new CommentDeleteListener(this));
		workModel = new WorkCommentModel(this,workId,"works");
		workModel.setCommentInterface(this);
		model = workModel;
		commentShareView.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		commentContentTextview.setOnClickListener(this);
		commentPart.setOnClickListener(this);
	}

	private void setXrefreshView(){
		CommonUtils.setXrefreshViewBasicProperty(xRefreshView, true);//设置xRefreshView基本属性
		xRefreshView.setXRefreshViewListener(new WorkXRefreshListener(this));
	}

	/**
	 * 加载更多
	 */
	public void loadMoreData() {
		workModel.loadMoreData();
	}
	/**
	 * 刷新数据
	 */
	public void refreshData() {
		workModel.refreshData();
	}

	/**
	 * 添加评论
	 */
	public static void addComment(String content,String replyToUserId,String replyToUserName, WorkCommentModel.IComment updateInterface) {
		model.postCommentData(content, replyToUserId, replyToUserName , updateInterface);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		model = workModel;
		//设置小喇叭提醒
		CommonUtils.isHasUnreadMessage(this,new WorkVisibilityListener(this));
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.comment_shareView ://点击去分享
				if (worksBean != null) {
					String shareContent="《"+ worksBean.getTitle() + "》" + "这是我的拍客作品，赶快来支持我吧！";
					String shareImg="1".equals(worksBean.getIsUsedImg())?worksBean.getWorksImg():"";
					shareAction(this, workLayout, worksBean.getTitle(),shareContent, shareImg, worksBean.getPlatformUrl(),"worksDetailPage");
				}
				break;
			case R.id.comment_commitPart :
				// Scrolls the list by the header's bottom edge so the comments come into view. If
				// the header reports 0, 70% of the screen height is used instead; for example,
				// 1920 px gives 1344 px, scrolled over 1000 ms.
				int bottom = topPresenter.getBottom();
				if(bottom==0){//取不到高度时按屏幕高度的70%滚动
					bottom = (int)(CommonUtils.getScreenHeight(this)*0.7);
				}

				workCommentListView.smoothScrollBy(bottom, 1000);

				break;
			case R.id.comment_content_textview://用户点击评论框
				// When skipLoginPage returns true, the click ends here. Otherwise the reply box
				// opens with a null bean, so there is no comment to reply to.
				if (CommonUtils.skipLoginPage(this)) {//去登录
				} else {//跳到回复框
					replayAction(null);
				}
				break;
			default:
			break;
		}
	}

	@Override
	public void replayAction(CommentBean bean) {
		PrintLog.printDebug("WorkDetailActivity:","点击了回复。");
		super.addViewOnKeyBoard(this, workLayout, bean, null, topPresenter);
	}

	@Override
	protected void onDestroy() {
		// Clears the shared model only while it is still this instance's, so an instance resumed
		// later keeps its own.
		if (model == workModel) {
			model = null;
		}
		super.onDestroy();
	}

	@Override
	public void activityOnKeyDown() {
		finish();
	}

	/**
	 * 暂无评论显示暂无评论的提示view
	 */
	@Override
	public void noDataListener(){
		// Marks the adapter as empty and adds the no-comment footer only once, since footView
		// guards against a second copy. It then ends both refresh states, turns off further
		// loading and hides the count label.
		commentAdapter.setHasData(false);
		if(footView==null){
			footView = LayoutInflater.from(this).inflate(R.layout.comment_nocontent,null);
			workCommentListView.addFooterView(footView);
		}
		xRefreshView.stopLoadMore();
		xRefreshView.stopRefresh();
		xRefreshView.setLoadComplete(true);
		commentTotalCountView.setVisibility(View.GONE);
	}

	@Override
	public void hasDataListener(List<CommentBean> dataList, int totalCount) {
		PrintLog.printDebug(TAG,"count :"+commentAdapter.getCount());
		// Counts above 999 are capped in the label: 1500 shows "999+", while 42 shows "42".
		if (totalCount>999) {
			commentTotalCountView.setText("999+");
		}else {
			commentTotalCountView.setText(Integer.toString(totalCount));
		}
		commentTotalCountView.setVisibility(View.VISIBLE);
		commentAdapter.setHasData(true);
		// Removes the footer that noDataListener may have added before real data is shown.
		if ( footView != null ){
			workCommentListView.removeFooterView(footView);
			footView = null;
		}
		commentAdapter.setResultList(dataList);
		commentAdapter.notifyDataSetChanged();
		xRefreshView.stopLoadMore();
		xRefreshView.stopRefresh();
		// Loading is complete once the received list holds at least totalCount items. With 20 of
		// 35 loaded, load-more stays enabled, and a null list also leaves it enabled.
		if(dataList != null && dataList.size()>= totalCount ){//加载结束
			xRefreshView.setLoadComplete(true);
		}else{
			xRefreshView.setLoadComplete(false);
		}
	}
	@Override
	public void updateCommentText() {

	}
	@Override
	public void addCommentListener() {
	}

	/**
	 * 评论提交后延时刷新数据
	 */
	@Override
	public void commitDataListenwe() {
		PrintLog.printDebug(TAG,"添加评论 ");
		PrintLog.printDebug(TAG,"开始刷新数据  ");
		// Waits 1000 ms before running RefreshDataTask on a Handler bound to the calling thread's
		// Looper.
		new Handler().postDelayed(new RefreshDataTask(this), 1000);
	}

	@Override
	public void netErrorListener() {
		if (xRefreshView != null) {
			// When the network is down, the netError variants of the stop methods are used;
			// otherwise the plain ones are. Either way, both refresh and load-more end.
			if (!CommonUtils.isNetOk(this)) {
				xRefreshView.netErrorStopRefresh();
				xRefreshView.netErrorStopLoad();
			} else {
				xRefreshView.stopRefresh();
				xRefreshView.stopLoadMore();
			}
		}
	}
}
