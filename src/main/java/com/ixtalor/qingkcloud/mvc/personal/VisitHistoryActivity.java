/*
 * Shows the user's browsing history. A logged-in user gets the list from the server through a
 * paging DataSource: cached items are shown at once, and pull-to-refresh and load-more stay
 * enabled. A logged-out user gets entries rebuilt from the visitHistory shared preferences and
 * sorted by visit time, with both pull actions disabled. Item clicks, long clicks and pull
 * gestures go to separate listener classes that share this activity's fields, and
 * deleteHistoryCache asks the server to clean a logged-in user's record for one program.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.CustomerVisit;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.personal.adapter.VisitHistoryAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 浏览历史列表
 */
public class VisitHistoryActivity extends BaseActivity {
    private static final String         TAGS                 = "VisitHistoryActivity";
    @Bind(R.id.visit_history_listView)
    XRefreshView pullListView;                      //刷新控件
    @Bind(R.id.visit_history_noContent)
    LinearLayout noContentView;                     //空白内容
    @Bind(R.id.historyListView)
    ListView     historyListView;
    @Bind(R.id.historyLayout)
    RelativeLayout historyLayout;

    /**
     * Both the local-preferences path and the cached server list replace this list rather than add
     * to it.
     */
    List<CustomerVisit> dataList = new ArrayList<>();
    VisitHistoryAdapter        adapter;
    DataSource<CustomerVisit>  mDataSource;
    /**
     * Passed to every refresh and loadMore call made in requestHistoryList.
     */
    ListLoadCallback<CustomerVisit>        myLoadListCallBack   = new VisitHistoryLoadCallback(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visit_history;
    }


    @Override
    protected void onBeforeSetContentLayout() {
        pageCode = "userrecord";
    }

