/*
 * Base for the app's activities. onCreate registers with AppManager, builds the content view
 * (wrapped in a shared toolbar when hasToolBar is true), binds ButterKnife views, then calls
 * initView and initData. Subclasses shape the screen by overriding getLayoutId, setTitle and the
 * has* switches. It also owns per-activity overlays, a modal progress dialog and the current share
 * popup. It sends statistics requests through DataSource and persists header and status colors in
 * SharedPreUtils so later toolbars reuse them. onDestroy dismisses the dialog and popup and
 * unregisters from AppManager.
 */
package com.ixtalor.qingkcloud.general.baseactivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.appmanage.AppManager;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.commonview.LoadingPostView;
import com.ixtalor.qingkcloud.general.commonview.LoadingView;
import com.ixtalor.qingkcloud.general.commonview.NavigaView;
import com.ixtalor.qingkcloud.general.commonview.SharePopView;
import com.ixtalor.qingkcloud.general.commonview.dialog.DialogControl;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.ToolBarHelper;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * 所有Activity的基类：工具栏、加载视图、分享及页面统计
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener,
        BaseViewInterface, DialogControl {

    /**
     * Log tag used by the shared QQ listener and the statistics callback.
     */
    public static String TAG = "BaseActivity";
    /**
     * QQ分享的回调
     */
    public static IUiListener baseUIListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            PrintLog.printDebug(TAG, "QQ分享成功");
        }

        @Override
        public void onError(UiError error) {
            PrintLog.printDebug(TAG, "QQ分享失败：" + error.errorMessage);
        }

        @Override
        public void onCancel() {
        }
    };
    /**
     * 页面编码，用于页面统计
     */
    public String pageCode;

    /**
     * These toolbar views are filled only by initToolBar. When hasToolBar returns false or
     * getLayoutId returns 0, they all stay null, so subclasses must check before use.
     */
    public Toolbar toolbar;
    public TextView mCenterTitleView;
    public ImageButton serachButton;
    public ImageButton shareButton;
    public ImageButton userInfoButton;
    public TextView moreButton;
    public ImageButton feedBackButton;
    public TextView closeButton;
    public TextView joinExitButton;
    public RelativeLayout navegaView;
    public ImageButton navigaButton;
    public ImageView xiaoXiView;
    public SharePopView sharePop;

    /**
     * Created lazily on first show and reused afterwards; a view can be attached to only one
     * parent at a time.
     */
    private LoadingView loadingView;
    private LoadingPostView loadingPostView;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered first, so the activity is already in AppManager's stack even if later setup
        // fails; onDestroy removes it.
        AppManager.getAppManager().addActivity(this);
        // Runs before any setContentView, which is where window features that must precede content
        // can be requested.
        onBeforeSetContentLayout();
        if (getLayoutId() != 0) {
            if (hasToolBar()) {
                initToolBar();
            } else {
                setContentView(getLayoutId());
            }
        }
        // Binding runs after the content view is set, so the annotated views exist; initView and
        // then initData follow, in that order.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * 用ToolBarHelper包裹页面布局，并取得工具栏上的控件
     */
    private void initToolBar() {
        // ToolBarHelper receives the page layout id and supplies both the content view and the
        // toolbar widgets read below; its view must be set as content first.
        ToolBarHelper helper = new ToolBarHelper(this, getLayoutId());
        setContentView(helper.getContentView());
        toolbar = helper.getToolBar();
        mCenterTitleView = helper.getToolBarCenterTitle();
        serachButton = helper.getSearchButton();
        shareButton = helper.getShareButton();
        userInfoButton = helper.getUserInfoButton();
        moreButton = helper.getMoreButton();
        feedBackButton = helper.getFeedBackButton();
        closeButton = helper.getCloseButton();
        joinExitButton = helper.getJoinExitView();
        navegaView = helper.getNavigaView();
        navigaButton = helper.getNavigaButton();
        xiaoXiView = helper.getXiaoxiView();
        // Header color saved by setBaseHeaderColor. A stored 0 is treated as unset, so the toolbar
        // keeps its layout color; a saved fully transparent black also reads as 0 and is ignored.
        int headerColor = SharedPreUtils.getPreIntInfo(this, "headerColor");
        if (headerColor != 0) {
            toolbar.setBackgroundColor(headerColor);
        }
        if (hasTitle()) {
            // This calls the overridable no-argument setTitle declared below, not
            // Activity.setTitle(CharSequence), and it only fills the centered TextView.
            mCenterTitleView.setText(setTitle());
        }
        if (hasBackButton()) {
            toolbar.setNavigationIcon(R.mipmap.general_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        if (hasNavigaButton()) {
            navegaView.setVisibility(View.VISIBLE);
            navigaButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new NavigaView dialog is created on each tap.
                    new NavigaView(BaseActivity.this, R.style.NobackDialog).showDialog();
                }
            });
        }
    }

    /**
     * The default of 0 means onCreate sets no content view and initToolBar never runs.
     */
    protected int getLayoutId() {
        return 0;
    }

    protected void onBeforeSetContentLayout() {
    }

    /**
     * 工具栏中间的标题
     */
    protected String setTitle() {
        return "";
    }

    protected boolean hasBackButton() {
        return false;
    }

    /**
     * Defaults to true, so each subclass gets the toolbar wrapper unless it returns false.
     */
    protected boolean hasToolBar() {
        return true;
    }

    protected boolean hasNavigaButton() {
        return false;
    }

    protected boolean hasTitle() {
        return true;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onDestroy() {
        // Dismissing before the window goes away matters: a dialog still showing when its activity
        // is destroyed leaks its window.
        showLoadingDialog(false);
        if (sharePop != null && sharePop.isShowing()) {
            sharePop.dismiss();
        }
        // Unregisters so that AppManager does not keep a destroyed activity in its stack.
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    /**
     * 显示/隐藏加载视图
     */
    public void showLoadingView(boolean show) {
        // With no parent, show=true leaves the view wherever it already is and adds nothing, while
        // show=false detaches it.
        showLoadingView(show, null);
    }

    public void showLoadingView(boolean show, ViewGroup parent) {
        if (loadingView == null) {
            loadingView = new LoadingView(this);
        }
        showOverlay(loadingView, show, parent);
    }

    /**
     * 提交数据时的加载视图
     */
    public void showPostLoadingView(boolean show) {
        showPostLoadingView(show, null);
    }

    public void showPostLoadingView(boolean show, ViewGroup parent) {
        if (loadingPostView == null) {
            loadingPostView = new LoadingPostView(this);
        }
        showOverlay(loadingPostView, show, parent);
    }

    /**
     * Detaches the view when hiding, or when showing it under a different parent; it then attaches
     * the view full-size on top of the new parent only if the view is now detached. Example: a
     * view shown in A and then shown with B is removed from A and added to B, and showing it with
     * A again changes nothing.
     */
    private void showOverlay(View view, boolean show, ViewGroup parent) {
        ViewGroup oldParent = (ViewGroup) view.getParent();
        if (oldParent != null && (!show || (parent != null && oldParent != parent))) {
            oldParent.removeView(view);
        }
        if (show && parent != null && view.getParent() == null) {
            parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // Raises the view above siblings added earlier, so it covers the page content.
            view.bringToFront();
        }
    }

    /**
     * 模态加载框
     */
    public void showLoadingDialog(boolean show) {
        if (show) {
            if (loadingDialog == null) {
                loadingDialog = new ProgressDialog(this);
                loadingDialog.setMessage("加载中...");
            }
            // Skips showing once the activity is finishing, since showing a dialog then can fail
            // with a bad window token. It also avoids showing the dialog a second time.
            if (!isFinishing() && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } else if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The DialogControl methods ignore the context argument and use this activity's own dialog.
     */
    @Override
    public void showWaitDialog(Context context) {
        showLoadingDialog(true);
    }

    @Override
    public void hideWaitDialog(Context context) {
        showLoadingDialog(false);
    }

    public void showToast(String msg) {
        showToast(msg, 0, Gravity.CENTER);
    }

    /**
     * 带图标的提示
     */
    public void showToast(String msg, int icon, int gravity) {
        // A null message or a finishing activity produces no toast.
        if (msg == null || isFinishing()) {
            return;
        }
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }

    /**
     * 分享
     */
    public void shareAction(Context context, View parent, String title, String content, String imgUrl,
                            String url, String shareType) {
        shareAction(context, parent, title, content, imgUrl, url, shareType, null);
    }

    public void shareAction(Context context, View parent, String title, String content, String imgUrl,
                            String url, String shareType, String shareText) {
        // Only one share popup is kept: any popup still showing is dismissed and replaced, so
        // onDestroy can dismiss the latest one.
        if (sharePop != null && sharePop.isShowing()) {
            sharePop.dismiss();
        }
        sharePop = new SharePopView(context, title, content, imgUrl, url, shareType);
        if (shareText != null) {
            sharePop.setShareText(shareText);
        }
        sharePop.showDialog();
    }

    /**
     * 页面访问统计
     */
    public void addPageViewStat() {
        Map<String, String> map = new HashMap<>();
        map.put("model", "statistics");
        map.put("method", "pageView");
        // Falls back to the simple class name when pageCode is unset; for example, a HomeActivity
        // without a pageCode reports "HomeActivity".
        map.put("pageCode", pageCode == null ? getClass().getSimpleName() : pageCode);
        sendStat(map);
    }

    /**
     * 节目访问统计
     */
    public void addProgramPageView(String pageName, String programId, String programType) {
        // Same statistics request as addPageViewStat, but with method programView and the caller's
        // page name, program id and type; null values go into the map as given.
        Map<String, String> map = new HashMap<>();
        map.put("model", "statistics");
        map.put("method", "programView");
        map.put("pageCode", pageName);
        map.put("programId", programId);
        map.put("programType", programType);
        sendStat(map);
    }

    private void sendStat(Map<String, String> map) {
        // Fire-and-forget: results are ignored and only failures are logged, so a statistics error
        // is not shown to the user.
        new DataSource<String>(map, this).requestString(new ListLoadCallback<String>() {
            @Override
            public void loadList(List<String> list) {
            }

            @Override
            public void retLoad(String ret) {
            }

            @Override
            public void systemError(Request request, String msg, Exception e) {
                PrintLog.printDebug(TAG, "统计失败：" + msg);
            }

            @Override
            public void loadString(String s) {
            }
        });
    }

    /**
     * 状态栏颜色（保存为主题色）
     */
    public void setStatusColor(int color) {
        // The color is saved before it is applied, so it persists even below Lollipop, where
        // setStatusBarColor does not exist and the bar stays unchanged.
        SharedPreUtils.setIntToPre(this, "statusColor", color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(color);
        }
    }

    /**
     * 头部颜色
     */
    public void setBaseHeaderColor(String color) {
        // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB". It throws
        // IllegalArgumentException for an unknown string before anything is saved.
        int headerColor = Color.parseColor(color);
        SharedPreUtils.setIntToPre(this, "headerColor", headerColor);
        // toolbar is null when this activity has no toolbar; the color is still saved, and
        // initToolBar applies it to later toolbars.
        if (toolbar != null) {
            toolbar.setBackgroundColor(headerColor);
        }
    }

    /* 网页页面（BaseWebView）的回调，由网页Activity重写 */
    public void setWebViewActivityTitle(String title) {
    }

    public void setWebViewOnLoadFinish() {
    }

    public void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
    }

    /**
     * Takes the array callback used from Android 5 on. With these empty defaults, neither chooser
     * callback is ever invoked.
     */
    public void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {
    }
}
