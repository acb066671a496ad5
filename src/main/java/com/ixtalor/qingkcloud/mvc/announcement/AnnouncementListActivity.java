/*
 * Shows the announcement list screen. It hides the unused toolbar buttons, wires the
 * pull-to-refresh list to the adapter and listeners, then loads data through a cached DataSource.
 * Cached items appear at once and are refreshed only if expired; with no cache, the first page is
 * fetched through loadMore. The shared refreshOrMore flag tells the single data callback which
 * kind of load just finished, so each load must set it before calling the data source.
 */
package com.ixtalor.qingkcloud.mvc.announcement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.Announcement;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.pullToRefreshView.PullToRefreshListView;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.announcement.adapter.AnnAdapter;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * 公告列表模块
 */
public class AnnouncementListActivity extends BaseActivity {
    private static final String TAG = "AnnouncementListActivity";
	@Bind(R.id.annList_listView)
	PullToRefreshListView pullListView;
	@Bind(R.id.annList_noContent)
	LinearLayout noContentView;
	@Bind(R.id.annList_layout)
	RelativeLayout annListLayout;

	AnnAdapter adapter;
	DataSource<Announcement> mDataSource;
	/** 0：下拉刷新，1：加载更多 */
	int refreshOrMore = 0;

	@Override
	protected String setTitle() {
		return "公告消息";
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_announcement_list;
	}

	@Override
	protected void onBeforeSetContentLayout() {
		pageCode = "anno-list";
	}

	@Override
	public void initView() {
		// The dialog is hidden either right after cached items are shown or in the data callback
		// when a load returns.
		showLoadingDialog(true);
		
		serachButton.setVisibility(View.GONE);
		shareButton.setVisibility(View.GONE);
		userInfoButton.setVisibility(View.GONE);
		moreButton.setVisibility(View.GONE);
		
		adapter = new AnnAdapter(this);
		pullListView.getListView().setAdapter(adapter);
		pullListView.getListView().setDivider(null);
		pullListView.getListView().setOnItemClickListener(new ListItemClickListener(this));
		pullListView.setOnPullDownListener(new ListPullDownListener(this));
	}

	@Override
	public void initData() {
		PrintLog.printError(TAG,"公告列表页 加载数据开始。。。");
		HashMap<String, String> params = new HashMap<>();
		params.put("model", "anno");
		params.put("method", "list");
		Type type = new AnnouncementListTypeToken(this).getType();

		// The cache key joins model and method with a suffix, e.g. "anno" + "list" gives
		// "annolistannouncementList".
		mDataSource = new DataSource<Announcement>(params.get("model") + params.get("method") + "announcementList", true, true, params, this,
				Announcement.class, type);

		if (mDataSource.getCachedList() != null && mDataSource.getCachedList().size() > 0) {
			adapter.setResultList(mDataSource.getCachedList());
			adapter.notifyDataSetChanged();

			// The footer shows while the cached count is below the server total, e.g. 10 cached of
			// 25 shows it and 25 of 25 hides it.
			if (mDataSource.getCachedList().size() < mDataSource.getTotalCount()) {
				pullListView.setShowFooter();
				adapter.setIsHaveMore(true);
			} else {
				pullListView.setHideFooter();
				adapter.setIsHaveMore(false);
			}

			if (mDataSource.isExpired()) {
				refreshOrMore = 0;
				mDataSource.refresh(callBackListener);
			}
			showLoadingDialog(false);
		} else {
			// With nothing cached, the first fetch counts as a load-more, so the callback also
			// decides whether the empty-content view appears.
			refreshOrMore = 1;
			mDataSource.loadMore(callBackListener);
		}
	}

	@Override
	public void onClick(View v) {
	}

	/** 数据回调监听 */
	ListLoadCallback<Announcement> callBackListener = new ListDataListener(this);
}