    @Override
    protected String setTitle() {
        return "浏览记录";
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    public void initView() {
        // The loading view appears only when the network is up and the user is logged in, which is
        // the case where initData requests the list from the server.
        if (CommonUtils.isNetOk(this)) {
            if (CommonUtils.isLogin(this)) {
                showLoadingView(true,historyLayout);
            }
        }
        serachButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        userInfoButton.setVisibility(View.GONE);
        moreButton.setVisibility(View.GONE);
        adapter = new VisitHistoryAdapter(VisitHistoryActivity.this);
        historyListView.setAdapter(adapter);
        historyListView.setDivider(null);

        // Both pull actions start enabled; initData turns both off for a logged-out user.
        pullListView.setPullRefreshEnable(true);
        pullListView.setPullLoadEnable(true);
        pullListView.setPinnedTime(500);

        //点击事件
        historyListView.setOnItemClickListener(new VisitHistoryItemClickListener(this));
        //长按事件
        historyListView.setOnItemLongClickListener(new VisitHistoryItemLongClickListener(this));
        //刷新事件
        pullListView.setXRefreshViewListener(new VisitHistoryRefreshListener(this));
    }

    /**
     * 删除历史记录缓存
     * @param programId   节目ID
     * @param programType 节目类型
     */
    final void deleteHistoryCache(String programId,String programType){
        // Nothing is sent for a logged-out user. The request carries the program ID and type, and
        // its string result goes to DeleteVisitResultListener.
        if (CommonUtils.isLogin(VisitHistoryActivity.this)) {    //登陆状态
            PrintLog.printError(TAGS,"用户已登录，清空服务器上历史记录");
            Map<String, String> params = new HashMap<>();
            params.put("model","customerVisit");
            params.put("method","clean");
            params.put("programId",programId);
            params.put("programType",programType);
            new DataSource<>(VisitHistoryActivity.this).requestString(params, new DeleteVisitResultListener(this));
        }
    }


    @Override
    public void initData() {
        // Three cases, checked in this order. Offline and logged in adds a net error layout whose
        // retry goes through HistoryRefreshListener. Logged in requests the server list. Any
        // logged-out user, online or not, reads local storage.
        if (!CommonUtils.isNetOk(this) && CommonUtils.isLogin(this)) {
            NetErrorLayout netErrorLayout = new NetErrorLayout(this, new HistoryRefreshListener(this));
            historyLayout.addView(netErrorLayout);
        }else if (CommonUtils.isLogin(this)){   //用户已登陆
            requestHistoryList();
        }else{                                  //用户未登录，展示本地存储的数据
            pullListView.setPullRefreshEnable(false);
            pullListView.setPullLoadEnable(false);
            PrintLog.printError(TAGS,"用户未登录 获取本地存储的数据");
            SharedPreferences sharedPre   =  getSharedPreferences("visitHistory",0);
            HashMap<String,String> historyMap = (HashMap<String, String>) sharedPre.getAll();
            PrintLog.printError(TAGS,"总数据量 size :" + historyMap.size());
            // An empty preferences file shows the no-content view and leaves the adapter
            // untouched.
            if (historyMap.size() > 0){
                //显示列表
                dataList = new ArrayList<>();
                //迭代map key = 节目类型_节目ID
                //       value = 缩略图_标题_浏览时间
                Iterator<Map.Entry<String, String>> entries = historyMap.entrySet().iterator();
                while (entries.hasNext()) {
                    CustomerVisit visit = new CustomerVisit();
                    Map.Entry<String, String> entry = entries.next();
                    String key   = entry.getKey().toString();
                    String value = entry.getValue().toString();
                    PrintLog.printDebug(TAG, "----key-----" + key);
                    PrintLog.printDebug(TAG, "----value-----" + value);
                    // Keys look like type_id and values look like image_title_time, and after
                    // splitting, && inside the title or image part is turned into _. For example,
                    // the value img&&1.png_Top&&10_1000 gives image img_1.png, title Top_10 and
                    // time 1000.
                    visit.setProgramId(key.split("_")[1]);              //节目ID
                    visit.setProgramType(key.split("_")[0]);            //节目类型

                    visit.setProgramImg(value.split("_")[0]);           //缩略图
                    visit.setVisitiTime(value.split("_")[2]);            //浏览时间

                    //title
                    String title = value.split("_")[1];
                    if (!CommonUtils.isEmpty(title) && title.contains("&&")) {
                        title = title.replaceAll("&&", "_");
                    }
                    visit.setProgramName(title);                        //标题
                    // The image is set again here with && replaced, overriding the raw part set
                    // above.
                    String imageUrl = value.split("_")[0];
                    if (!CommonUtils.isEmpty(imageUrl) && imageUrl.contains("&&")) {
                        imageUrl = imageUrl.replaceAll("&&", "_");
                    }
                    visit.setProgramImg(imageUrl);
                    // Every locally built entry gets the same platform name, read from the
                    // titleName preference.
                    visit.setPlatformName(SharedPreUtils.getPreStringInfo(this,"titleName"));
                    dataList.add(visit);
                    PrintLog.printError(TAGS,"time :" + visit.getVisitiTime());
                }

                //时间排序
                Collections.sort(dataList,new VisitTimeComparator(this));
                adapter.setResultList(dataList);
                adapter.notifyDataSetChanged();
            }else{
                noContentView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 发送获取浏览列表请求
     */
    final void requestHistoryList(){
        Map<String,String> params = new HashMap<>();
        params.put("model","customerVisit");
        params.put("method","list");
        params.put("fromApp","all");                    //全部
        Type listType = new VisitListTypeToken(this).getType();
        // The cache key is built from model, method and a page suffix, giving
        // customerVisitlistvisitHistoryPage.
        mDataSource = new DataSource<>(params.get("model") + params.get("method") + "visitHistoryPage", true, true, params, this, CustomerVisit.class , listType);
        // If the cache has items, they are shown at once and a refresh fetches fresh data; if the
        // cache is empty, loadMore starts the fetch instead.
        if (!mDataSource.getCachedList().isEmpty()){
            dataList = mDataSource.getCachedList();
            adapter.setResultList(mDataSource.getCachedList());
            adapter.notifyDataSetChanged();
            showLoadingDialog(false);
            mDataSource.refresh(myLoadListCallBack);
        }else{
            mDataSource.loadMore(myLoadListCallBack);
        }
    }


    @Override
    public void onClick(View v) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
