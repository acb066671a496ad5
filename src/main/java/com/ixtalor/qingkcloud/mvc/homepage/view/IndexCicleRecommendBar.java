/*
 * Builds the home page block of recommended circles and topics: it inflates
 * index_recommendcirclebar, binds its views with ButterKnife, hands the RecommendBar to the title
 * presenter and gives each grid its adapter. Two DataSources load circles and topics. Each is
 * fetched over the network when the network is reachable and isRequestData is true; otherwise it
 * is taken from the cache, trimmed, shown and reported to homePageCompeleteBack. Network results
 * return through the two callback fields. Circle results also resize contentGridView so that all
 * items sit in one row, and refreshData reloads circles only.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.CircleBean;
import com.ixtalor.qingkcloud.bean.RecommendBar;
import com.ixtalor.qingkcloud.bean.Topic;
import com.ixtalor.qingkcloud.general.commonview.NoScrollGridView;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.listener.HomePageCompleteListener;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.homepage.adapter.IndexCircleAdapter;
import com.ixtalor.qingkcloud.mvc.homepage.adapter.IndexTopicAdapter;
import com.ixtalor.qingkcloud.mvc.homepage.presenter.RecommendContentTitlePresenter;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页推荐圈子与专题的视图
 *
 */
public class IndexCicleRecommendBar extends RelativeLayout {

	private final int line_num = 6;

	private final String TAG = "IndexRecommendBar";

	Context context;

	private DataSource<CircleBean> mDataSource;
	//首页专题的拉取用DataSource
	private DataSource<Topic> mTopicDataSource;

	@Bind(R.id.title_presenter)
    RecommendContentTitlePresenter titlePresenter;


	@Bind(R.id.contentGridView)
	GridView contentGridView;
	@Bind(R.id.topiclistview)
	NoScrollGridView topiclistview;
	@Bind(R.id.index_recommendbar)
	RelativeLayout indexRecommendbar;


	IndexCircleAdapter indexCircleAdapter;

	IndexTopicAdapter indexTopicAdapter;

	private LayoutInflater inflater;


	//设置列数
	private int column = 1;

	private RecommendBar myRecommendBar;

	HomePageCompleteListener homePageCompeleteBack;

	/**
	 * Unboxed in both request methods, so it must be non-null when they run; only the
	 * five-argument constructor sets it, along with myRecommendBar, whose position both requests
	 * read.
	 */
	Boolean isRequestData;
	@Bind(R.id.listlayout)
	HorizontalScrollView listlayout;

	///广告
	private String ad_style;
	
