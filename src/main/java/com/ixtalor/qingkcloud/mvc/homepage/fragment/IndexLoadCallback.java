/*
 * Handles the home page request for IndexFragment. The results.ret code routes a response to the
 * test-period-end handler or the app-stopped handler. Otherwise results.body is parsed as a
 * CheckUpdateBean, which drives an optional examine notice, saving and rendering a new layout, or
 * a forced update dialog. Network failures and unparseable responses fall back to cached data when
 * it exists. Without a cache they replace the scroll view with a NetErrorLayout whose listener
 * repeats the request. All state lives on the shared IndexFragment, whose parseXmlAndNode rebuilds
 * the page.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.jiajixin.nuwa.Hack;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.CheckUpdateBean;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.cache.LayoutCache;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.helper.Base64Util;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.homepage.view.UpdateDialog;

import java.util.List;

import okhttp3.Request;

/**
 * <p>@Title:IndexLoadCallback.java</p>
 * <p>@Description:首页加载回调 </p>
 */
class IndexLoadCallback implements ListLoadCallback {

    /**
     * The fragment whose views, data source and layout fields this callback reads and updates; the
     * retry listeners also reach the fragment through this field.
     */
    final IndexFragment indexFragment;

    IndexLoadCallback(IndexFragment indexFragment) {
        this.indexFragment = indexFragment;
        // reference to the patch library's Hack class
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * 列表加载完成
     */
    @Override
    public void loadList(List data) {
    }

    /**
     * 返回错误数据
     */
    @Override
    public void retLoad(String msg) {
        // The server's message is shown as a centered toast, and the pull-to-refresh view is told
        // that the refresh failed.
        indexFragment.mActivity.showToast(msg, R.mipmap.ic_launcher, Gravity.CENTER);
        indexFragment.pullToRefreshScrollView.onRefreshNetError();
    }

    /**
     * 系统错误
     */
    @Override
    public void systemError(Request call, String bizMsg, Exception e) {
        // The exception is optional, so its message is appended to the log only when one came with
        // the failure.
        if (e != null) {
            PrintLog.printError("首页接口:", bizMsg + e.getMessage());
        } else {
            PrintLog.printError("首页接口:", bizMsg);
        }
        // The loading view is hidden and the scroll view shown first, so the page never stays on
        // the loading screen, whichever branch follows.
        indexFragment.mActivity.showLoadingView(false);
        indexFragment.pullToRefreshScrollView.setVisibility(View.VISIBLE);
        indexFragment.pullToRefreshScrollView.onRefreshNoNet();
        // A null cache and an empty cache are treated alike. With nothing to fall back on, the
        // scroll view is hidden and an error layout is added whose retry also restores the title
        // bar and requests the splash image.
        if (indexFragment.mDataSource.getCachedString() == null || "".equals(indexFragment.mDataSource.getCachedString())) {
            NetErrorLayout netErrorLayout = new NetErrorLayout(indexFragment.mActivity,
                new IndexRetryRefreshListener(this));
            indexFragment.pullToRefreshScrollView.setVisibility(View.GONE);
            indexFragment.totalLinearLayout.addView(netErrorLayout);
        } else {
            // With cached data present, the page is rebuilt from it; false is passed here, while a
            // freshly downloaded layout passes true.
            indexFragment.parseXmlAndNode(false);
        }
    }

    @Override
    public void loadString(String res) {
        String results = "";
        String body = "";
        try {
            // Any exception in this block, including Integer.parseInt throwing on a ret that is
            // not a number, lands in the catch below and is handled like a failed load.
            results = GsonUtils.getNoteJsonString(res, "results");
            // ret is parsed again for each comparison; ret 209 goes to testPeriodEnd and 900 to
            // appHasStop, and both skip the body entirely.
            if (209 == Integer.parseInt(GsonUtils.getNoteJsonString(results, "ret"))) {
                indexFragment.testPeriodEnd();
            } else if (900 == Integer.parseInt(GsonUtils.getNoteJsonString(results, "ret"))) {
                indexFragment.appHasStop();
            } else {
                body = GsonUtils.getNoteJsonString(results, "body");
                Gson gson = new Gson();
                CheckUpdateBean checkUpdateBean = gson.fromJson(body, CheckUpdateBean.class);
                // A body that Gson parses to null, such as an empty one, goes to
                // checkUpdateBeanException instead.
                if (checkUpdateBean == null) {
                    indexFragment.checkUpdateBeanException();
                } else {
                    // The notice is built only in examine mode and only when isRefresh is false,
                    // so a refresh does not show it again.
                    if (AppConfig.APP_ISEXAMINE && !indexFragment.isRefresh) {// 是否是送审
                        TextView tw = new TextView(indexFragment.mActivity);
                        tw.setText(checkUpdateBean.getDescript());
                        tw.setPadding(10, 30, 10, 10);
                        tw.setGravity(Gravity.CENTER);
                        tw.setTextSize(18);
                        CommonUtils.getBuilder(indexFragment.mActivity)
                                .setView(tw)
                                .setPositiveButton("知道了",
                                        new ExamineNoticeClickListener(this))
                                .show();
                    }
                    // For a non-forced response, the reported version is stored under
                    // app_save_version before the layout is examined.
                    if (!checkUpdateBean.getForceUpdate()) {// 不是强制升级
                        SharedPreUtils.setStringToPre(indexFragment.mActivity,
                                "app_save_version", checkUpdateBean.getVersion());
                        // The layout arrives Base64-encoded. When the decoded text is non-empty,
                        // it is cached under dataKey, set as indexXmlDetail and rendered with
                        // parseXmlAndNode(true).
                        String decode = Base64Util.decode(checkUpdateBean.getLayout());
                        if (!CommonUtils.isEmpty(decode)) {
                            PrintLog.printInfor("checkUpdate", "保存首页布局" + decode);
                            LayoutCache.saveLayout(indexFragment.mActivity, indexFragment.dataKey, decode);
                            PrintLog.printError(indexFragment.TAG, "网络请求 重新布局");
                            indexFragment.indexXmlDetail = decode;
                            indexFragment.parseXmlAndNode(true);
                        } else {
                            // An empty decoded layout removes the layout cached under dataKey
                            // before the exception handler runs.
                            LayoutCache.removeLayout(indexFragment.mActivity, indexFragment.dataKey);
                            indexFragment.checkUpdateBeanException();
                        }
                    } else if (checkUpdateBean.getForceUpdate()) {
                        try {
                            // The update dialog appears only when compareVersion returns a
                            // negative value for the fixed version string against the server's
                            // version; otherwise a forced flag has no visible effect here.
                            if (CommonUtils.compareVersion("5.2.0.1",
                                checkUpdateBean.getVersion()) < 0) {
                                // The cached layout is dropped before the dialog is shown.
                                LayoutCache.removeLayout(indexFragment.mActivity, indexFragment.dataKey);
                                new UpdateDialog(indexFragment.mActivity, checkUpdateBean).show();
                                PrintLog.printInfor("checkUpdate", "需要强制升级");
                            }
                        } catch (Exception e) {
                            // A failing comparison is logged and swallowed here, so it never
                            // reaches the outer catch.
                            PrintLog.printError(indexFragment.TAG, e.getMessage());
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Parse failures repeat the systemError fallback, with two differences: the error
            // layout's listener only resends the request, and the error is logged only when there
            // is no cache.
            indexFragment.mActivity.showLoadingView(false);
            indexFragment.pullToRefreshScrollView.setVisibility(View.VISIBLE);
            indexFragment.pullToRefreshScrollView.onRefreshNoNet();
            if (indexFragment.mDataSource.getCachedString() == null || "".equals(indexFragment.mDataSource.getCachedString())) {
                NetErrorLayout netErrorLayout = new NetErrorLayout(indexFragment.mActivity,
                    new IndexReloadRefreshListener(this));
                indexFragment.pullToRefreshScrollView.setVisibility(View.GONE);
                indexFragment.totalLinearLayout.addView(netErrorLayout);
                PrintLog.printError(indexFragment.TAG, e.getMessage());
            }
        }
    }
}
