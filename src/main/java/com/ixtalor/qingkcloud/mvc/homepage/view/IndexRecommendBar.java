/*
 * Shows one home-page recommendation block: a title presenter plus either a one-column grid backed
 * by an adapter or a hand-built multi-column layout of RecommendContentBean items. Setup reads the
 * RecommendBar to pick a column count, an adapter and a page type. It then builds request
 * parameters for the recommend type and loads them through a DataSource, from the network or from
 * its cache. The shared callback trims results to the row limit and feeds the adapter, or
 * addRecommendLayout when there is no adapter. Taps on grid items or built cells go through route,
 * which picks a destination by recommend type or by the resolved page type.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.RecommendBar;
import com.ixtalor.qingkcloud.bean.RecommendContentBean;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.general.baseadpater.PureTextAdapter;
import com.ixtalor.qingkcloud.general.baseadpater.SinglePicAdapter;
import com.ixtalor.qingkcloud.general.commonview.NoScrollGridView;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.listener.HomePageCompleteListener;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.homepage.presenter.RecommendContentTitlePresenter;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IndexRecommendBar
		extends RelativeLayout {

	LinearLayout contentLayout;
	/**
	 * Size threshold for setRecommendDatas: a content list at least this long with an odd size
	 * loses its last item.
	 */
	private final int line_num = 6;

	RecommendBar myRecommendBar;
	private RecommendContentTitlePresenter recommendContentTitlePresenter;

	private NoScrollGridView gridView;
	private String style;
	private View recommendTips;
	private DataSource<RecommendContentBean> mDataSource;
	private LayoutInflater inflater;
	Context context;
	Boolean isRequestData;
	private final String TAG = "IndexRecommendBar";

	HomePageCompleteListener homePageCompeleteBack;
	private String programType;
	/**
	 * Columns per row, taken from the style. It multiplies maxRow to cap item counts, and it sets
	 * cell width and row count in addRecommendLayout.
	 */
	int column = 1;
	private String ad_style;
	/**
	 * Page number sent only for the qkredian type; each tap on the change control raises it by one
	 * before refreshData runs.
	 */
	int spotPage = 1;

	/**
	 * Stays null for the Double and Three styles, and that null is how the code chooses the
	 * hand-built layout over gridView.
	 */
	IPullToRefreshListAdapter adapter;
	private String pageType;

	public IndexRecommendBar(Context context) {
		super(context);
		this.context = context;
		initRecommendBarsView();
	}

	public IndexRecommendBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		inflater = LayoutInflater.from(context);
		initRecommendBarsView();
	}

	@SuppressLint("NewApi") public IndexRecommendBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		initRecommendBarsView();
	}

	/**
	 * The only constructor that assigns the bar, the listener, the request flag and the ad style,
	 * which must be set before initRecommendBarsView because it reads them.
	 */
	public IndexRecommendBar(Context context, RecommendBar recommendBar, HomePageCompleteListener homePageCompeleteBack, Boolean isRequestData, String ad_style) {
		super(context);
		this.context = context;
		this.myRecommendBar = recommendBar;
		this.homePageCompeleteBack = homePageCompeleteBack;
		this.isRequestData = isRequestData;
		this.ad_style = ad_style;
		initRecommendBarsView();
	}

	/**
	 * Inflates the layout and finds child views, then sets the column count and starts the first
	 * load. Finally it wires grid taps to route.
	 */
	private void initRecommendBarsView() {

		inflater = LayoutInflater.from(context);

		inflater.inflate(R.layout.index_recommendbar, this);
		AutoUtils.auto(this);
		recommendContentTitlePresenter = (RecommendContentTitlePresenter) this.findViewById(R.id.title_presenter);
		recommendContentTitlePresenter.setData(myRecommendBar, ad_style);
		gridView = (NoScrollGridView) this.findViewById(R.id.contentGridView);
		recommendTips = this.findViewById(R.id.recommend_tips);
		contentLayout = (LinearLayout) this.findViewById(R.id.gridviewLayout);
		CommonUtils.setThemeBackground(context,recommendTips);

		// The progress HUD shown here is hidden again when the callback gets a non-expired result
		// or reports an error.
		recommendContentTitlePresenter.getZhuZhanchangeLayout().setOnClickListener(new OnClickListener() {
			@Override public void onClick(View v) {
				if(myLoadListCallBack != null){
					CommonUtils.showKProgressHUD(context);
					spotPage++;
					refreshData();
				}
			}
		});
		// An unknown style leaves column at its default of 1.
		style = myRecommendBar.getStyle();
		if ("Default".equals(style) || "PureText".equals(style)) {
			column = 1;
		}else if("Double".equals(style)){
			column = 2;
		}else if("Three".equals(style)){
			column = 3;
		}
		programType = myRecommendBar.getRecommendType();
		// Runs after column is set, because the request step and the cache trim both multiply
		// maxRow by it.
		requestRecommandRequest();

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (adapter != null) {
					// Guards against a tap on a position past the adapter's current list.
					if (position < adapter.getResultList().size()) {
						RecommendContentBean content = (RecommendContentBean) adapter.getResultList().get(position);
						route(content);
					}
				}
			}
		});

	}

	/**
	 * Sets up the adapter, then builds parameters for the recommend type and creates a new
	 * DataSource. It loads from the network when the device is online and data is wanted;
	 * otherwise it shows the cache.
	 */
	private void requestRecommandRequest() {

		style = myRecommendBar.getStyle();
		setAdapter(style);

		Map<String, String> params = new HashMap<String, String>();
		if (programType.equals("live")) {
			params.put("model", "home");
			params.put("method", "recommendLiveList");
		} else if (programType.equals("shangpintui")) {
			params.put("model", "goods");
			params.put("method", "listrecmon");
			params.put("page", 1 + "");
			if (!CommonUtils.isEmpty(myRecommendBar.getMaxRow())) {
				// For example, maxRow "2" with column 3 sends step "6", so the server returns
				// exactly as many items as the grid can show.
				params.put("step", (Integer.parseInt(myRecommendBar.getMaxRow()) * column) + "");
			}
		} else if (programType.equals("qkredian")) {
			params.put("model", "zhuzhanhotspot");
			params.put("method", "list");
			params.put("page", spotPage + "");
			params.put("step", 5 + "");
		}else if(programType.equals("daohangtui")){
			params.put("model", "zhuzhanapp");
			params.put("method", "concern");
			params.put("recommendType", "home");
			params.put("page", 1+"");
			params.put("step", 6+"");
		}else {
			params.put("model", "home");
			params.put("method", "recommendList");
			params.put("recommendType", programType);
		}
		params.put("componentId", myRecommendBar.getPosition());

		Type listType = new TypeToken<ArrayList<RecommendContentBean>>() {
		}.getType();
		// The first argument joins model, method, type and position, e.g. home, recommendList,
		// news and 3 give "homerecommendListnews3".
		mDataSource = new DataSource<RecommendContentBean>(
				params.get("model") + params.get("method") + programType + myRecommendBar.getPosition(), true, true, params, context, RecommendContentBean.class, listType);
		// The online path leaves the completion listener to nothing here; only the cache path
		// below calls it.
		if (CommonUtils.isNetOk(context) && isRequestData) {
			// 请求后台
			mDataSource.refresh(myLoadListCallBack);
		} else {
			List<RecommendContentBean> datas = mDataSource.getCachedList();
			// maxRow must parse as an integer when not empty. For example, 8 cached items with
			// maxRow 2 and column 3 are cut to the first 6.
			if (!CommonUtils.isEmpty(myRecommendBar.getMaxRow()) && datas.size() > (Integer.parseInt(myRecommendBar.getMaxRow()) * column)) {
				datas = datas.subList(0, Integer.parseInt(myRecommendBar.getMaxRow()) * column);
			}

			if (datas != null && datas.size() > 0) {
				if (adapter != null) {
					adapter.setResultList(datas);
					adapter.notifyDataSetChanged();
				}else{
					addRecommendLayout(datas);
				}
			}
			homePageCompeleteBack.onLoadComplete(isRequestData);
            /*
			 * 判断是否过期
            */
			if (mDataSource.isExpired() && isRequestData) {
				// Even after cached items are shown, an expired cache still triggers a network
				// refresh whose result reaches the UI through the callback.
				PrintLog.printError("mDataSource:", "我过期了 我要重新刷新一下");
				mDataSource.refresh(myLoadListCallBack);
			}
		}

	}
	/**
	 * Repeats the parameter building of requestRecommandRequest but skips adapter setup and the
	 * network check, and always refreshes. For qkredian it sends the current spotPage, so each
	 * call asks for the next page.
	 */
	public void refreshData(){
		Map<String, String> params = new HashMap<String, String>();
		if (programType.equals("live")) {
			params.put("model", "home");
			params.put("method", "recommendLiveList");
		} else if (programType.equals("shangpintui")) {
			params.put("model", "goods");
			params.put("method", "listrecmon");
			params.put("page", 1 + "");
			if (!CommonUtils.isEmpty(myRecommendBar.getMaxRow())) {
				params.put("step", (Integer.parseInt(myRecommendBar.getMaxRow()) * column) + "");
			}
		} else if (programType.equals("qkredian")) {
			params.put("model", "zhuzhanhotspot");
			params.put("method", "list");
			params.put("page", spotPage + "");
			params.put("step", 5 + "");
		}else if(programType.equals("daohangtui")){
			params.put("model", "zhuzhanapp");
			params.put("method", "concern");
			params.put("recommendType", "home");
			params.put("page", 1+"");
			params.put("step", 6+"");
		}else {
			params.put("model", "home");
			params.put("method", "recommendList");
			params.put("recommendType", programType);
		}
		params.put("componentId", myRecommendBar.getPosition());

		Type listType = new TypeToken<ArrayList<RecommendContentBean>>() {
		}.getType();

		mDataSource = new DataSource<RecommendContentBean>(
				params.get("model") + params.get("method") + programType + myRecommendBar.getPosition(), true, true, params, context, RecommendContentBean.class, listType);
		mDataSource.refresh(myLoadListCallBack);
	}
	/**
	 * The parameter receives the style string, not a position. The method resolves pageType,
	 * creates the adapter for one-column styles, and gives it the field keys for the recommend
	 * type.
	 */
	private void setAdapter(String position) {

		if("shangpintui".equals(myRecommendBar.getRecommendType())){
			pageType = "shangpintui";
		}else{
			pageType = RouteNavigator.extractPath(context, myRecommendBar.getMore());
		}
		PrintLog.printError(TAG, "pageType1:=======" + pageType);
		// Fallback used when the "more" link yields no path; a programType not listed here leaves
		// pageType null or empty.
		if (pageType == null || "".equals(pageType)) {
			if (programType.equals("liveVideo")) {
				pageType = "liveList";
			} else if (programType.equals("video")) {
				pageType = "videoColumnList";
			} else if (programType.equals("audio")) {
				pageType = "audioColumnList";
			} else if (programType.equals("news")) {
				pageType = "newsList";
			} else if (programType.equals("categoryVideo")) {
				pageType = "categoryVideo";
			} else if (programType.equals("qkredian")) {
				pageType = "qkredian";
			}else if(programType.equals("daohangtui")){
				pageType = "daohangtui";
			}
		} else if (programType.equals("daohangtui")) {
			// daohangtui overrides any path taken from the "more" link.
			pageType = "daohangtui";
		}


		// The numeric codes 0 to 3 are accepted alongside the style names.
		if ("Default".equals(position) || "0".equals(position)) {
			gridView.setNumColumns(1);
			adapter = new SinglePicAdapter<RecommendContentBean>(context, pageType);
		} else if ("Double".equals(position) || "1".equals(position)) {
			// 多列样式不使用适配器，由 addRecommendLayout 布局
		} else if ("Three".equals(position) || "2".equals(position)) {
			// 多列样式不使用适配器，由 addRecommendLayout 布局
		} else if ("PureText".equals(position) || "3".equals(position)) {
			gridView.setNumColumns(1);
			adapter = new PureTextAdapter<RecommendContentBean>(context, pageType);
		}

		// Entries are passed unchanged to the adapter; which set is used depends on programType
		// and, for some types, on the style.
		List<String> keyList = new ArrayList<String>();
		PrintLog.printError(TAG, "programType:" + programType);
		if (programType.equals("live")) {
			keyList.add("firstName_liveVideoName");
			keyList.add("secondName_nowBroadcast");
			keyList.add("thirdName_nextBroadcast");
			keyList.add("img_flagImg");
			keyList.add("showBroadCast_isShow");
			keyList.add("programType_programType");
		} else if (programType.equals("news") || programType.equals("categoryVideo")) {
			keyList.add("firstName_programName");
			// Only the name "Default" matches here, so a style given as "0" gets publishTime
			// instead of fullTime.
			if ("Default".equals(position)) {
				keyList.add("thirdName_fullTime");
			}else{
				keyList.add("thirdName_publishTime");
			}
			keyList.add("img_programImg");
		} else if (programType.equals("shangpintui")) {
			keyList.add("firstName_name");
			keyList.add("img_images");
			keyList.add("nowPrice_price");
			keyList.add("nomalPrice_mprice");
			keyList.add("isSeckill_isSeckill");

		} else if (programType.equals("qkredian")) {
			keyList.add("firstName_hotTitle");
			keyList.add("img_hotImg");
			keyList.add("hotId_hotId");
			keyList.add("hotTarget_hotTarget");
			keyList.add("thirdName_hotSite");
		}else if(programType.equals("daohangtui")){
			keyList.add("firstName_appName");
			keyList.add("img_appIcon");
		} else {
			if ("Default".equals(position)) {
				keyList.add("firstName_columnName");
				keyList.add("secondName_programName");
				keyList.add("thirdName_fullTime");
			}else{
				keyList.add("firstName_programName");
				keyList.add("thirdName_publishTime");
			}

			keyList.add("img_programImg");
		}
		// With no adapter the key list is dropped and gridView gets no adapter, leaving display to
		// addRecommendLayout.
		if (adapter != null) {
			adapter.setKeyList(keyList);
			adapter.setListPosition("indexPage");
			gridView.setAdapter(adapter);
		}
	}

	/**
	 * Splits the content list into up to two table rows of IndexContentItem views.
	 */
	public void setRecommendDatas(RecommendBar recommendBar) {
		List<RecommendBar.Content> contentList = recommendBar.getContentList();
		if (contentList.size() > 0) {
			// For example, 7 items are cut to 6, while 5 items stay as they are because the size
			// is below line_num.
			if (contentList.size() >= line_num && contentList.size() % 2 != 0) {
				contentList.remove(contentList.size() - 1);
			}
			List<RecommendBar.Content> firstLineContentList = contentList;
			List<RecommendBar.Content> secondLineContentList = contentList;
			// Only 4 to 6 items are split, 3 on the first line and the rest on the second. For
			// example, 5 items give 3 and 2, while 8 items keep every item on one line.
			if (contentList.size() <= 6 && contentList.size() > 3) {
				firstLineContentList = contentList.subList(0, 3);
				secondLineContentList = contentList.subList(3, contentList.size());
			}
			IndexContentItem firstContentItem = new IndexContentItem(context, firstLineContentList);
			IndexContentItem secondContentItem = new IndexContentItem(context, secondLineContentList);
			TableLayout layout = new TableLayout(context);
			TableRow firstRow = new TableRow(context);
			firstRow.addView(firstContentItem);
			layout.addView(firstRow);
			if (contentList.size() <= 6 && contentList.size() > 3) {
				TableRow secondRow = new TableRow(context);
				secondRow.addView(secondContentItem);
				// Top padding is given in raw pixels, not converted from dp.
				secondRow.setPadding(0, 40, 0, 0);
				layout.addView(secondRow);
			}

		}

	}
	/**
	 * Picks a detail page from pageType and builds its parameters from the bean. Page types not
	 * listed fall to default and navigate nowhere.
	 */
	public void changeToPage(Context context, Object dataObj, String pageType) throws UnsupportedEncodingException {
		Map<String, String> params = new HashMap<String, String>();
		RecommendContentBean content = (RecommendContentBean) dataObj;
		switch (pageType) {
			case "liveList":
				PrintLog.printError(TAG, "跳转到直播详情");
				params.put("liveVideoID", content.getLiveVideoId());
				// A live item opens the video detail page only when its own programType is
				// liveVideo; any other value opens the audio page.
				if("liveVideo".equals(content.getProgramType())){

					params.put("videoType", "liveVideo");
					RouteNavigator.buildSchemeUrl(context,"liveVideoDetail",params, true);
				}else{
					params.put("videoType", "liveAudio");

					RouteNavigator.buildSchemeUrl(context,"liveAudioDetail",params, true);
				}

				break;

			case "videoColumnList":
				PrintLog.printError(TAG, "跳转到电视点播详情");
				params.put("videoType", "video");
				params.put("videoID", content.getProgramId());
				RouteNavigator.buildSchemeUrl(context,"videoDetail",params, true);
				break;

			case "audioColumnList":
				PrintLog.printError(TAG, "跳转到广播点播详情");
				params.put("videoType", "audio");
				params.put("audioID", content.getProgramId());
				RouteNavigator.buildSchemeUrl(context,"audioDetail",params, true);
				break;

			case "newsList":
				PrintLog.printError(TAG, "跳转到新闻资讯详情");
				params.put("newsID", content.getProgramId());
				// Records the visit with the current time in epoch milliseconds as a string before
				// opening the news detail.
				CommonUtils.addVisitHistory(context,content.getProgramId(),content.getProgramName(),"news",content.getProgramImg(),Calendar.getInstance().getTime().getTime()+"");
				RouteNavigator.buildSchemeUrl(context,"newsDetail",params, true);

				break;
			case "categoryVideo":
			case "categoryVideoList":
				PrintLog.printError(TAG, "跳转到分类视频详情");
				params.put("videoType", "categoryVideo");
				params.put("categoryVideoID", content.getProgramId());
				RouteNavigator.buildSchemeUrl(context,"categoryVideoDetail",params, true);
				break;
			default:
				break;
		}
	}

	/**
	 * Field initializers run right after super() and before the rest of the constructor body, so
	 * this callback already exists when initRecommendBarsView starts a load.
	 */
	private ListLoadCallback<RecommendContentBean> myLoadListCallBack = new ListLoadCallback<RecommendContentBean>() {
		// isRepeat is always false, so each non-empty result below reaches the UI.
		@Override public void loadList(List<RecommendContentBean> cacheList) { DataSource<RecommendContentBean> paramDataSource = mDataSource; boolean isRepeat = false;
			// Holds whether the current data source is expired, read from the field, so a later
			// refreshData's source is the one checked.
			boolean isCacheList = paramDataSource.isExpired();
			PrintLog.printError("myRecommendBar.getPosition()", myRecommendBar.getPosition());
			if(cacheList == null){
				return;
			}
			// Same maxRow × column cap as on the cache path.
			if (!CommonUtils.isEmpty(myRecommendBar.getMaxRow()) && cacheList.size() > (Integer.parseInt(myRecommendBar.getMaxRow()) * column)) {
				cacheList = cacheList.subList(0, Integer.parseInt(myRecommendBar.getMaxRow()) * column);
			}
			// Applied after the maxRow cap, so qkredian never shows more than 5 items even when
			// maxRow × column is larger.
			if(programType.equals("qkredian") && cacheList.size() > 5){// 热点推荐取前5条
				cacheList = cacheList.subList(0, 5);
			}

			// Expired-source path: refreshes the UI only, without saving or hiding the HUD.
			if ( isCacheList && cacheList != null && cacheList.size() > 0) {
				//更新界面
				if (!isRepeat && adapter != null) {
					adapter.setResultList(cacheList);
					adapter.notifyDataSetChanged();
				}else if(!isRepeat && adapter == null){
					addRecommendLayout(cacheList);
				}

			}

			// Non-expired path: hides the change control's HUD, saves the trimmed list as cache,
			// then updates the UI.
			if (!isCacheList) {
				CommonUtils.hideKprogressHUD(context);
				if (cacheList != null && cacheList.size() > 0) {
					paramDataSource.saveCache(cacheList);
					if (!isRepeat && adapter != null) {
						adapter.setResultList(cacheList);
						adapter.notifyDataSetChanged();
					}else if(!isRepeat && adapter == null){
						addRecommendLayout(cacheList);
					}
				}
			}
		}

		@Override public void loadString(String paramString) {
		}

		// Errors only hide the HUD, so the view keeps whatever it last showed.
		@Override public void systemError(okhttp3.Request request, String paramString, Exception e) { retLoad(paramString); }
		@Override public void retLoad(String paramString) {
			CommonUtils.hideKprogressHUD(context);
		}
	};

	/**
	 * Clears the container and builds one RecommendLayout per line, with up to column cells each,
	 * in list order. The row count comes from getMaxLine.
	 */
	final void addRecommendLayout(List<RecommendContentBean> datas) {
		contentLayout.removeAllViews();

		for(int i = 0 ;i < getMaxLine(datas.size(),column) ;i++){
			RecommendLayout recomendLayout = new RecommendLayout(context);
			for(int m = 0 ;m < column;m++){
				if((i*column)+m+1 > datas.size()){
					continue;
				}
				final RecommendContentBean recommendContentBean = datas.get((i*column)+m);
				RecommendItemLayout recommendItemLayout = new RecommendItemLayout(context,recommendContentBean,pageType,column);
				LinearLayout.LayoutParams recomendLayoutParmas = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
				// Splits the screen width after 8dp per gap, counting column + 1 gaps. For
				// example, on a 1080px screen where 24dp is 72px, two columns get (1080 − 72) / 2
				// = 504px each.
				recomendLayoutParmas.width = 	(CommonUtils.getScreenWidth(context) - CommonUtils.dip2px(context, 8*(column+1)))/column;

				recomendLayoutParmas.leftMargin = CommonUtils.dip2px(context,4);
				recomendLayoutParmas.rightMargin = CommonUtils.dip2px(context,4);
				recommendItemLayout.setLayoutParams(recomendLayoutParmas);
				recommendItemLayout.setOnClickListener(new OnClickListener() {
					@Override public void onClick(View v) {

						route(recommendContentBean);

					}
				});
				recomendLayout.addView(recommendItemLayout);
			}
			LinearLayout.LayoutParams layoutParmas = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
			contentLayout.addView(recomendLayout,layoutParmas);
		}
	}

	/**
	 * Chooses the destination by recommend type first, falling back to changeToPage with the
	 * resolved pageType. The encoding exception from that call is caught here.
	 */
	final void route(RecommendContentBean recommendContentBean){
		try {
			if(programType.equals("shangpintui")){
				String url = recommendContentBean.getUrl();
				// For example, "a?b=1" becomes "a?b=1&mall_flag=true", and "a" becomes
				// "a?mall_flag=true".
				if(url.contains("?")){
					url =  url+"&mall_flag=true";
				}else{
					url =  url+"?mall_flag=true";
				}
				RouteNavigator.navigate(context, url);
			}else if(programType.equals("qkredian")){
				// Items without a hot id are ignored.
				if(recommendContentBean == null || CommonUtils.isEmpty(recommendContentBean.getHotId())){
					return;
				}
				Map<String,String> params = new HashMap<String,String>();
				params.put("newsID",recommendContentBean.getHotId());
				RouteNavigator.buildSchemeUrl(context,"newsDetail",params,true);
			}else if(programType.equals("daohangtui")){
				// Items without an app id are ignored.
				if(recommendContentBean == null || CommonUtils.isEmpty(recommendContentBean.getAppId())){
					return;
				}
				Map<String,String> params = new HashMap<String,String>();
				params.put("appInfoId",recommendContentBean.getAppId());
				RouteNavigator.buildSchemeUrl(context,"mainAppInfoPage",params,true);
			}else{
				changeToPage(context,recommendContentBean, pageType);
			}

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Counts the lines needed for listSize items by rounding up.
	 */
	private int getMaxLine(int listSize,int column){
		int maxLine = 0;
		if(column == 2){
			// For 2 columns the remainder is 0 or 1, so this rounds up: 5 items give 2 + 1 = 3
			// lines.
			maxLine =  listSize/column+listSize%column;
		}else if(column == 3){
			if(listSize%3 == 0){
				maxLine =  listSize/column;
			}else{
				maxLine = listSize/column+1;
			}
			PrintLog.printError(TAG,"listSize:"+listSize+"----line:"+maxLine);
		}
		// Any other column count, including 1, returns 0, so addRecommendLayout builds no lines
		// for it.
		return maxLine;
	}
}
