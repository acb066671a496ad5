/*
 * Search-results screen. It reads the keyword, a time-range label and a flag from the launching
 * Intent and requests per-category result counts. It then loads one category's list through a
 * DataSource, showing cached items at once and refreshing them after. An empty result shows either
 * a no-content view or, when the flag is set, a list of recent items under a header view. The
 * input bar switches between search and cancel and records search history in SharedPreferences. A
 * scan button starts a barcode scanner, and an http/https result opens a native page or a web
 * page.
 */
package com.ixtalor.qingkcloud.mvc.search;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;
import com.ixtalor.qingkcloud.bean.SearchBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.baseadpater.ChannelRecylerAdapter;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.listener.ItemClickListener;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.StatusBarCompat;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.search.adapter.SearchResultAdapter;
import com.ixtalor.qingkcloud.mvc.search.views.ResultTopView;
import com.ixtalor.qingkcloud.mvc.search.views.TimePopupDialog;
import com.ixtalor.qingkcloud.mvc.webpage.CommonWebActivity;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchResultActivity extends BaseActivity implements TextWatcher {

    @Bind(R.id.result_button)
    RelativeLayout resultButton;
    @Bind(R.id.result_textView)
    TextView resultTextView;
    @Bind(R.id.result_delInputImg)
    ImageView delInputButton;//清除输入框内容按钮
    @Bind(R.id.result_inputView)
    AutoCompleteTextView resultInputView;//搜索输入框

    @Bind(R.id.searchResult_contentPart)
    RelativeLayout searchResultContentPart;
    @Bind(R.id.result_inputPart)
    RelativeLayout resultInputPart;
    @Bind(R.id.result_tabs)
    RecyclerView resultTabs;
    @Bind(R.id.result_saoYiSao)
    ImageView erWeiMa;
    @Bind(R.id.search_listView)
    ListView listView;
    @Bind(R.id.search_xRefreshView)
    XRefreshView xRefreshView;
    @Bind(R.id.result_noContent)
    LinearLayout platformNoView;

    @Bind(R.id.result_timeView)
    TextView resultTimeView;
    @Bind(R.id.result_souSuoImg)
    ImageView resultSouSuoImg;
    @Bind(R.id.search_timePart)
    LinearLayout searchTimePart;
    @Bind(R.id.searchResultLine_bar)
    View linearBbar;

    private final static String TAGS="SearchResultActivity";

    TimePopupDialog dialog;

    private ResultTopView topView;

    private String searchWords;
    /**
     * Set by getListData from the tab key and read by getDataList to choose the server method; it
     * is also part of that list's cache key.
     */
    int tabType = 0;//当前展示的是哪一个标签的内容：0新闻 1应用 2视频音频 3活动 4话题圈 5商品
    ChannelRecylerAdapter tabAdapter;
    private SearchResultAdapter resultAdapter;

    int refreshOrMore = 0;//0刷新 1加载更多
    /**
     * Cleared by setListContent and showListContent once a load finishes.
     */
    boolean isRefreshing = false;

    List<ProgramTypeBean> tabList = new ArrayList<>();

    /**
     * Holds the display label of the chosen time range; timeToValue turns it into the duration
     * code sent with requests.
     */
    String time;
    /**
     * Set to true when a category list is requested and to false when the recent-items fallback is
     * loaded.
     */
    boolean hasResult=false;
    /**
     * True only when the "isZhuZhan" extra is exactly "1"; it decides whether an empty result
     * falls back to recent items.
     */
    boolean isZhuZhan=false;

    /**
     * The category-list source is rebuilt on every getDataList call, and the recent-items source
     * on every loadRecentNews call.
     */
    DataSource<SearchBean> mDataSource;
    DataSource<SearchBean> noContentSource;

    /**
     * Listener and callbacks are created once per activity and reused for every load; each holds
     * this activity.
     */
    ItemClickListener myItemClickListener=new SearchResultTimeItemClickListener(this);
    ListLoadCallback callBack=new SearchResultListLoadCallback(this);

    final ListLoadCallback<SearchBean> noContenListCallBack=new SearchResultLoadCallback(this);


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_result;
    }


    @Override
    protected void onBeforeSetContentLayout() {
        // Runs before the content layout is set, so the page code is already in place for
        // BaseActivity.
        pageCode="search-result";
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    public void initView() {
        // The loading overlay covers the content area until a result or error handler hides it.
        showLoadingView(true, searchResultContentPart);
        setStatusView();
        PrintLog.printError(TAGS,"初始化页面，给按钮绑定事件");
        resultButton.setOnClickListener(this);
        delInputButton.setOnClickListener(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        resultTabs.setLayoutManager(mLayoutManager);
        tabAdapter=new ChannelRecylerAdapter(this,"searchList");
        resultTabs.setAdapter(tabAdapter);
        resultInputView.addTextChangedListener(this);
        resultInputView.setOnEditorActionListener(new SearchResultEditorActionListener(this));
        addListener();
        erWeiMa.setOnClickListener(this);
    }

    private void setStatusView() {
        // Applies only on API 19 (KITKAT up to 19). It shows the spacer bar at status-bar height
        // and paints it with the theme background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT&&Build.VERSION.SDK_INT < 20) {//仅4.4系统
            ViewGroup.LayoutParams statusbarParams;
            linearBbar = this.findViewById(R.id.searchResultLine_bar);
            linearBbar.setVisibility(View.VISIBLE);
            int statusBarHeight = CommonUtils.getStatusBarHeight(this);
            statusbarParams = linearBbar.getLayoutParams();
            statusbarParams.height = statusBarHeight;
            linearBbar.setLayoutParams(statusbarParams);
            CommonUtils.setThemeBackground(this,linearBbar);
        }

        // A stored color of 0 counts as "no saved color", and the default status-bar styling is
        // used instead.
        int color =SharedPreUtils.getPreIntInfo(this, "statusColor");
        if(color!=0){
            StatusBarCompat.compat(this,color);
            resultInputPart.setBackgroundColor(color);
        }else {
            StatusBarCompat.compat(this);
        }
    }

    @Override
    public void initData() {
        PrintLog.printError(TAGS,"加载数据开始。。。。。");
        searchWords = this.getIntent().getStringExtra("keyword");
        String isZzString = this.getIntent().getStringExtra("isZhuZhan");
        // Any other value, including a missing extra, leaves the flag false.
        if(isZzString!=null&&("1".equals(isZzString))){
            isZhuZhan  = true;
        }else {
            isZhuZhan  = false;
        }
        time = this.getIntent().getStringExtra("time");
        // The time view keeps its layout text when no time label was passed.
        if(!CommonUtils.isEmpty(time))
            resultTimeView.setText(time);
        getTabCount();
    }


    /**
     * 将搜索时间段转为值   -1全部 1一天 2三天 3七天 4一个月 5半年
     */
    private String timeToValue(){
        // The label must match a case exactly; for example "七天" gives "3". A null or unmatched
        // label keeps the default "-1".
        String value="-1";
        if (time == null) {
            return value;
        }
        switch (time){
            case "全部":
                value="-1";
                break;
            case "一天":
                value="1";
                break;
            case "三天":
                value="2";
                break;
            case "七天":
                value="3";
                break;
            case "一个月":
                value="4";
                break;
            case "近半年":
                value="5";
                break;
        }

        return value;

    }

    /**
     * 获取标签 以及该标签下内容个数
     */
    private void getTabCount() {
        PrintLog.printError(TAGS,"获取标签 以及该标签下内容个数");
        showLoadingView(true, searchResultContentPart);
        // A fresh list drops the tabs of any earlier search; addTabs appends to this new list.
        tabList=new ArrayList<>();
        if (searchWords != null) {
            // Setting the text fires afterTextChanged, which shows the clear button and sets the
            // label to 搜索. The cursor is then moved to the end.
            resultInputView.setText(searchWords);
            Editable ea = resultInputView.getText();
            resultInputView.setSelection(ea.length());
        }
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("model", "search");
        map.put("method", "resultCountNew");
        map.put("content", searchWords);
        map.put("duration", timeToValue());
        // The count response goes to SearchResultStringCallback, which holds this activity.
        new DataSource<>(map,this).
                requestString(new SearchResultStringCallback(this));
    }

    private void addListener() {

        PrintLog.printDebug(TAGS,"添加跳转  和 点击事件");
        /**
         * 设置点击刷新，上拉加载更多属性
         */
        CommonUtils.setXrefreshViewBasicProperty(xRefreshView, true);

        // A transparent selector (color 0) removes the list's press highlight.
        listView.setSelector(new ColorDrawable(0));
        tabAdapter.setMyItemClickListener(new SearchResultTabClickListener(this));
        listView.setOnItemClickListener(new SearchResultItemClickListener(this));
        xRefreshView.setXRefreshViewListener(new SearchResultXRefreshListener(this));
        searchTimePart.setOnClickListener(new SearchResultTimeClickListener(this));
    }

    /**
     * 添加标签
     */
    final void addTabs(String title, String typeValue) {
        // Only appends to tabList; nothing here refreshes the tab adapter.
        ProgramTypeBean bean=new ProgramTypeBean();
        bean.setItemsName(title);
        bean.setProgramTypeId(typeValue);
        tabList.add(bean);
    }

    /**
     * 根据标签值获取对应的列表数据
     */
    final void getListData(String typeValue) {
        // An unrecognized key leaves tabType at its previous value.
        switch (typeValue){
            case "newsCount":
                tabType = 0;
                break;
            case "appCount":
                tabType = 1;
                break;
            case "videoAudioCount":
                tabType = 2;
                break;
            case "activeCount":
                tabType = 3;
                break;
            case "topicCircleCount":
                tabType = 4;
                break;
            case "goodsCount":
                tabType = 5;
                break;
        }
        hasResult=true;
        // The recent-items header is removed so that category results appear alone; a later
        // fallback then builds a new header.
        if(topView!=null){
            listView.removeHeaderView(topView);
            topView=null;
        }
        getDataList();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            //二维码
            case R.id.result_saoYiSao:
                // Launches the scanner with CustomScanActivity as the capture screen; the scanned
                // text returns through onActivityResult.
                new IntentIntegrator(this).setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
                        .setPrompt("将二维码/条码放入框内，即可自动扫描")
                        .setOrientationLocked(false)
                        .setCaptureActivity(CustomScanActivity.class)
                        .initiateScan();
            break;

            //搜索按钮
            case R.id.result_button:
                // afterTextChanged sets the label, so 取消 means the input is empty and the tap
                // closes the screen.
                if("取消".equals(resultTextView.getText().toString())){
                    finish();
                }else{
                    Editable text=resultInputView.getText();
                    if(text!=null&&text.toString().trim().length()>0){
                        searchWords = text.toString().trim();
                        resultInputView.setSelection(searchWords.length());

                        //处理历史记录
                        String historyWrite = "qkSearchHistory_tevqxuuoxbtusafdxtvcqeeabwuxqsvd";
                        String historyList = SharedPreUtils.getPreStringInfo(this,historyWrite);
                        String historyListResult = "";
                        // A keyword missing from the stored string is put in front of it: stored
                        // "a,b" with keyword "c" gives "c,a,b". When it is present, the entries
                        // are rebuilt with matches moved to the front.
                        if(historyList!=null&&historyList.contains(searchWords)){
                            String [] list = historyList.split(",");
                            for(String str:list){
                                if(str.equals(searchWords)){
                                    historyListResult = str+","+historyListResult;//将当前搜索内容放到最前面
                                }else{
                                    historyListResult = historyListResult+","+str;
                                }
                            }
                        }else{
                            historyListResult = searchWords+","+historyList;
                        }
                        SharedPreUtils.setStringToPre(this,historyWrite,historyListResult);
                        // Reloads the tab counts for the new keyword with the current time range.
                        getTabCount();
                    }else{
                        ToaskShow.showToast(this, "请输入搜索关键词", 0);
                    }
                }
            break;

            //清空按钮
            case R.id.result_delInputImg:
                PrintLog.printError(TAGS,"清除输入框中的内容");
                // Clearing the text fires afterTextChanged, which hides this button and turns the
                // label back to 取消.
                resultInputView.getEditableText().clear();
            break;
        }
    }

    /**
     * 获取数据列表
     */
    final void getDataList() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("model", "search");
        // A tabType outside 0 to 5 adds no "method" entry.
        switch (tabType) {
            case 0:
                map.put("method", "newsResultListNew");
                break;
            case 1:
                map.put("method", "appResultList");
                break;
            case 2:
                map.put("method", "videoAudioResultListNew");
                break;
            case 3:
                map.put("method", "activeResultListNew");
                break;
            case 4:
                map.put("method", "topicCircelResultList");
                break;
            case 5:
                map.put("method", "goodsResultList");
                break;
        }
        map.put("content", searchWords);
        map.put("duration", timeToValue());

        Type typeToken = new SearchResultListTypeToken(this).getType();
        // A new adapter for each load replaces whatever list the ListView showed before, including
        // the recent-items list.
        resultAdapter = new SearchResultAdapter(this, tabType);
        listView.setAdapter(resultAdapter);

        // The cache key joins model, method, keyword and tab; for example, a news search becomes
        // "search" + "newsResultListNew" + keyword + "0".
        mDataSource= new DataSource<>(map.get("model")+map.get("method")+searchWords+tabType, true, true, map, this,
                SearchBean.class, typeToken);

        // Cached items are shown at once and then refreshed from the server; without a cache the
        // first page comes from loadMore.
        if(mDataSource.getCachedList()!=null&&!mDataSource.getCachedList().isEmpty()){
            setListContent(mDataSource.getCachedList(),mDataSource.getTotalCount());
            mDataSource.refresh(callBack);
        }else{
            mDataSource.loadMore(callBack);
        }

    }


    /**
     * 初始化展示数据
     */
    final void setListContent(List<SearchBean> data,int count) {
        xRefreshView.stopRefresh();
        // Empty or null data shows recent items when isZhuZhan is set; otherwise the list is
        // hidden behind the no-content view.
        if (data == null||data.isEmpty()) {
            if(isZhuZhan){
                loadRecentNews();
            }else{
                platformNoView.setVisibility(View.VISIBLE);
                xRefreshView.setVisibility(View.GONE);
            }

        } else {
            platformNoView.setVisibility(View.GONE);
            xRefreshView.setVisibility(View.VISIBLE);
            resultAdapter.setResultList(data);
            resultAdapter.notifyDataSetChanged();

            // Paging stays open while fewer items are loaded than the server's total. For example,
            // 20 of 35 keeps load-more enabled, and 35 of 35 marks the list complete.
            if (data.size() < count) {
                xRefreshView.stopLoadMore();
                xRefreshView.setLoadComplete(false);
            } else {
                xRefreshView.setLoadComplete(true);
            }
        }
        // The loading overlay is hidden in every branch, including the recent-items fallback.
        showLoadingView(false);
        isRefreshing = false;
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // When checkIsNull reports the input as empty, the clear button hides and the label
        // becomes 取消, which onClick treats as "close".
        if (CommonUtils.checkIsNull(this, resultInputView, null)) {
            delInputButton.setVisibility(View.GONE);
            resultTextView.setText("取消");
        } else {
            delInputButton.setVisibility(View.VISIBLE);
            resultTextView.setText("搜索");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Bind fields are filled here, after super.onCreate, and remain null before this
        // call.
        ButterKnife.bind(this);
    }





    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null for requests the scanner did not start, and those are
        // passed on to super.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (scanResult != null) {
            //处理扫描结果
            if (scanResult.getContents() != null) {
                String retruenContent = scanResult.getContents();
                    PrintLog.printDebug(TAGS,"==二维码内容===" + retruenContent);
                    if (!CommonUtils.isEmpty(retruenContent) && (retruenContent.startsWith("http://") || retruenContent.startsWith("https://"))) {
                        // changeToActivity returns true when it opened a native page for the URL;
                        // otherwise the URL goes to the web page.
                        if (CommonUtils.changeToActivity(this, retruenContent)) {//先尝试跳转到原生页面
                            PrintLog.printDebug(TAGS,"直接跳转到了原生页面");
                        } else {//如果不能在跳转到原生页面，用webView打开
                            PrintLog.printDebug(TAGS,"跳转到webview打开连接地址");
                            Intent intent2 = null;
                            try {
                                intent2 = new Intent(SearchResultActivity.this, CommonWebActivity.class);
                                // The URL is UTF-8 encoded before it is passed as the "url" extra;
                                // an encoding failure is only logged and no page opens.
                                intent2.putExtra("url", URLEncoder.encode(retruenContent, "utf-8"));
                                intent2.putExtra("page_style", "searchList");
                                startActivity(intent2);
                            } catch (UnsupportedEncodingException e) {
                                PrintLog.printDebug(TAGS,e.getMessage());
                            }

                        }
                    } else {
                        PrintLog.printDebug(TAGS,"非法的跳转地址");
                    }

            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }



    /**
     * 加载最新的五条内容
     */
    final void loadRecentNews(){
        hasResult=false;
        PrintLog.printDebug(TAGS,"加载最新的五条数据");
        // Load-more is turned off because the recent items arrive as a single list.
        xRefreshView.setLoadComplete(true);
        HashMap<String,String> params = new HashMap<>();
        params.put("model", "search");
        params.put("method", "newHotSpotResultList");
        params.put("duration", time);
        Type type=new SearchResultHistoryTypeToken(this).getType();

        // The header is added once and then reused by showing it again; getListData removes it and
        // sets it to null.
        if(topView==null){
            topView=new ResultTopView(this);
            listView.addHeaderView(topView);
        }else{
            topView.setVisibility(View.VISIBLE);
        }
        // Adapter type 6 is used only for recent items, after the category values 0 to 5.
        resultAdapter = new SearchResultAdapter(this, 6);
        listView.setAdapter(resultAdapter);

        // This cache key has no keyword or tab, so every search shares one cached recent-items
        // list.
        noContentSource=new DataSource<>(params.get("model") + params.get("method"), true, false, params, this,
                SearchBean.class, type);

        // As with category lists, cached items are shown first and then refreshed; without a cache
        // the list loads through loadMore.
        List<SearchBean> cacheData=noContentSource.getCachedList();
        if(cacheData!=null&&!cacheData.isEmpty()){
            PrintLog.printDebug(TAGS,"展示缓存信息");
            showListContent(cacheData);
            noContentSource.refresh(noContenListCallBack);
        }else{
            PrintLog.printDebug(TAGS,"没有缓存数据，加载更多数据");
            noContentSource.loadMore(noContenListCallBack);
        }
    }

    final void showListContent(List<SearchBean> listData){
        resultAdapter.setShowNoContent(false);
        resultAdapter.setResultList(listData);
        resultAdapter.notifyDataSetChanged();
        xRefreshView.stopRefresh();
        // The list is marked complete so that no further pages are requested.
        xRefreshView.setLoadComplete(true);
        showLoadingView(false);
        isRefreshing = false;
    }


    final void showErrorView() {
        // Each call adds a new error layout to the content area; its refresh listener receives
        // this activity.
        NetErrorLayout errorView=new NetErrorLayout(this, new SearchResultRefreshListener(this));
        searchResultContentPart.addView(errorView);
    }
}
