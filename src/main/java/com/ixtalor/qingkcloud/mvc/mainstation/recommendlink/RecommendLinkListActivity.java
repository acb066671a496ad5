/*
 * Shows a paged list of recommendation links for the componentId taken from the launching intent.
 * initView sets up the adapter, the item-click listener and the pull-to-refresh listener. initData
 * builds a cached DataSource: cached items are shown at once and refreshed only if expired,
 * otherwise the first page is loaded. Results from every path go through the shared
 * callBackListener. refreshOrMore is set before each request so the callback knows whether it may
 * switch to the empty view.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.recommendlink;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.RecommendLinkBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.mainstation.recommendlink.adapter.RecommendLinkAdapter;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecommendLinkListActivity extends BaseActivity {

	@Bind(R.id.annList_listView)
	ListView pullListView;
	@Bind(R.id.annList_noContent)
	LinearLayout  noContentView;
	@Bind(R.id.annList_layout)
	RelativeLayout annListLayout;
	@Bind(R.id.comment_xrefreshview)
	XRefreshView refreshView;
	
	private static final String TAG = "RecommendLinkBeanListActivity";
	/**
	 * Created in initData and shared with the callback and the refresh listener, so they rely on
	 * initData having run first.
	 */
	DataSource<RecommendLinkBean> mDataSource;
	RecommendLinkAdapter adapter;
	private String componentId;

	/**
	 * 0 marks a refresh and 1 marks a load-more or the first uncached load. RecommendLinkCallback
	 * reads it to decide whether to toggle the no-content view.
	 */
	int refreshOrMore = 0;
	/**
	 * One callback instance serves all requests, and it holds this activity to reach its views and
	 * data source.
	 */
	ListLoadCallback<RecommendLinkBean> callBackListener = new RecommendLinkCallback(this);

	@Override
	protected int getLayoutId() {
		return R.layout.activity_recommendlink_list;
	}

	@Override
	protected void onBeforeSetContentLayout() {
		pageCode = "recommendlink-list";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
		
	}

	@Override
	public void initView() {

		showLoadingDialog(true);
		String title = getIntent().getStringExtra("targetName");
		componentId = getIntent().getStringExtra("componentId");
		// The title is set only when both the title view and the "targetName" extra exist.
		if (mCenterTitleView != null && title != null)
			mCenterTitleView.setText(title);
		// All header buttons except the title are hidden on this screen.
		serachButton.setVisibility(View.GONE);
		shareButton.setVisibility(View.GONE);
		userInfoButton.setVisibility(View.GONE);
		moreButton.setVisibility(View.GONE);
		closeButton.setVisibility(View.GONE);
		
		adapter = new RecommendLinkAdapter(this);
		pullListView.setAdapter(adapter);
		pullListView.setDivider(null);

		pullListView.setOnItemClickListener(new RecommendLinkItemClickListener(
				this));

		// Pull-down refresh and pull-up load-more are both enabled and handled by
		// RecommendLinkXRefreshListener.
		refreshView.setPullRefreshEnable(true);
		refreshView.setPullLoadEnable(true);
		refreshView
				.setXRefreshViewListener(new RecommendLinkXRefreshListener(this));

	}
	
	@Override
	public void initData() {
		PrintLog.printError(TAG, "公告列表页 加载数据开始。。。");
		Map<String, String> params = new HashMap<String, String>();
		params.put("model", "zhuzhanrecommond");
		params.put("method", "list");
		params.put("componentId",componentId);
		TypeToken<List<RecommendLinkBean>> token = new RecommendLinkTypeToken(
				this);
		Type type = token.getType();
		// The cache key joins model, method, componentId and a fixed suffix. For example,
		// componentId "7" gives "zhuzhanrecommondlist7zhuRecommedlinkList", so each component
		// keeps its own cache.
		mDataSource = new DataSource<RecommendLinkBean>(
				params.get("model") + params.get("method") + componentId+"zhuRecommedlinkList", true,
				true, params, this, RecommendLinkBean.class, type);
		// Cached items are shown at once and the dialog is hidden without waiting. A refresh runs
		// only when the cache is expired, and refreshOrMore 0 keeps the callback from switching to
		// the empty view.
		if (mDataSource.getCachedList() != null && mDataSource.getCachedList().size() > 0) {
			adapter.setResultList(mDataSource.getCachedList());
			adapter.notifyDataSetChanged();
			if (mDataSource.isExpired()) {
				refreshOrMore = 0;
				mDataSource.refresh(callBackListener);
			}
			showLoadingDialog(false);
		} else {
			// With an empty cache, the first page is requested as a load-more. refreshOrMore 1
			// lets the callback show the empty view if nothing comes back.
			refreshOrMore = 1;
			mDataSource.loadMore(callBackListener);
		}
	}

	@Override
	public void onClick(View v) {

	}

}
