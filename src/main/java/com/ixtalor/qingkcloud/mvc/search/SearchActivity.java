/*
 * Search screen that shows search history kept in shared preferences and a hot-keyword list loaded
 * through DataSource. It accepts a typed keyword or a scanned code and opens the search result
 * route or a page for the link. initView wires listeners and adds two SearchPresenter views,
 * initData loads hot keywords, and onResume reloads the history each time the screen is shown. The
 * activity is its own click and text listener, so the button label switches between cancel and
 * search as the input empties or fills.
 */
package com.ixtalor.qingkcloud.mvc.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.CustomerSearch;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.general.listener.ItemClickListener;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.StatusBarCompat;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.search.views.SearchPresenter;
import com.ixtalor.qingkcloud.mvc.search.views.TimePopupDialog;
import com.ixtalor.qingkcloud.mvc.webpage.CommonWebActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class SearchActivity extends BaseActivity implements TextWatcher {
    @Bind(R.id.search_button)
    RelativeLayout searchButton;    //搜索按钮
    @Bind(R.id.search_textView)
    TextView searchText;    //搜索文字
    @Bind(R.id.search_inputView)
    AutoCompleteTextView searchInputView;    //搜索文本框
    @Bind(R.id.search_delInputImg)
    ImageView searchDelInputImg;   //删除文本
    @Bind(R.id.search_inputPart)
    RelativeLayout searchInputPart;
    @Bind(R.id.searchContentPart)
    LinearLayout searchContentPart;

    @Bind(R.id.saoYiSao)
    View erWeiMa;       //扫一扫标签

    @Bind(R.id.search_timeView)
    TextView searchTimeView;   //时间控件View
    @Bind(R.id.search_souSuoImg)
    ImageView searchJianTou;   //时间控件View箭头

    @Bind(R.id.search_timePart)
    LinearLayout searchTimePart; //搜索时间布局区域
    /**
     * Shared-preference key holding the history as one comma-separated string, newest first.
     */
    private static final String KEY_TAG = "qkSearchHistory_tevqxuuoxbtusafdxtvcqeeabwuxqsvd";  //存储搜索历史的key值

    @Bind(R.id.searchLine_bar)
    View searchLineBar;             //搜索条位置

    /**
     * Time-filter popup; it stays null until the time area is first tapped.
     */
    TimePopupDialog dialog;

    SearchPresenter historyPresenter;//历史搜索结果
    SearchPresenter hotPresenter;   //热门搜索

    private InputMethodManager imm;

    //热门搜索 回调
    private ListLoadCallback<CustomerSearch> hotListCallBack = new SearchActivityLoadCallback(this);

    /**
     * One listener instance serves both presenters and the time popup.
     */
    ItemClickListener myItemClickListener = new SearchActivityItemClickListener(this);


    private static final String TAGS = "SearchActivity";

    public SearchActivity() {
        // loads the hotfix Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void onBeforeSetContentLayout() {
        pageCode = "search";
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }


    /**
     * Reads the stored history and turns each non-empty comma-separated word into a CustomerSearch
     * with grade "-2", keeping stored order so the newest search comes first. With at least one
     * word, historyPresenter shows them as list 0 with a bottom margin of 48 times AutoUtils'
     * per-pixel height; otherwise it is hidden. historyPresenter is created in initView, so this
     * must run after it.
     */
    private void getHistoryList() {
        String searchHistory = SharedPreUtils.getPreStringInfo(this, KEY_TAG);
        List<CustomerSearch> customerSearches = new ArrayList<>();
        for (String s : searchHistory.split(",")) {
            // Skips empty pieces, such as the one left between two commas in "b,,a,c" after
            // addToHistory moves an existing word.
            if (s != null && !"".equals(s)) {
                CustomerSearch cs = new CustomerSearch();
                cs.setHotWords(s);
                cs.setGrade("-2");
                customerSearches.add(cs);
            }
        }
        if (!customerSearches.isEmpty()) {
            historyPresenter.setData(0, customerSearches, true, myItemClickListener);  //  0-历史记录
            LinearLayout.LayoutParams historyLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            historyLp.bottomMargin = (int) (AutoUtils.getPercentHeight1px() * 48);
            historyPresenter.setLayoutParams(historyLp);
            historyPresenter.setVisibility(View.VISIBLE);
        } else {
            historyPresenter.setVisibility(View.GONE);
        }

    }

    /**
     * Builds a DataSource for the search model's hotWords method. With an empty cache it calls
     * loadMore; with cached words it hides the loading view, shows them in hotPresenter as list 1
     * at once, and still calls refresh with the same callback.
     */
    private void getHotKeyList() {
        PrintLog.printError(TAGS, "获取热门搜索数据");
        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put("model", "search");
        requestMap.put("method", "hotWords");
        Type type = new CustomerSearchListToken(this).getType();
        // The cache key starts with "searchhotWords" taken from the request map, followed by a
        // fixed suffix.
        DataSource<CustomerSearch> searchDataSource = new DataSource<>(requestMap.get("model") + requestMap.get("method") + "searchListtevqxuuoxbtusafdxtvcqeeabwuxqsvd", false, false, requestMap, this, CustomerSearch.class, type);
        PrintLog.printError(TAGS, "list:" + searchDataSource.getCachedList().size() + "是否过期 ：" + searchDataSource.isExpired());
        if (searchDataSource.getCachedList() == null || searchDataSource.getCachedList().isEmpty()) {
            searchDataSource.loadMore(hotListCallBack);
        } else {
            List<CustomerSearch> cacheSearches = searchDataSource.getCachedList();
            showLoadingView(false);
            List<CustomerSearch> wraps = new ArrayList<>();
            for (int i = 0; i < cacheSearches.size(); i++) {
                CustomerSearch news = cacheSearches.get(i);
                news.setGrade("-2");
                wraps.add(news);
            }
            hotPresenter.setData(1, wraps, true, myItemClickListener);//  1-热门搜索
            searchDataSource.refresh(hotListCallBack);
        }
    }

    @Override
    public void initView() {
        // The loading view covers the content area; getHotKeyList hides it right away when cached
        // words exist.
        showLoadingView(true, searchContentPart);
        // Only on API 19 (KITKAT up to, not including, KITKAT_WATCH) is searchLineBar shown, sized
        // to the status bar height and given the theme background.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT_WATCH) {
            searchLineBar.setVisibility(View.VISIBLE);
            int statusHeight = CommonUtils.getStatusBarHeight(this);
            ViewGroup.LayoutParams layoutParams = searchLineBar.getLayoutParams();
            layoutParams.height = statusHeight;
            searchLineBar.setLayoutParams(layoutParams);
            CommonUtils.setThemeBackground(this,searchLineBar);
        }

        int statusBarColor = SharedPreUtils.getPreIntInfo(this, "statusColor");
        // A stored value of 0 is treated as no saved color, so default styling is applied;
        // otherwise the status bar and the input area take that color.
        if (statusBarColor != 0) {
            StatusBarCompat.compat(this, statusBarColor);
            searchInputPart.setBackgroundColor(statusBarColor);
        } else {
            StatusBarCompat.compat(this);
        }
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The activity handles clicks for the button, delete icon, scan label and time area, and
        // onClick tells them apart by view id.
        searchButton.setOnClickListener(this);
        searchInputView.addTextChangedListener(this);
        searchDelInputImg.setOnClickListener(this);
        searchInputView.setOnEditorActionListener(new SearchActivityEditorActionListener(this));
        erWeiMa.setOnClickListener(this);
        historyPresenter = new SearchPresenter(this);
        hotPresenter = new SearchPresenter(this);
        searchContentPart.addView(historyPresenter);
        searchContentPart.addView(hotPresenter);

        searchTimePart.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getHotKeyList();     //获取热点搜索数据
    }

    @Override
    protected void onResume() {
        PrintLog.printError(TAGS, "执行onResume....获取搜索历史");
        super.onResume();
        getHistoryList();   //获取搜索历史数据
        // The time filter goes back to tab "0" and the 全部 label only if the popup was ever
        // created; before that the label is left as the layout set it.
        if (dialog != null) {
            dialog.resetTabStyle("0");//重置TAB 选择栏位
            searchTimeView.setText("全部");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_button:
                // The same button cancels or searches: afterTextChanged labels it 取消 while the
                // input is empty, so a tap closes the screen; a keyword that is blank after
                // trimming only shows a toast.
                if ("取消".equals(searchText.getText().toString())) {
                    finish();
                } else {
                    Editable text = searchInputView.getText();
                    if (text == null || text.toString().trim().length() <= 0) {
                        ToaskShow.showToast(this, "请输入搜索关键词", 0);
                    } else {
                        addToHistory(text.toString().trim());//添加到历史记录  跳转搜索结果页面
                    }
                }
                break;
            case R.id.saoYiSao:
                // Launches the zxing scan with all formats, free orientation and
                // CustomScanActivity as the capture screen; the result returns through
                // onActivityResult.
                IntentIntegrator integrator = new IntentIntegrator(this);
                integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
                integrator.setPrompt("将二维码/条码放入框内，即可自动扫描");
                integrator.setOrientationLocked(false);
                integrator.setCaptureActivity(CustomScanActivity.class); // 设置自定义的activity是
                integrator.initiateScan();
                break;
            case R.id.search_delInputImg:
                searchInputView.getEditableText().clear();
                break;
            case R.id.search_timePart:
                PrintLog.printDebug(TAG, "===search_timePart====");
                if (dialog == null) {
                    dialog = new TimePopupDialog(this, myItemClickListener);
                    dialog.setOnDismissListener(new SearchActivityDismissListener(this));
                }
                // Top offset is the status bar height plus 61 times the per-pixel height scale;
                // the arrow image is swapped while the popup is shown.
                int topMargin = (int) (CommonUtils.getStatusBarHeight(this) + AutoUtils.getPercentHeight1px() * 61);
                dialog.showAtLocation(searchLineBar, Gravity.TOP, 0, topMargin);
                searchJianTou.setImageResource(R.mipmap.ic_quanzi_shouqi);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Also runs after the clear() calls in onClick and addToHistory, so clearing the input
        // hides the delete icon and relabels the button 取消.
        boolean isEmpty = CommonUtils.checkIsNull(this, searchInputView, null);
        if (!isEmpty) {
            searchDelInputImg.setVisibility(View.VISIBLE);
            searchText.setText("搜索");
        } else {
            searchText.setText("取消");
            searchDelInputImg.setVisibility(View.GONE);
        }
    }

    /*********************   扫一扫 二维码      ****************************/

    /**
     * 做一次判断  是否原生跳转   以及APP跳转  跳转界面
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null for request codes that are not from the scan, which go
        // to the superclass; a cancelled scan gives a result with null contents and is ignored.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (scanResult != null) {
            //获取到值
            if (scanResult.getContents() != null) {
                String contents = scanResult.getContents();
                PrintLog.printDebug(TAG, "==二维码内容===" + contents);
                // Only http or https content is followed; any other text, such as a bare product
                // number, is only logged.
                if (CommonUtils.isEmpty(contents) || (!contents.startsWith("http://") && !contents.startsWith("https://"))) {
                    //非路由协议，无法正常跳转
                    PrintLog.printDebug(TAG, "非法的跳转地址");
                } else {
                    // When changeToActivity returns false, the link opens in CommonWebActivity,
                    // URL-encoded as UTF-8 in the url extra, so the receiving page must decode it.
                    boolean hasOpen = CommonUtils.changeToActivity(this, contents);
                    if (hasOpen) {
                        PrintLog.printDebug(TAG, "直接跳转到了原生页面");
                    } else {
                        PrintLog.printDebug(TAG, "跳转到webview打开连接地址");
                        try {
                            Intent intent1 = new Intent(this, CommonWebActivity.class);
                            intent1.putExtra("url", URLEncoder.encode(contents, "utf-8"));
                            intent1.putExtra("page_style", "searchList");
                            startActivity(intent1);
                        } catch (UnsupportedEncodingException e) {
                            PrintLog.printDebug("SearchActivity", e.getMessage());
                        }
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }

    }


    /**
     * Stores the keyword at the front of the history, refreshes the history list, hides the
     * keyboard, clears the input and opens the searchResultPage route with keyword, isZhuZhan and,
     * when set, the time filter label. The view bindings and imm from initView must be in place
     * before it is called.
     */
    final void addToHistory(String keywords) {
        PrintLog.printError(TAG, "添加搜索历史记录  跳转页面");
        String historyStr = SharedPreUtils.getPreStringInfo(this, KEY_TAG);
        String sb = "";
        // Example with stored "a,b,c,": keyword d is new, so the result is "d,a,b,c,"; keyword b
        // already exists, so the loop builds ",a", then "b,,a", then "b,,a,c", moving b to the
        // front without duplicating it.
        if (historyStr != null && Arrays.asList(historyStr.split(",")).contains(keywords)) {
            String[] split = historyStr.split(",");
            for (String s : split) {
                if (s.equals(keywords)) sb = s + "," + sb;
                else sb += "," + s;
            }
        } else {
            sb = keywords + "," + historyStr;
        }
        SharedPreUtils.setStringToPre(this, KEY_TAG, sb);
        getHistoryList();
        //隐藏软键盘
        imm.hideSoftInputFromWindow(searchButton.getWindowToken(), 0);
        //清空 搜索内容
        searchInputView.getEditableText().clear();
        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put("keyword", keywords);
        if ("tevqxuuoxbtusafdxtvcqeeabwuxqsvd".equals("aoduawtvvuqcspcsbdcupprxxpprqbcu")) {
            requestMap.put("isZhuZhan", "1");
        } else {
            requestMap.put("isZhuZhan", "0");
        }
        //添加搜索时间筛选
        CharSequence searchTime = searchTimeView.getText();
        // The label is sent as shown, so after a reset in onResume it sends 全部; an empty label
        // leaves time out of the request.
        if (searchTime != null && !CommonUtils.isEmpty(searchTime.toString())) {
            requestMap.put("time", searchTime.toString());
        }
        RouteNavigator.buildSchemeUrl(this, "searchResultPage", requestMap, true);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through SearchActivity$$ViewBinder after the base class's
        // onCreate has run.
        ButterKnife.bind(this);
    }
}
