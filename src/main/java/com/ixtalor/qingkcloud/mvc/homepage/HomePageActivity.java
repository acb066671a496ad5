/*
 * Runs the app's home screen: it binds the toolbar views, loads the index fragment into the
 * content area, and swaps that area between the home, personal-center, component-list, community,
 * discovery and goods pages. Each switch method first adjusts the toolbar and status-bar spacer,
 * then calls changeIcon to repaint the footer tabs, then calls changeFragment, which posts the
 * replacement to a Handler only when the target differs from curFragment. Most page fragments live
 * in static instance fields that the switch methods reuse. changeToFragment drops them when the
 * component id changes, and cleanInstance clears them all. Shared preferences supply the header
 * color, login data and push setting, and server models arrive through setThemeBar, setTitleBar
 * and setBottomBar.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import android.app.AlertDialog;
import android.app.FragmentManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Bind;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.BottomNavbar;
import com.ixtalor.qingkcloud.bean.RecomNavBar;
import com.ixtalor.qingkcloud.bean.ThemeBar;
import com.ixtalor.qingkcloud.bean.TitleBar;
import com.ixtalor.qingkcloud.general.appmanage.AppManager;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.basefragement.BaseFragment;
import com.ixtalor.qingkcloud.general.commonview.RecyclableImageView;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.general.okhttp.OkHttpUtils;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PatchUtil;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.StatusBarCompat;
import com.ixtalor.qingkcloud.mvc.campaign.CampainListFragment;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.CommunityFragment;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.IndexFragment;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.MyInfoFragement;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.ZhuZhanCommunityFragment;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexTabView;
import com.ixtalor.qingkcloud.mvc.integration.IntegrtionListFragment;
import com.ixtalor.qingkcloud.mvc.livebroadcast.LiveBroadListFragment;
import com.ixtalor.qingkcloud.mvc.livevideo.LiveVideoListFragement;
import com.ixtalor.qingkcloud.mvc.lottery.LotteryListFragment;
import com.ixtalor.qingkcloud.mvc.mainstation.discovery.fragment.DiscoveryFragment;
import com.ixtalor.qingkcloud.mvc.mainstation.goods.RecomGoodsFragment;
import com.ixtalor.qingkcloud.mvc.newsblog.NewsBlogListFragment;
import com.ixtalor.qingkcloud.mvc.player.ScreenUtil;
import com.ixtalor.qingkcloud.mvc.qkmall.QkMallFragment;
import com.ixtalor.qingkcloud.mvc.subject.SubjectListFragment;
import com.ixtalor.qingkcloud.mvc.video.CategoryListFragment;
import com.ixtalor.qingkcloud.mvc.video.VideoListFragment;
import com.squareup.picasso.Picasso;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePageActivity extends BaseActivity {

    /**
     * Fragment treated as the one on screen. In this class it is assigned only in initView.
     * changeFragment compares against it, and onKeyDown and onActivityResult pick their behavior
     * by its type.
     */
    BaseFragment curFragment;

    private IndexFragment indexFragment;

    /**
     * Static flag set to true once initButtomNavgation builds the footer. switchIndexCommunity
     * stores its value in preferences through getLiveCircle.
     */
    public static Boolean isLiveCircle = false;

    private PushAgent mPushAgent;

    /**
     * Passed to the push agent in initData when the saved push setting is anything other than
     * "close".
     */
    public IUmengCallback mEnableCallback = new EnableCallback(this);

    /**
     * Passed to the push agent in initData only when the saved push setting is exactly "close".
     */
    public IUmengCallback mDisableCallback = new UmengDisableCallback(this);

    public boolean hasUnreadMessage = false;

    /**
     * Registered with the push agent in initData so notification taps are handled by this
     * activity.
     */
    UmengNotificationClickHandler notificationClickHandler = new NotificationClickHandler(this);

    /**
     * Starts empty so changeIcon can loop over it before any bottom bar exists.
     * initButtomNavgation replaces it with one view per server-supplied tab.
     */
    private List<IndexTabView> recomTabList = new ArrayList<IndexTabView>();

    /**
     * These footer views stay null until initButtomNavgation looks them up, which is why
     * changeIcon checks each one for null before touching it.
     */
    TextView mainTabShoueYeImgIcon;
    TextView mainTabShoueYeText;
    TextView mainTabWodeImgIcon;
    TextView mainWodeText;

    /**
     * Footer unread-message marker. switchIndexMy hides it and passes the indicator on to the
     * personal-center fragment.
     */
    ImageView footXiaoXi;

    @Bind(R.id.topStatusView)
    View topStatusView;
    @Bind(R.id.index_tool_bar)
    RelativeLayout indexToolBar;
    @Bind(R.id.logoImage)
    RecyclableImageView logoImage;
    @Bind(R.id.leftTitleTextView)
    TextView leftTitleTextView;
    @Bind(R.id.toolbar_search)
    ImageButton toolbarSearch;
    @Bind(R.id.linear_bar)
    LinearLayout linearBar;
    @Bind(R.id.home_topBack)
    ImageView homeTopBack;
    @Bind(R.id.too_bar_title)
    TextView tooBarTitle;
    @Bind(R.id.toolbar_share)
    ImageButton toolbarShare;

    public ImageButton getToolbarShare() {
        return toolbarShare;
    }

    public List<IndexTabView> getRecomTabList() {
        return recomTabList;
    }

    public ImageButton getToolbarSearch() {
        return toolbarSearch;
    }

    /**
     * Cleared once initButtomNavgation has built the footer tabs.
     */
    Boolean isSetTemplet = true;


    /**
     * Compared as a parsed ARGB int against the saved "headerColor" and as a literal string in
     * setHeadColor. Both checks decide whether the dark-on-white styling is used.
     */
    private String whiteColorString = "#ffffff";
    /**
     * Black with alpha 0x7f, about half opacity. It is painted behind the status bar when the
     * header is white, so the bar does not sit on plain white.
     */
    private String statusColorString = "#7f000000";

    /**
     * Static pointer to the live activity. initView sets it, changeIcon and initData use it as a
     * context, and cleanInstance resets it to null.
     */
    public static HomePageActivity homePageActivityInstance;

    @Bind(R.id.headXiaoXiTiXing)
    ImageView headXiaoXi;

    @Bind(R.id.toolbar_user)
    ImageButton toolbarUser;

    /**
     * Grey used by changeIcon for unselected footer icons; the text color below is used for
     * unselected labels.
     */
    private String defaultColorString = "#b2b2b2";
    private String defaultTextColorString = "#999999";

    /**
     * Remember what setTitleBar chose, so switchIndexShouYe can restore the search button and
     * title text after other pages have hidden them.
     */
    private Boolean isShowSearch = true;
    private boolean isShowTitleName = true;

    public HomePageActivity() {
        // 引用补丁库的 Hack 类
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife finds the @Bind views in the activity's view hierarchy, so it needs the
        // layout to be in place already.
        super.onCreate(savedInstanceState);
        //注意使用注解绑定
        ButterKnife.bind(this);

    }

    @Override
    public void initView() {
        // Published before anything else, so the helpers called below can already reach this
        // activity through the static field.
        homePageActivityInstance = this;
        TAG = "HomePageActivity";
        AppManager.getAppManager().addActivity(this);
        // Needs topStatusView and leftTitleTextView, so it depends on the binding done in
        // onCreate.
        setStatusBar();
        // footer 切换标签加载
        findViewById(R.id.base_tab).setVisibility(View.GONE);

        final FragmentManager fm = getFragmentManager();

        toolbarSearch.setOnClickListener(new SearchClickListener(this));

        // Auto-login is attempted only when a logged-in flag is stored and the network is
        // available; otherwise no request is sent.
        if (CommonUtils.isLogin(this)) {// 自动登录
            if (CommonUtils.isNetOk(this)) {
                homeauto_login();
            }
        }

        toolbarUser.setOnClickListener(new RightNavClickListener(this));
        PrintLog.printError(TAG, "initView");

        // The first fragment is set as current and committed directly, without going through
        // changeFragment's posted Handler task. curFragment is therefore never null once initView
        // has run.
        indexFragment = IndexFragment.getInstance();
        curFragment = indexFragment;
        fm.beginTransaction().replace(R.id.contentLayout, indexFragment).commit();

        // One-shot flag: it is reset to false before acting, so only the next start after it was
        // set opens the personal center. Acting here means leaving fullscreen, giving the window a
        // white background and showing the footer.
        if (SharedPreUtils.getPreBooleanInfo(this, "toIndexMy_tevqxuuoxbtusafdxtvcqeeabwuxqsvd")) {
            SharedPreUtils.setBooleanToPre(this, "toIndexMy_tevqxuuoxbtusafdxtvcqeeabwuxqsvd", false);
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            this.getWindow().setBackgroundDrawableResource(R.color.white);
            showFooter();
            switchIndexMy();
        }
    }


    @Override
    public void initData() {
        // Sets up the push agent: starts its statistics, fixes the resource package name and
        // installs the notification click handler before push is enabled or disabled.
        mPushAgent = PushAgent.getInstance(this);
        // sdk开启应用统计功能
        mPushAgent.onAppStart();
        mPushAgent.setResourcePackageName("com.ixtalor.qingkcloud");
        //sdk设置通知点击回调
        mPushAgent.setNotificationClickHandler(notificationClickHandler);

        // 判断是否支持推送
        String enabled = SharedPreUtils.getPreStringInfo(HomePageActivity.this, "isOpenTuiSong");
        // Only the exact stored value "close" disables push; a missing value or any other text
        // enables it.
        if ("close".equals(enabled)) {
            mPushAgent.disable(mDisableCallback);
        } else {
            mPushAgent.enable(mEnableCallback);
        }
        // Logs the push state and registration id after the enable or disable call has been
        // issued.
        updateStatus();

        if (!"aoduawtvvuqcspcsbdcupprxxpprqbcu".equals("tevqxuuoxbtusafdxtvcqeeabwuxqsvd")) {
            //开启后台更新
            PatchUtil.getPatch(homePageActivityInstance);
        }
        // Device statistics are sent only when the network check passes.
        if (CommonUtils.isNetOk(this)) {
            submitMobileMessage();
        }
    }

    /**
     * Builds a three-line log entry with the saved push setting, the push registration id and a
     * fixed SDK version string. It has no other effect.
     */
    private void updateStatus() {
        String pkgName = getApplicationContext().getPackageName();
        String info = String.format("enabled:%s\nDeviceToken:%s\nSdkVersion:%s",
                SharedPreUtils.getPreStringInfo(this, "isOpenTuiSong"), mPushAgent.getRegistrationId(), "3.0.1");
        PrintLog.printError(TAG, "应用包名：" + pkgName + "\n" + info);
    }

    /**
     * 提交手机信息到后台
     */
    private void submitMobileMessage() {
        PrintLog.printDebug(TAG, "手机终端统计");
        // Request parameters for the device report. The values come from the build constants and
        // screen and network helpers at the time of the call.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("model", "mobile");
        params.put("method", "mobileMessage");
        params.put("version", Build.VERSION.SDK_INT + "");
        // Height comes first, so a 1080x1920 portrait screen is reported as "1920*1080".
        params.put("ratio", CommonUtils.getScreenHeight(HomePageActivity.this) + "*" + CommonUtils.getScreenWidth(HomePageActivity.this));
        params.put("mft", Build.BRAND);
        // A network type of 1 is sent as "0"; every other type, including unknown ones, is sent as
        // "1".
        params.put("net", Integer.toString(CommonUtils.getNetworkType(HomePageActivity.this) == 1 ? 0 : 1));
        params.put("mobileModel", Build.MODEL);
        PrintLog.printDebug(TAG, "=mft==" + Build.BRAND + "==" + Build.MODEL);

        DataSource<String> dataSource = new DataSource<String>(HomePageActivity.this);
        // The server reply goes to DeviceInfoCallback; nothing here waits for it.
        dataSource.requestString(params, new DeviceInfoCallback(HomePageActivity.this));
    }

    /**
     * Sizes the top spacer to the status bar height and picks the title color from the saved
     * header color.
     */
    protected void setStatusBar() {
        int color = SharedPreUtils.getPreIntInfo(this, "headerColor");
        int statusBarHeight = CommonUtils.getStatusBarHeight(this);
        ViewGroup.LayoutParams layoutParams = topStatusView.getLayoutParams();
        // From API 19 (KITKAT) the spacer takes the real status-bar height; below that it
        // collapses to zero height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            layoutParams.height = statusBarHeight;// 设置状态栏高度
        } else {
            layoutParams.height = 0;
        }
        topStatusView.setLayoutParams(layoutParams);
        if (Build.VERSION.SDK_INT >= 19 && (Color.parseColor(whiteColorString) == color)) {
            topStatusView.setBackgroundColor(Color.parseColor(statusColorString));
        }
        // parseColor("#ffffff") yields 0xffffffff, so a saved header int of -1 selects the
        // white-header styling. Any other value gives an opaque white title.
        if (Color.parseColor(whiteColorString) == color) {
            leftTitleTextView.setTextColor(getResources().getColor(R.color.headwhitefontcolor));
            topStatusView.setBackgroundColor(Color.parseColor(statusColorString));
        } else {
            leftTitleTextView.setTextColor(0xffffffff);
        }
    }

    /**
     * Auto-login with stored credentials; the reply is handled by AutoLoginCallback.
     */
    private void homeauto_login() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("model", "customer");
        params.put("method", "login");
        params.put("username", SharedPreUtils.getPreStringInfo(this, "userName"));
        int type = SharedPreUtils.getPreIntInfo(this, "loginType");
        PrintLog.printError(TAG, "登录请求开始。。当前登录方式为:loginType>>" + type);
        // loginType 0 sends the saved password. Any other type sends the saved third-party token
        // instead. Type 1 pairs it with the first key, and every other value, such as 2, with the
        // second.
        if (type == 0) {
            params.put("password", SharedPreUtils.getPreStringInfo(this, "userPass"));
        } else {
            params.put("thirdToken", SharedPreUtils.getPreStringInfo(this, "thirdToken"));
            if (1 == type) {
                params.put("thirdKey", "YOUR_QQ_APP_ID");
            } else {
                params.put("thirdKey", "YOUR_WEIBO_APP_KEY");
            }
        }
        // The type itself is also sent, as text: type 1 becomes "1".
        params.put("loginType", Integer.toString(type));
        DataSource<String> dataSource = new DataSource<String>(this);
        dataSource.requestString(params, new AutoLoginCallback(this));
    }


    /**
     * 展现底部按钮
     */
    private void showFooter() {
        // Shows the footer and hides both toolbar user controls, which the footer replaces.
        findViewById(R.id.base_tab).setVisibility(View.VISIBLE);
        toolbarUser.setVisibility(View.GONE);
        headXiaoXi.setVisibility(View.GONE);
    }


    /**
     * 进入个人中心(我的)
     */
    public void switchIndexMy() {
        // Hiding the spacer only on API 19+ matches setStatusBar, which gives it height only on
        // those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            topStatusView.setVisibility(View.GONE);
        }
        linearBar.setVisibility(View.GONE);
        indexToolBar.setVisibility(View.GONE);
        // Index 3 highlights the "my" tab after all tabs are reset.
        changeIcon(3);
        removeTitleBar();
        // Page code recorded by addPageViewStat for the personal center.
        pageCode = "usercenter";
        addPageViewStat();
        // Reuses the static personal-center fragment when it exists, otherwise builds a new one.
        if (MyInfoFragement.myInfoStance == null) {
            changeFragment(R.id.contentLayout, new MyInfoFragement());
        } else {
            changeFragment(R.id.contentLayout, MyInfoFragement.myInfoStance);
            // A visible footer unread marker is moved into the fragment: hidden here and shown
            // there instead.
            if (footXiaoXi != null && footXiaoXi.getVisibility() == View.VISIBLE) {
                footXiaoXi.setVisibility(View.GONE);
                MyInfoFragement.myInfoStance.setShowXiaoXi(true);
            }
        }
        // Re-queries unread messages after the switch has been queued, so the indicators refresh
        // for the new page.
        checkUnreadMessage();
    }


    /**
     * 底部按钮图标切换
     *
     * @param tabFlg 选中index
     */
    public void changeIcon(int tabFlg) {

        // Resets both fixed tabs to their unselected glyph in grey, and every server tab to
        // unselected, before highlighting.
        if (null != mainTabShoueYeImgIcon) {
            mainTabShoueYeImgIcon.setText(getResources().getString(R.string.shouye_icon));
            CommonUtils.setThemeTextIconBackgroud(homePageActivityInstance, mainTabShoueYeImgIcon, Color.parseColor(defaultColorString));
            CommonUtils.setThemeTextIconBackgroud(this, mainTabShoueYeText, Color.parseColor(defaultTextColorString));
        }
        if (mainTabWodeImgIcon != null) {
            mainTabWodeImgIcon.setText(getResources().getString(R.string.wode_icon));
            CommonUtils.setThemeTextIconBackgroud(homePageActivityInstance, mainTabWodeImgIcon, Color.parseColor(defaultColorString));
            CommonUtils.setThemeTextIconBackgroud(this, mainWodeText, Color.parseColor(defaultTextColorString));
        }

        if (!(recomTabList == null || recomTabList.isEmpty())) {
            for (IndexTabView recomTab : recomTabList) {
                recomTab.setTabIcon(false);
            }
        }
        // Only 1 (home) and 3 (my) highlight a fixed tab. The values 2, 4, 5 and 6, passed by the
        // community, discovery, mall and main-site pages, leave all fixed tabs unselected.
        switch (tabFlg) {
            case 1:
                if (null != mainTabShoueYeImgIcon) {
                    mainTabShoueYeImgIcon.setText(getResources().getString(R.string.shouyexuanzhong_icon));
                    CommonUtils.setThemeTextIconBackgroud(homePageActivityInstance, mainTabShoueYeImgIcon);
                    CommonUtils.setThemeTextIconBackgroud(this, mainTabShoueYeText);
                    // The share button is hidden only when the tab views exist; before the footer
                    // is built it is left as it was.
                    toolbarShare.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (mainTabWodeImgIcon != null) {
                    mainTabWodeImgIcon.setText(getResources().getString(R.string.wodexuanzhong_icon));
                    CommonUtils.setThemeTextIconBackgroud(homePageActivityInstance, mainTabWodeImgIcon);
                    CommonUtils.setThemeTextIconBackgroud(this, mainWodeText);
                    toolbarShare.setVisibility(View.GONE);
                }
                break;
        }
    }


    /**
     * 移除标题栏
     */
    public void removeTitleBar() {
        // Hides only the toolbar; the status spacer and search bar keep their state.
        indexToolBar.setVisibility(View.GONE);
    }

    /**
     * 切换fragment显示
     *
     * @param id       资源Id
     * @param fragment 目标fragement
     */
    public void changeFragment(int id, BaseFragment fragment) {
        // Switching to the fragment already marked current does nothing. Otherwise the swap runs
        // as a FragmentSwitchTask on a Handler bound to the calling thread's looper. It therefore
        // runs after the current switch method has finished its toolbar changes.
        if (!fragment.equals(curFragment)) {
            Handler handler = new Handler();
            handler.post(new FragmentSwitchTask(this, fragment, id));
        }
    }

    /**
     * 检测是否存在未读消息
     */
    private void checkUnreadMessage() {
        // The check is asynchronous; HomeMessageListener receives the result.
        CommonUtils.isHasUnreadMessage(this, new HomeMessageListener(this));
    }

    /**
     * 设置底部导航栏(底部功能栏)
     *
     * @param recomNavBar 底部功能栏模型
     */
    public void setBottomBar(RecomNavBar recomNavBar) {
        // Only the bottom-bar list of the model is used here.
        initButtomNavgation(recomNavBar.getBottomNavbarList());
    }


    /**
     * 底部tab页初始化
     *
     * @param list 底部标签tab列表数据
     */
    private void initButtomNavgation(List<BottomNavbar> list) {
        PrintLog.printDebug(TAG, "----bottomNavbarList-----" + list);
        // Footer views are looked up here rather than bound, so they exist only after the first
        // call to this method.
        mainTabShoueYeImgIcon = (TextView) findViewById(R.id.index_shouYeIcon);
        mainTabShoueYeText = (TextView) findViewById(R.id.index_shouYeText);
        mainTabWodeImgIcon = (TextView) findViewById(R.id.index_myIcon);
        mainWodeText = (TextView) findViewById(R.id.index_myText);
        footXiaoXi = (ImageView) findViewById(R.id.index_footXiaoxi);
        findViewById(R.id.index_shouYeTabLayout).setOnClickListener(new ShouYeTabClickListener(this));
        findViewById(R.id.index_myTabLayout).setOnClickListener(new MyTabClickListener(this));
        LinearLayout tabsLayout = (LinearLayout) findViewById(R.id.index_recomTabs);
        // Clearing the container and replacing the list means a repeated call rebuilds the tabs
        // instead of appending duplicates.
        tabsLayout.removeAllViews();
        recomTabList = new ArrayList<IndexTabView>();
        if (list != null && list.size() > 0) {
            int recomTabNum = list.size();
            PrintLog.printDebug("----", "--recomTabNum--" + recomTabNum);
            // The screen is split into n+2 equal slots: n server tabs plus the two fixed tabs.
            // With a width of 1080 and n=3, the container is 1080*3/5=648 and each tab is
            // 1080/5=216. Integer division can leave a pixel unused: with n=5, 5400/7=771 but
            // 5*154=770.
            tabsLayout.setLayoutParams(new LinearLayout.LayoutParams(CommonUtils.getScreenWidth(this) * recomTabNum / (recomTabNum + 2), LinearLayout.LayoutParams.MATCH_PARENT));
            tabsLayout.setGravity(Gravity.CENTER);
            IndexTabView recomTab;
            for (int i = 0; i < recomTabNum; i++) {
                BottomNavbar bottomNavbar = list.get(i);
                recomTab = new IndexTabView(this, bottomNavbar);
                recomTab.setLayoutParams(new LinearLayout.LayoutParams(CommonUtils.getScreenWidth(this) / (recomTabNum + 2), LinearLayout.LayoutParams.MATCH_PARENT));
                recomTabList.add(recomTab);
                tabsLayout.addView(recomTab);
            }
        }
        // footer 切换标签加载
        findViewById(R.id.base_tab).setVisibility(View.VISIBLE);
        toolbarUser.setVisibility(View.GONE);

        //添加底部功能栏标签后，右侧功能栏以后需要重新布局
        RelativeLayout contentLayout = (RelativeLayout) findViewById(R.id.toolBar_rightPart);
        RelativeLayout.LayoutParams layoutParam2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParam2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        contentLayout.setLayoutParams(layoutParam2);
        isLiveCircle = true;
        isSetTemplet = false;
        // Ends with the home tab selected.
        changeIcon(1);


    }

    /**
     * 进入首页
     */
    public void switchIndexShouYe() {
        // Restores the home toolbar: logo shown, page title hidden, and the search button and
        // title text as setTitleBar last decided.
        PrintLog.printError(TAG, "switchIndexShouYe");
        topStatusView.setVisibility(View.VISIBLE);
        indexToolBar.setVisibility(View.VISIBLE);
        logoImage.setVisibility(View.VISIBLE);
        tooBarTitle.setVisibility(View.GONE);
        if (isShowTitleName) {
            leftTitleTextView.setVisibility(View.VISIBLE);
        } else {
            leftTitleTextView.setVisibility(View.GONE);
        }
        // Same header rule as setStatusBar. A white header gets the translucent spacer and shows
        // the search bar; any other saved color is painted on the spacer directly.
        int color = SharedPreUtils.getPreIntInfo(this, "headerColor");
        if (Color.parseColor(whiteColorString) == color) {
            topStatusView.setBackgroundColor(Color.parseColor(statusColorString));
            linearBar.setVisibility(View.VISIBLE);
        } else {
            topStatusView.setBackgroundColor(color);
        }
        if (isShowSearch) {
            toolbarSearch.setVisibility(View.VISIBLE);
        } else {
            toolbarSearch.setVisibility(View.GONE);
        }
        homeTopBack.setVisibility(View.GONE);
        logoImage.setVisibility(View.VISIBLE);
        tooBarTitle.setVisibility(View.GONE);
        changeIcon(1);
        // Uses the existing static index fragment when there is one, otherwise asks IndexFragment
        // for an instance.
        if (IndexFragment.inStance == null) {
            changeFragment(R.id.contentLayout, IndexFragment.getInstance());
        } else {
            changeFragment(R.id.contentLayout, IndexFragment.inStance);
        }
        checkUnreadMessage();

        // The direct onResume call runs before the posted replacement executes, so the existing
        // index fragment refreshes immediately.
        if (IndexFragment.inStance != null) {
            IndexFragment.inStance.onResume();
        }
    }

    /**
     * 设置主题色
     *
     * @param themeBar 主题色模型
     */
    public void setThemeBar(ThemeBar themeBar) {
        // Color.parseColor throws IllegalArgumentException on an unrecognized color string, so a
        // bad theme color aborts the rest of this method.
        setStatusColor(Color.parseColor(themeBar.getThemeColor()));
        // The theme color and app id are saved so they outlive this activity.
        SharedPreUtils.setStringToPre(this, "themeColor", themeBar.getThemeColor());
        PrintLog.printError(TAG, " ThemeColor:" + themeBar.getThemeColor());
        checkUnreadMessage();
        SharedPreUtils.setStringToPre(this, "appId", themeBar.getAppId());
        // The search bar is hidden first. setHeadColor shows it again only for a white header.
        linearBar.setVisibility(View.GONE);
        setHeadColor(themeBar);
    }


    /**
     * 设置头部颜色
     *
     * @param themeBar 主题换肤模型
     */
    public void setHeadColor(ThemeBar themeBar) {
        // Switches the toolbar icons, status-bar color and title colors between the white-header
        // and colored-header sets.
        PrintLog.printError(TAG, " HeaderColor:" + themeBar.getHeaderColor());
        // An empty header color falls back to the theme color by writing it into the model, so
        // callers also see the changed value.
        if (CommonUtils.isEmpty(themeBar.getHeaderColor())) {
            themeBar.setHeaderColor(themeBar.getThemeColor());//为空地话，设置为主题色
        }

        // This is a case-sensitive string comparison: "#FFFFFF" takes the colored branch, unlike
        // the parsed-int checks elsewhere.
        if (whiteColorString.equals(themeBar.getHeaderColor())) {
            PrintLog.printError(TAG, "白色");
            toolbarSearch.setBackgroundResource(R.mipmap.bt_top_search2);
            toolbarUser.setBackgroundResource(R.mipmap.general_user2);
            homeTopBack.setBackgroundResource(R.mipmap.general_back2);
            toolbarShare.setBackgroundResource(R.mipmap.bt_dsxq_share2);
            linearBar.setVisibility(View.VISIBLE);
            StatusBarCompat.compat(this, Color.parseColor(statusColorString));
            topStatusView.setBackgroundColor(Color.parseColor(statusColorString));
            leftTitleTextView.setTextColor(getResources().getColor(R.color.headwhitefontcolor));
            tooBarTitle.setTextColor(getResources().getColor(R.color.headwhitefontcolor));
        } else {
            toolbarSearch.setBackgroundResource(R.mipmap.bt_top_search);
            toolbarUser.setBackgroundResource(R.mipmap.general_user);
            homeTopBack.setBackgroundResource(R.mipmap.general_back);
            toolbarShare.setBackgroundResource(R.mipmap.bt_dsxq_share);
            topStatusView.setBackgroundColor(Color.parseColor(themeBar.getHeaderColor()));
            StatusBarCompat.compat(this, Color.parseColor(themeBar.getHeaderColor()));
            leftTitleTextView.setTextColor(0xffffffff);
            tooBarTitle.setTextColor(0xffffffff);
        }

        // Both branches end by painting the toolbar and passing the same color string to the base
        // class.
        indexToolBar.setBackgroundColor(Color.parseColor(themeBar.getHeaderColor()));
        setBaseHeaderColor(themeBar.getHeaderColor());
    }

    /**
     * 设置标题栏
     *
     * @param titleBar 标题栏模型
     */
    public void setTitleBar(TitleBar titleBar) {
        // Style "pic" shows only the logo and "text" only the title. Any other value, including
        // null, shows both. The choice is remembered in isShowTitleName.
        try {
            PrintLog.printDebug(TAG, "---titleBar--" + titleBar.getStyle());
            if ("pic".equals(titleBar.getStyle())) {
                leftTitleTextView.setVisibility(View.GONE);
                isShowTitleName = false;
                logoImage.setVisibility(View.VISIBLE);
            } else if ("text".equals(titleBar.getStyle())) {
                leftTitleTextView.setVisibility(View.VISIBLE);
                isShowTitleName = true;
                logoImage.setVisibility(View.GONE);
            } else {
                leftTitleTextView.setVisibility(View.VISIBLE);
                isShowTitleName = true;
                logoImage.setVisibility(View.VISIBLE);
            }
            // Picasso keeps its Target weakly, so the target is stored as the logo view's tag to
            // keep it alive until the image arrives.
            if (!CommonUtils.isEmpty(titleBar.getLogo())) {
                LogoImageTarget target = new LogoImageTarget(this, titleBar);
                Picasso.with(this).load(titleBar.getLogo()).into(target);
                logoImage.setTag(target);
            }
            leftTitleTextView.setText(titleBar.getTitle());
            // The title is saved under "titleName" in addition to being shown.
            SharedPreUtils.setStringToPre(this, "titleName", titleBar.getTitle());
            PrintLog.printError(TAG, "是否显示搜索按钮  " + titleBar.getShowSearch());
            if (!titleBar.getShowSearch()) {
                toolbarSearch.setVisibility(View.GONE);
                isShowSearch = false;
            } else {
                toolbarSearch.setVisibility(View.VISIBLE);
                isShowSearch = true;
            }
        } catch (Exception e) {
            PrintLog.printError(TAG, "setTitleBar失败：" + e.getMessage());
        }
    }

    /**
     * 显示标题栏
     */
    public void showTitleBar() {
        // Leaves fullscreen mode, which onBeforeSetContentLayout entered, and shows the spacer and
        // toolbar.
        topStatusView.setVisibility(View.VISIBLE);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().setBackgroundDrawableResource(R.color.white);
        indexToolBar.setVisibility(View.VISIBLE);
    }


    /**
     * 按返回按钮时候整个APP返回提示事件
     *
     * @param keyCode 回退键
     * @param event   事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only key-down actions are handled. Every path returns false and super is never called,
        // so no key press is consumed here.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BACK:
                PrintLog.printDebug(TAG, "----onKeyDown-- curFragment--" + curFragment.getClass().getName() + "----" + (curFragment instanceof NewsBlogListFragment));
                // Back on the home page asks for confirmation before exiting. Back on the news
                // list is forwarded to that list's static instance. Back anywhere else returns to
                // the home page.
                if (curFragment instanceof IndexFragment) {
                    new AlertDialog.Builder(HomePageActivity.this).setTitle("提示").setMessage("确定退出" + getResources().getText(R.string.app_name)).setPositiveButton("确认退出", new ExitConfirmClickListener(this))
                            .setNegativeButton("继续使用", new ExitCancelClickListener(this)).show();
                } else if (curFragment instanceof NewsBlogListFragment) {
                    PrintLog.printDebug(TAG, "新闻资讯-----");
                    NewsBlogListFragment.newsInstance.onKeyDown(keyCode, event);
                } else {
                    PrintLog.printDebug(TAG, "跳转回首页");
                    switchIndexShouYe();
                }
                break;
        }
        return false;
    }

    /**
     * 清除静态Instance对象
     */
    final void cleanInstance() {
        // Drops every static fragment reference and this activity's own static pointer, so later
        // switch calls build fresh fragments.
        MyInfoFragement.myInfoStance = null;
        IndexFragment.inStance = null;
        CommunityFragment.inStance = null;
        homePageActivityInstance = null;
        LiveVideoListFragement.liveInstance = null;
        VideoListFragment.videoInstance = null;
        CategoryListFragment.cateInstance = null;
        NewsBlogListFragment.newsInstance = null;
        SubjectListFragment.subInstance = null;
        IntegrtionListFragment.inteInstance = null;
        QkMallFragment.instance = null;
        CampainListFragment.camInstance = null;
        LotteryListFragment.lotInstance = null;
        LiveBroadListFragment.broaInstance = null;
        ZhuZhanCommunityFragment.inStance = null;
        DiscoveryFragment.inStance = null;
        RecomGoodsFragment.instance = null;
    }

    /**
     * Reads the status_bar_height resource id from the platform's internal dimension class by
     * reflection and converts it to pixels. Any failure along the way is printed and yields 0.
     */
    public int getStatusBarHeight() {
        Class<?> c = null;
        Object obj = null;
        Field field = null;
        int x = 0, statusBarHeight = 0;
        try {
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = this.getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return statusBarHeight;
    }


    public void removeSplash() {
        // Same window changes as showTitleBar, but the toolbar's visibility is left alone.
        PrintLog.printError(TAG, "去除闪屏页面");
        topStatusView.setVisibility(View.VISIBLE);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().setBackgroundDrawableResource(R.color.white);
    }

    /**
     * 检查更新
     */
    public void refreshUpdate() {
        // Update check sent as a GET with "sign" set to "false"; UpdateCheckCallback handles the
        // reply.
        Map<String, String> params = new HashMap<String, String>();
        params.put("model", "common");
        params.put("method", "checkUpdate");
        params.put("sign", "false");
        OkHttpUtils.get().params(params).build().execute(
                new UpdateCheckCallback(this));
    }

    @Override
    protected void onBeforeSetContentLayout() {
        // Runs before the layout is set: records the page code and enters fullscreen. Later
        // methods clear FLAG_FULLSCREEN to leave it.
        pageCode = "index";
        ScreenUtil.setFllScreen(HomePageActivity.this);
    }

    /**
     * 是设置标题，有的页面没有，则去掉加快加载。子类重写此方法
     */
    @Override
    protected boolean hasToolBar() {
        // The base toolbar is not used; this screen draws its own index_tool_bar.
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.index_total;
    }

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results for request codes 5 and 6 go to the current fragment. A
        // cancelled code 6, or any other code, goes to super.
        if (RESULT_OK == resultCode && (requestCode == 6 || requestCode == 5)) {
            curFragment.onActivityResult(requestCode, resultCode, data);
        } else
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        PrintLog.printDebug(TAG, "点击事件");
    }

    @Override
    protected void onResume() {
        // A "path" extra is routed once and then removed from the intent, so a later resume does
        // not navigate again.
        super.onResume();
        PrintLog.printError("HomePageActivity:", getIntent().getStringExtra("path"));
        if (getIntent().getStringExtra("path") != null) {
            RouteNavigator.navigate(HomePageActivity.this, getIntent().getStringExtra("path"));
            getIntent().removeExtra("path");
        }
    }

    /**
     * 切换到其他组件(新闻资讯,直播,点播等组件)
     */
    public void changeToFragment(String xml, String componentId) {
        // Opens a server-configured component page. It shows the titled toolbar with share and
        // search buttons, maps the template key to a case number, and reuses or rebuilds the
        // matching fragment.
        PrintLog.printDebug(TAG, "----changeToFragment----" + xml + " ===componentId= " + componentId);
        int color = SharedPreUtils.getPreIntInfo(this, "headerColor");
        if (Color.parseColor(whiteColorString) == color) {
            topStatusView.setBackgroundColor(Color.parseColor(statusColorString));
            linearBar.setVisibility(View.VISIBLE);
        } else {
            topStatusView.setBackgroundColor(color);
        }

        indexToolBar.setVisibility(View.VISIBLE);
        logoImage.setVisibility(View.GONE);
        leftTitleTextView.setVisibility(View.GONE);
        tooBarTitle.setVisibility(View.VISIBLE);
        topStatusView.setVisibility(View.VISIBLE);
        PrintLog.printDebug(TAG, "--------显示分享按钮");
        toolbarShare.setVisibility(View.VISIBLE);
        toolbarSearch.setVisibility(View.VISIBLE);

        // A key with no matching case leaves f at -1. No fragment changes then, but the toolbar
        // changes above and the title lookup below still happen.
        int f = -1;
        switch (xml) {
            case "duoluzhi":
                f = 0;
                break;
            case "zhibotui":
                f = 1;
                break;
            case "dianshidian":
                f = 2;
                break;
            case "dianshidiantui":
                f = 3;
                break;
            case "fenleivideo":
                f = 4;
                break;
            case "fenleivideotui":
                f = 5;
                break;
            case "juhe":
                f = 6;
                break;
            case "huodongzhuanqu":
                f = 7;
                break;
            case "choujiang":
                f = 8;
                break;
            case "xinwenzixun":
                f = 9;
                break;
            case "zixuntuijian":
                f = 10;
                break;
            case "jingcai":
                f = 11;
                break;
            case "tuwenzhibo":
                f = 12;
                break;
            case "quanzi":
                f = 13;
                break;
            case "circletui":
                f = 14;
                break;
            case "zhuzhancircle":
                f = 15;
                break;
            case "zhuzhanfound":
                f = 16;
                break;
            case "zhuzhanshangpin":
                f = 17;
                break;
            case "http://mall.qingk.cn/":
                f = 18;
                break;
        }

        switch (f) {
            case 0:
            case 1://直播
                // Pattern used by most cases below: a cached instance is reused only if its
                // component id equals the requested one. For example, a cached "a" list asked for
                // "b" is dropped and rebuilt with "b" and the title view. A reused instance gets
                // its share URL reset.
                if (LiveVideoListFragement.liveInstance != null && !componentId.equals(LiveVideoListFragement.liveInstance.getComponentId())) {
                    LiveVideoListFragement.liveInstance = null;
                }
                if (LiveVideoListFragement.liveInstance == null) {
                    changeFragment(R.id.contentLayout, new LiveVideoListFragement(componentId, tooBarTitle));
                } else {
                    LiveVideoListFragement.liveInstance.resetShareUrl(componentId);
                    changeFragment(R.id.contentLayout,
                            LiveVideoListFragement.liveInstance);
                }
                break;
            case 2:
            case 3:
                if (VideoListFragment.videoInstance != null && !componentId.equals(VideoListFragment.videoInstance.getComponentId())) {
                    VideoListFragment.videoInstance = null;
                }
                if (VideoListFragment.videoInstance == null) {
                    changeFragment(R.id.contentLayout, new VideoListFragment(componentId, tooBarTitle));
                } else {
                    VideoListFragment.videoInstance.resetShareUrl(componentId);
                    changeFragment(R.id.contentLayout,
                            VideoListFragment.videoInstance);
                }
                break;
            case 4:
            case 5://分类
                if (CategoryListFragment.cateInstance != null && !componentId.equals(CategoryListFragment.cateInstance.getComponentId())) {
                    CategoryListFragment.cateInstance = null;
                }
                if (CategoryListFragment.cateInstance == null) {
                    changeFragment(R.id.contentLayout, new CategoryListFragment(componentId, tooBarTitle));
                } else {
                    CategoryListFragment.cateInstance.resetShareUrl(componentId);
                    changeFragment(R.id.contentLayout,
                            CategoryListFragment.cateInstance);
                }
                break;
            case 6:
                //整合
                if (IntegrtionListFragment.inteInstance != null && !componentId.equals(IntegrtionListFragment.inteInstance.getComponentId())) {
                    IntegrtionListFragment.inteInstance = null;
                }
                if (IntegrtionListFragment.inteInstance == null) {
                    changeFragment(R.id.contentLayout, new IntegrtionListFragment(componentId, tooBarTitle));
                } else {
                    IntegrtionListFragment.inteInstance.resetShareUrl(componentId);
                    changeFragment(R.id.contentLayout,
                            IntegrtionListFragment.inteInstance);
                }
                break;
            case 7://活动
                if (CampainListFragment.camInstance != null && !componentId.equals(CampainListFragment.camInstance.getComponentId())) {
                    CampainListFragment.camInstance = null;
                }
                if (CampainListFragment.camInstance == null) {
                    changeFragment(R.id.contentLayout, new CampainListFragment(componentId, tooBarTitle));
                } else {
                    CampainListFragment.camInstance.resetShareUrl(componentId);
                    changeFragment(R.id.contentLayout,
                            CampainListFragment.camInstance);
                }
                break;
            case 8://抽奖
                if (LotteryListFragment.lotInstance != null && !componentId.equals(LotteryListFragment.lotInstance.getComponentId())) {
                    LotteryListFragment.lotInstance = null;
                }
                if (LotteryListFragment.lotInstance == null) {
                    changeFragment(R.id.contentLayout, new LotteryListFragment(componentId, tooBarTitle));
                } else {
                    LotteryListFragment.lotInstance.resetShareUrl(componentId);
                    changeFragment(R.id.contentLayout,
                            LotteryListFragment.lotInstance);
                }
                break;
            case 9:
            case 10:
                if (NewsBlogListFragment.newsInstance != null && !componentId.equals(NewsBlogListFragment.newsInstance.getComponentId())) {
                    NewsBlogListFragment.newsInstance = null;
                }
                if (NewsBlogListFragment.newsInstance == null) {
                    changeFragment(R.id.contentLayout, new NewsBlogListFragment(componentId, tooBarTitle));
                } else {
                    // The news list reloads its data instead of resetting a share URL when reused.
                    NewsBlogListFragment.newsInstance.initData();
                    changeFragment(R.id.contentLayout,
                            NewsBlogListFragment.newsInstance);
                }
                break;
            case 11:
                if (SubjectListFragment.subInstance != null && !componentId.equals(SubjectListFragment.subInstance.getComponentId())) {
                    SubjectListFragment.subInstance = null;
                }
                if (SubjectListFragment.subInstance == null) {
                    changeFragment(R.id.contentLayout, new SubjectListFragment(componentId, tooBarTitle));
                } else {
                    SubjectListFragment.subInstance.resetShareUrl(componentId);
                    changeFragment(R.id.contentLayout,
                            SubjectListFragment.subInstance);
                }
                break;
            case 12://图文直播
                if (LiveBroadListFragment.broaInstance != null && !componentId.equals(LiveBroadListFragment.broaInstance.getComponentId())) {
                    LiveBroadListFragment.broaInstance = null;
                }
                if (LiveBroadListFragment.broaInstance == null) {
                    changeFragment(R.id.contentLayout, new LiveBroadListFragment(componentId, tooBarTitle));
                } else {
                    LiveBroadListFragment.broaInstance.resetShareUrl(componentId);
                    changeFragment(R.id.contentLayout,
                            LiveBroadListFragment.broaInstance);
                }
                break;
            case 13://圈子
            case 14://圈子
                // Both community keys go through switchIndexCommunity, which hides the toolbar
                // shown above again.
                switchIndexCommunity(componentId);
                break;
            case 15://主站圈子
                switchIndexZhuCommunity();
                break;
            case 16://发现
                switchIndexFound();
                break;
            case 17:
                switchIndexqkMall();
                break;
            case 18://商城
                // The mall fragment is reused whatever the component id is.
                if (QkMallFragment.instance == null) {
                    changeFragment(R.id.contentLayout, new QkMallFragment(componentId, tooBarTitle));
                } else {
                    changeFragment(R.id.contentLayout, QkMallFragment.instance);
                }
                break;
        }


        // A saved tab name keyed by the component id, if present, overrides the toolbar title.
        changeTitleName(componentId);
    }


    /**
     * 进入圈子
     */
    public void switchIndexCommunity(String componentId) {
        // Hides the toolbar but keeps the spacer colored by the header rule. changeIcon(2) leaves
        // no fixed footer tab selected.
        PrintLog.printError(TAG, "switchIndexCommunity");
        indexToolBar.setVisibility(View.GONE);
        topStatusView.setVisibility(View.VISIBLE);
        int color = SharedPreUtils.getPreIntInfo(this, "headerColor");
        if (Color.parseColor(whiteColorString) == color) {
            topStatusView.setBackgroundColor(Color.parseColor(statusColorString));
            linearBar.setVisibility(View.VISIBLE);
        } else {
            topStatusView.setBackgroundColor(color);
        }
        changeIcon(2);
        // A new community fragment is created for the component id; an existing one is reset and
        // reused. In both cases its ad view is refreshed for the id before the swap.
        if (CommunityFragment.inStance == null) {
            CommunityFragment communityFragment = new CommunityFragment(componentId);
            communityFragment.refreshAdView(componentId);
            changeFragment(R.id.contentLayout, communityFragment);
        } else {
            CommunityFragment.inStance.resetFragment();
            CommunityFragment.inStance.refreshAdView(componentId);
            changeFragment(R.id.contentLayout, CommunityFragment.inStance);
        }
        // Stores the static live-circle flag under a key built from a fixed prefix and
        // "_hasLiveModel".
        SharedPreUtils.setBooleanToPre(this, "tevqxuuoxbtusafdxtvcqeeabwuxqsvd" + "_hasLiveModel", getLiveCircle());
        // Page code recorded by addPageViewStat for the community page.
        pageCode = "circle-index";
        addPageViewStat();
        checkUnreadMessage();
    }

    /**
     * 主站圈子入口
     */
    public void switchIndexZhuCommunity() {
        // Shows the toolbar with a fixed page title instead of the logo. changeIcon(6) leaves
        // every fixed tab unselected.
        topStatusView.setVisibility(View.VISIBLE);
        indexToolBar.setVisibility(View.VISIBLE);
        toolbarSearch.setVisibility(View.VISIBLE);
        int color = SharedPreUtils.getPreIntInfo(this, "headerColor");
        if (Color.parseColor(whiteColorString) == color) {
            topStatusView.setBackgroundColor(Color.parseColor(statusColorString));
            linearBar.setVisibility(View.VISIBLE);
        } else {
            topStatusView.setBackgroundColor(color);
        }
        changeIcon(6);
        logoImage.setVisibility(View.GONE);
        tooBarTitle.setVisibility(View.VISIBLE);
        tooBarTitle.setText("生活圈");

        if (ZhuZhanCommunityFragment.inStance == null) {
            changeFragment(R.id.contentLayout, new ZhuZhanCommunityFragment());
        } else {
            changeFragment(R.id.contentLayout, ZhuZhanCommunityFragment.inStance);
        }
    }


    /**
     * 进入发现页面
     */
    public void switchIndexFound() {
        PrintLog.printDebug(TAG, "跳转到发现页面===");
        // Same layout as the personal center: the spacer is hidden on API 19+, and the search bar
        // and toolbar are hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            topStatusView.setVisibility(View.GONE);
        }
        linearBar.setVisibility(View.GONE);
        indexToolBar.setVisibility(View.GONE);
        changeIcon(4);

        if (DiscoveryFragment.inStance == null) {
            PrintLog.printDebug(TAG, "跳转到新的发现页面===");
            changeFragment(R.id.contentLayout, new DiscoveryFragment());
        } else {
            changeFragment(R.id.contentLayout, DiscoveryFragment.inStance);
        }
    }

    /**
     * 进入商城页面
     */
    public void switchIndexqkMall() {
        // Same hidden-toolbar layout as the discovery page, using the static goods fragment when
        // present.
        changeIcon(5);
        PrintLog.printDebug(TAG, "跳转到轻快购页面===");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            topStatusView.setVisibility(View.GONE);
        }
        linearBar.setVisibility(View.GONE);
        indexToolBar.setVisibility(View.GONE);
        if (RecomGoodsFragment.instance == null) {
            PrintLog.printDebug(TAG, "跳转到新的发现页面===");
            changeFragment(R.id.contentLayout, new RecomGoodsFragment());
        } else {
            changeFragment(R.id.contentLayout, RecomGoodsFragment.instance);
        }
    }


    /**
     * Looks up a display name stored under the component id itself. An empty result keeps whatever
     * title the fragment or earlier code set.
     */
    private void changeTitleName(String componentId) {
        String tabName = SharedPreUtils.getPreStringInfo(this,
                componentId);
        if (!CommonUtils.isEmpty(tabName)) {
            tooBarTitle.setText(tabName);
        }
    }

    /**
     * Boxed read of the static flag set by initButtomNavgation; it is false until the footer has
     * been built.
     */
    public Boolean getLiveCircle() {
        return isLiveCircle;
    }

}