	@SuppressLint("NewApi")
	public IndexCicleRecommendBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initRecommendBarsView();
	}
	public IndexCicleRecommendBar(Context context, AttributeSet attrs) {

		super(context, attrs);
		this.context = context;
		inflater = LayoutInflater.from(context);
		initRecommendBarsView();
	}
	public IndexCicleRecommendBar(Context context) {
		super(context);
		this.context = context;
		initRecommendBarsView();
	}
	/**
	 * 构建推荐bars数据
	 * @param context
	 * @param myRecommendBar
	 * @param homePageCompeleteBack
	 * @param isRequestData
	 * @param ad_style
	 */
	public IndexCicleRecommendBar(Context context, RecommendBar myRecommendBar, HomePageCompleteListener homePageCompeleteBack,
								  Boolean isRequestData,String ad_style) {
		super(context);
		this.context = context;
		this.myRecommendBar = myRecommendBar;
		this.homePageCompeleteBack = homePageCompeleteBack;
		this.isRequestData = isRequestData;
		this.ad_style = ad_style;
		initRecommendBarsView();
	}

	private final void initRecommendBarsView() {

		inflater = LayoutInflater.from(context);

		inflater.inflate(R.layout.index_recommendcirclebar, this);
		// bind must follow inflate, since it looks up the inflated children, and must come before
		// every use of the bound fields below.
		ButterKnife.bind(this);
		AutoUtils.auto(this);// 自动布局
		//设置标题栏
		titlePresenter.setData(myRecommendBar,ad_style);
		indexCircleAdapter = new IndexCircleAdapter(context);
		contentGridView.setAdapter(indexCircleAdapter);

		indexTopicAdapter = new IndexTopicAdapter(context);
		topiclistview.setAdapter(indexTopicAdapter);

		requestCircleRequest();
		requestTopicRequest();

		contentGridView.setOnItemClickListener(new CircleItemClickListener(this));
		topiclistview.setOnItemClickListener(new TopicItemClickListener(this));
		// Starts the horizontal scroll container at its left edge.
		listlayout.smoothScrollTo(0,0);
	}

	/**
	 * 首页展示专题内容,获取到专题的信息
	 */
	private void requestTopicRequest() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("model", "home");
		params.put("method", "recommendList");
		params.put("recommendType", "topic");
		Type type = new TopicListTypeToken(this).getType();
		// The key joins model, method and position, e.g. position "2" gives "homerecommendList2";
		// requestCircleRequest builds its key the same way.
		mTopicDataSource = new DataSource<>(params.get("model")+params.get("method")+ myRecommendBar.getPosition(), true, true, params, context, Topic.class,type);
		if(CommonUtils.isNetOk(context) && isRequestData){
			mTopicDataSource.refresh(myTopicLoadListCallBack);
		}else{
			List<Topic> resultList = mTopicDataSource.getCachedList();
			if(resultList!=null){
				// At most three topics are shown; subList returns a view of the first three cached
				// items, not a copy.
				if(resultList.size()>3){
					resultList = resultList.subList(0, 3);
				}
			}else{
				resultList = null;
			}

			indexTopicAdapter.setResultList(resultList);
			indexTopicAdapter.notifyDataSetChanged();
			homePageCompeleteBack.onLoadComplete(isRequestData);
			// The cache is shown first; if it has expired and requests are allowed, a refresh
			// follows and its callback replaces the rows.
			if(mTopicDataSource.isExpired() && isRequestData){
				PrintLog.printError("mDataSource:", "我过期了 我要重新刷新一下");
				mTopicDataSource.refresh(myTopicLoadListCallBack);
			}
		}

	}

	/**
	 * 请求圈子列表
	 */
	private void requestCircleRequest() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("model", "home");
		params.put("method", "recommendList");
		params.put("recommendType", "circel");

		Type type = new CircleListTypeToken(this).getType();

		mDataSource = new DataSource<>(params.get("model")+params.get("method")+ myRecommendBar.getPosition(), true, true, params, context,CircleBean.class,type);
		if(CommonUtils.isNetOk(context) && isRequestData){
			mDataSource.refresh(myLoadListCallBack);
		}else{
			List<CircleBean> circleList = mDataSource.getCachedList();
			List<CircleBean> resultList = null;
			// Up to four circles are shown; an empty or missing cache hides the grid and skips the
			// completion call.
			if(circleList!=null && !circleList.isEmpty()) {
				if(circleList!=null){
					if(circleList.size()>4){
						resultList = circleList.subList(0, 4);
					}else{
						resultList = circleList;
					}
				}

				//取view的宽度
				int windowsWidth = (int) (resultList.size() * 258 * AutoUtils.getPercentWidth1px() + 20.0F);
				///设置ITEM的宽
				int i = (int) (258*AutoUtils.getPercentWidth1px());
				//动态的替换GRIDVIEW的宽度
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentGridView.getLayoutParams();
				layoutParams.width = windowsWidth;
				contentGridView.setLayoutParams(layoutParams);
				contentGridView.setColumnWidth(i);
				contentGridView.setStretchMode(GridView.NO_STRETCH);
				// One column per item keeps all circles in a single row.
				contentGridView.setNumColumns(resultList.size());
				contentGridView.setHorizontalSpacing(10);

				indexCircleAdapter.setResultList(resultList);
				indexCircleAdapter.notifyDataSetChanged();
				homePageCompeleteBack.onLoadComplete(isRequestData);
				if(mDataSource.isExpired() && isRequestData){
					PrintLog.printError("mDataSource:", "我过期了 我要重新刷新一下");
					mDataSource.refresh(myLoadListCallBack);
				}
				contentGridView.setVisibility(VISIBLE);
			}else{
				contentGridView.setVisibility(GONE);
			}
		}
	}
	/**
	 * 刷新推荐列表内容
	 */
	public void refreshData() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("model", "home");
		params.put("method", "recommendList");
		params.put("recommendType", "circel");
		Type type = new RecommendContentListTypeToken(this).getType();
		// Uses the same key as requestCircleRequest; topics are not reloaded here.
		mDataSource = new DataSource<CircleBean>(params.get("model")+params.get("method")+ myRecommendBar.getPosition(), true, true, params, context,CircleBean.class,type);
		mDataSource.refresh(myLoadListCallBack);
	}


	/**
	 * Field initializers run before the constructor body, so both callbacks exist when
	 * initRecommendBarsView starts the requests.
	 */
	private ListLoadCallback<CircleBean> myLoadListCallBack = new CircleGridCallback(this);
	private ListLoadCallback<Topic> myTopicLoadListCallBack = new TopicListCallback(this);
}
