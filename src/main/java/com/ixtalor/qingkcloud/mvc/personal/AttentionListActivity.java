/*
 * Shows the list of accounts the current user follows, backed by a cached, pageable DataSource.
 * initView wires up the pull-to-refresh control, the list adapter and the item click handler.
 * initData then either shows the cached list and refreshes it or starts a first page load, and
 * results are delivered to AttentionLoadCallback. showDataList and showErrorView switch the screen
 * between the list, empty and error states.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import cn.jiajixin.nuwa.Hack;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.AppBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.personal.adapter.AttentionAdapter;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
  * description 关注列表
 */
public class AttentionListActivity extends BaseActivity {

    private static final String TAGS = "AttentionListActivity";

    @Bind(R.id.attention_listView)
    ListView listView;
    @Bind(R.id.attention_xRefreshview)
    XRefreshView xRefreshview;
    @Bind(R.id.attention_zanWuLayout)
    LinearLayout noContentLayout;
    @Bind(R.id.activity_attention_list)
    RelativeLayout parentLayout;

    DataSource<AppBean> dataSource;
    private AttentionAdapter listAdapter;
    final ListLoadCallback<AppBean> dataListCallBack = new AttentionLoadCallback(this);
    /**
     * Set to 1 only when initData shows cached data and then issues a refresh; it stays 0 when the
     * first load starts from an empty cache.
     */
    int REFRESH_OR_MORE = 0;
    private NetErrorLayout errorLayout;

    public AttentionListActivity() {
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    protected String setTitle() {
        return "我的关注";
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attention_list;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initView() {
        PrintLog.printDebug("AttentionListActivity", "我的关注列表---");
        // The loading overlay covers parentLayout until showDataList or showErrorView hides it.
        showLoadingView(true, parentLayout);

        serachButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        //1.设置刷新控件基本属性
        CommonUtils.setXrefreshViewBasicProperty(xRefreshview, true);
        xRefreshview.setXRefreshViewListener(new AttentionListRefreshListener(this));
        //2.设置listView 适配器
        listAdapter = new AttentionAdapter(this);
        listView.setAdapter(listAdapter);

        //3.设置背景样式
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        listView.setOnItemClickListener(new AttentionItemClickListener(this));

    }

    @Override
    public void initData() {
        PrintLog.printDebug("AttentionListActivity", "加载列表数据");
        HashMap<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("model", "customer");
        paramMap.put("method", "followList");
        /**说明是用来获取泛型里的Type类型，里面显示的就是这条语句中所需的类型，和其中的参数。*/
        Type type = new AppBeanTypeToken(this).getType();
        /**获得dataSource */
        dataSource = new DataSource<AppBean>(paramMap.get("model") + "_" + paramMap.get("method") + SharedPreUtils.getPreStringInfo(this, "user_customerId"), true, true, paramMap, this, AppBean.class, type);
        // A positive cached total means a list was stored earlier. That list is shown at once and
        // then refreshed; otherwise the first page is requested.
        if (dataSource.getTotalCount() > 0) {
            PrintLog.printDebug("AttentionListActivity", "-列表的--展示缓存列表信息");
            List<AppBean> dataList = dataSource.getCachedList();
            showDataList(dataList, dataSource.getTotalCount());
            REFRESH_OR_MORE = 1;
            dataSource.refresh(dataListCallBack);
        } else {
            dataSource.loadMore(dataListCallBack);
        }


    }

    /**
     * description 展示数据
     *
     * @param dataList
     */
    final void showDataList(List<AppBean> dataList, int  count) {

        // count is checked first, so dataList is only inspected when the total is non-zero. Either
        // case shows the empty placeholder instead of the list.
        if (count == 0 || dataList.isEmpty()) {
            PrintLog.printDebug("AttentionListActivity", "该列表下暂无数据");
            noContentLayout.setVisibility(View.VISIBLE);
            xRefreshview.setVisibility(View.GONE);
        } else {
            noContentLayout.setVisibility(View.GONE);
            xRefreshview.setVisibility(View.VISIBLE);
            listAdapter.setResultList(dataList);
            listAdapter.notifyDataSetChanged();
            //刷新完毕
            xRefreshview.stopRefresh();

            //2.加载完毕  设置 没有更多数据了
            if (dataList.size() < count) {
                xRefreshview.stopLoadMore();
                xRefreshview.setLoadComplete(false);
            } else {
                //没有更多数据
                xRefreshview.setLoadComplete(true);
            }
        }
        showLoadingView(false);

    }

    final void showErrorView() {
        showLoadingView(false);
        // The error layout is created and added to parentLayout only once. Later calls reuse it by
        // making it visible and switching it back to error mode.
        if (errorLayout == null) {
            /**展示错误页面 */
            errorLayout = new NetErrorLayout(this, new AttentionRefreshListener(this));
            parentLayout.addView(errorLayout);
        } else {
            errorLayout.setVisibility(View.VISIBLE);
            errorLayout.setShowErrorView(true);
        }
        showLoadingView(false);
    }
}
