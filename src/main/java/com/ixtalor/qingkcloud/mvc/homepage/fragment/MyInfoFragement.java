/*
 * Fragment for the user's personal page: a header with avatar and name, a score strip, and rows
 * that each open another screen. onCreateView inflates the layout once and keeps it in root, then
 * initView styles the header and makes this fragment the click listener for every row, and
 * initData picks the logged-in or logged-out header and starts the mall-visibility request and the
 * delayed score load. onResume reapplies the header from SharedPreUtils each time the page
 * returns. onClick maps the tapped view id to a RouteNavigator scheme name or to CommonWebActivity
 * with a URL-encoded url extra, and reads scoreBean for the two score entries.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Bind;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.ScoreBean;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.basefragement.BaseFragment;
import com.ixtalor.qingkcloud.general.commonview.RoundImageView;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.ixtalor.qingkcloud.mvc.webpage.CommonWebActivity;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.net.URLEncoder;
import java.util.HashMap;

/**
 * 我的页面
 */
public class MyInfoFragement extends BaseFragment implements View.OnClickListener {
    // 积分信息
    @Bind(R.id.right_guoqiScore)
    TextView guoqiScore;
    /**
     * Tapping this goes through onClick, which shows a toast or calls addScore depending on
     * scoreBean.getIsRegister().
     */
    @Bind(R.id.right_qiandaoImg)
    ImageView rightQiandaoImg;
    @Bind(R.id.rightMenu_headImg)
    RoundImageView rightMenuHeadImg;
    @Bind(R.id.rightMenu_customerName)
    TextView rightMenuCustomerName;
    /**
     * Hidden strip that initView makes visible and resizes to the status bar height on KitKat and
     * above.
     */
    @Bind(R.id.rightMenu_lineBar)
    View rightMenuLineBar;
    @Bind(R.id.rightMenu_settingPart)
    ImageView rightMenuSettingPart;
    @Bind(R.id.myInfo_topPart)
    RelativeLayout myInfoTopPart;
    @Bind(R.id.rightMenu_score)
    RelativeLayout rightMenuScore;
    // 礼品
    @Bind(R.id.rightMenu_giftPart)
    LinearLayout rightMenuGiftPart;
    // 预约
    @Bind(R.id.rightMenu_orderPart)
    RelativeLayout rightMenuOrderPart;
    // 收藏
    @Bind(R.id.rightMenu_collectPart)
    RelativeLayout rightMenuCollectPart;
    /**
     * Shown only by setRightMenuLogin and hidden by setNotLoginMessage, so the password entry is
     * offered only to a logged-in user.
     */
    @Bind(R.id.rightMenu_passPart)
    RelativeLayout rightMenuPassPart;
    // 公告
    @Bind(R.id.rightMenu_announcementPart)
    RelativeLayout rightMenuAnnouncementPart;
    // 历史
    @Bind(R.id.rightMenu_historyPart)
    RelativeLayout rightMenuHistoryPart;
    @Bind(R.id.zhanghaoBangDing)
    RelativeLayout zhanghaoBangDing;
    /**
     * Always gets the same background as myInfoTopPart in initView.
     */
    @Bind(R.id.middle_spaceView)
    View middleSpaceView;
    /**
     * Hidden in initData when HomePageActivity.isLiveCircle is true; otherwise it gets a
     * MyInfoBackClickListener.
     */
    @Bind(R.id.backButton)
    ImageView backButton;
    /**
     * Inflated view kept across view recreation, so the layout is inflated and initialised only
     * the first time onCreateView runs.
     */
    private ViewGroup root;
    /**
     * Charset for every URLEncoder.encode call in onClick.
     */
    private String charSet = "utf-8";
    /**
     * Set in onAttach and used for preferences, navigation and starting activities, so nothing
     * that uses it may run before the fragment is attached.
     */
    Context myContext;
    /**
     * Clickable only while logged in: setRightMenuLogin registers this fragment as its listener
     * and setNotLoginMessage clears it.
     */
    @Bind(R.id.score_parentLayout)
    LinearLayout scoreParent;
    /**
     * SharedPreferences key of a boolean login-changed flag; initData and onResume both write
     * false to it.
     */
    private String changLoginState = "changeLoginState";
    /**
     * Static handle to the fragment instance that last ran onCreateView; it stays set after the
     * view is destroyed.
     */
    public static MyInfoFragement myInfoStance;
    /**
     * In the logged-out state setNotLoginMessage puts a prompt here instead of a score.
     */
    @Bind(R.id.rightMenu_totalScore)
    TextView totalScore;
    // 你的消息
    @Bind(R.id.message_xiaoXi)
    ImageView messageXiaoXi;
    @Bind(R.id.rightMenu_huodongPart)
    LinearLayout rightMenuHuodongPart;
    /**
     * Hidden by setNotLoginMessage, as is jumpTpJiFen below.
     */
    @Bind(R.id.jifen_img)
    ImageView jifenImg;
    @Bind(R.id.jumpTpJiFen)
    ImageView jumpTpJiFen;
    @Bind(R.id.rightMenu_guanZhuPart)
    LinearLayout rightMenuGuanZhuPart;
    @Bind(R.id.rightMenu_huatiPart)
    LinearLayout rightMenuHuatiPart;
    @Bind(R.id.xiaoxiPart)
    RelativeLayout xiaoxiPart;
    @Bind(R.id.wode_mallLayout)
    LinearLayout mallLayout;
    @Bind(R.id.wodeAddress)
    LinearLayout wodeAddress;
    @Bind(R.id.wodeDingDan)
    LinearLayout wodeDingDan;
    @Bind(R.id.wodeCar)
    LinearLayout wodeCar;
    @Bind(R.id.wodeGoodsCollect)
    LinearLayout wodeGoodsCollect;
    @Bind(R.id.wodeDianPu)
    LinearLayout wodeDianPu;
    @Bind(R.id.wodeQuan)
    LinearLayout wodeQuan;
    @Bind(R.id.wodeKeFu)
    LinearLayout wodeKeFu;
    //积分
    ScoreBean scoreBean;
    /**
     * Keeps the attaching activity as the context for all later calls.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        myContext = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (root == null) {
            root = (ViewGroup) inflater.inflate(R.layout.indexmyinfo, container, false);
            ButterKnife.bind(this, root);
            initView();
            initData();
        } else {
            if (root.getParent() != null) {
                ((ViewGroup) root.getParent()).removeAllViews();
            }
        }
        myInfoStance = this;
        ButterKnife.bind(this, root);

        return root;
    }

    /**
     * On KitKat and above, lineBar takes the status bar height from CommonUtils and gets the theme
     * background.
     */
    public void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            rightMenuLineBar.setVisibility(View.VISIBLE);
            int statusHeight = CommonUtils.getStatusBarHeight(myContext);
            PrintLog.printDebug(TAG, "==statusHeight==" + statusHeight);
            ViewGroup.LayoutParams lp = rightMenuLineBar.getLayoutParams();
            lp.height = statusHeight;
            rightMenuLineBar.setLayoutParams(lp);
            rightMenuLineBar.setVisibility(View.VISIBLE);
            CommonUtils.setThemeBackground(myContext, rightMenuLineBar);
        }
        // 顶部标题背景
        if (SharedPreUtils.getPreIntInfo(myContext, "statusColor") == -1) {
            myInfoTopPart.setBackgroundColor(Color.parseColor("#7f000000"));
            middleSpaceView.setBackgroundColor(Color.parseColor("#7f000000"));
        } else {
            CommonUtils.setThemeBackground(myContext, myInfoTopPart);
            CommonUtils.setThemeBackground(myContext, middleSpaceView);
        }
        // 右边菜单
        rightMenuHeadImg.setOnClickListener(this);
        rightMenuCustomerName.setOnClickListener(this);
        // 礼品
        rightMenuGiftPart.setOnClickListener(this);
        rightMenuOrderPart.setOnClickListener(this);
        rightMenuCollectPart.setOnClickListener(this);
        rightMenuScore.setOnClickListener(this);
        rightMenuAnnouncementPart.setOnClickListener(this);
        rightMenuHistoryPart.setOnClickListener(this);
        rightMenuSettingPart.setOnClickListener(this);
        rightMenuPassPart.setOnClickListener(this);
        rightMenuHuodongPart.setOnClickListener(this);
        wodeDingDan.setOnClickListener(this);
        wodeCar.setOnClickListener(this);
        wodeDianPu.setOnClickListener(this);
        wodeGoodsCollect.setOnClickListener(this);
        wodeQuan.setOnClickListener(this);
        wodeKeFu.setOnClickListener(this);
        wodeAddress.setOnClickListener(this);
        xiaoxiPart.setOnClickListener(this);
        zhanghaoBangDing.setOnClickListener(this);
        rightMenuGuanZhuPart.setOnClickListener(this);
        rightMenuHuatiPart.setOnClickListener(this);
        rightQiandaoImg.setOnClickListener(this);
    }

    /**
     * Runs only on first inflation. The header is chosen with CommonUtils.isLogin, with the stored
     * name and avatar url for a logged-in user. After that the login-changed flag is cleared and
     * both network tasks start.
     */
    public void initData() {
        if (HomePageActivity.isLiveCircle) {
            backButton.setVisibility(View.GONE);
        } else {
            backButton.setOnClickListener(new MyInfoBackClickListener(this));
        }
        PrintLog.printError(TAG, "用户状态改变 刷新导航");
        if (CommonUtils.isLogin(myContext)) {// 已登录

            setRightMenuLogin(
                    SharedPreUtils.getPreStringInfo(myContext, "user_customerName"),
                    SharedPreUtils.getPreStringInfo(myContext, "user_customerImg")
            );

        } else { // 用户未登录
            setNotLoginMessage();
        }
        SharedPreUtils.setBooleanToPre(myContext, changLoginState, false);
        isShowMallLayout();
        loadScore();
    }


    /**
     * 加载积分相关信息
     */
    private void loadScore() {
        // new Handler() with no argument uses the calling thread's Looper, so the task runs on the
        // main thread about 500 ms after this call.
        new Handler().postDelayed(new MyInfoScoreTask(this), 500);
    }

    /**
     * Sends model=common, method=showMall through a DataSource built with the params and hands the
     * string result to MyInfoPurchaseLoadCallback, which gets this fragment.
     */
    private void isShowMallLayout() {
        PrintLog.printDebug(TAG, "是否显示轻快购模块");
        HashMap params = new HashMap<>();
        params.put("model", "common");
        params.put("method", "showMall");
        DataSource dataSource = new DataSource(params, myContext);
        dataSource.requestString(new MyInfoPurchaseLoadCallback(this));
    }

    /**
     * 设置为未登录信息
     */
    private void setNotLoginMessage() {
        // Resets every login-dependent view, so this can safely follow setRightMenuLogin when the
        // user has logged out.
        rightMenuPassPart.setVisibility(View.GONE);
        rightMenuHeadImg.setImageResource(R.mipmap.ic_wode_touxiang);
        // Kept clickable so that onClick, seeing the user is not logged in, opens the login page.
        rightMenuHeadImg.setOnClickListener(this);
        rightMenuCustomerName.setText("登录/注册");
        // 显示积分
        guoqiScore.setVisibility(View.GONE);
        rightQiandaoImg.setImageResource(R.mipmap.bt_qiandao);
        jifenImg.setVisibility(View.GONE);
        jumpTpJiFen.setVisibility(View.GONE);
        totalScore.setText("快速登录，多端同步");
        scoreParent.setVisibility(View.VISIBLE);
        // Removes the listener so the score strip does not open the score page while logged out.
        scoreParent.setOnClickListener(null);
    }

    @Override
    public void onClick(View view) {

        // URLEncoder.encode throws the checked UnsupportedEncodingException, so the whole dispatch
        // sits in this try; any exception in any branch is printed and the click is dropped. The
        // intent below is built up front and only the web branches use it.
        try {
            Intent intent = new Intent(myContext, CommonWebActivity.class);
            switch (view.getId()) {

                case R.id.xiaoxiPart:// 消息


                    RouteNavigator.buildSchemeUrl(myContext, "parentMessageList",null,true);
                    break;
                case R.id.rightMenu_settingPart:// 设定
                    PrintLog.printError(">>>", "跳转到设置页面 ");
                    RouteNavigator.buildSchemeUrl(myContext, "settingPage",null,true);
                    break;
                // Avatar and name share one branch: a logged-in user goes to personMessagePage and
                // anyone else to loginPage.
                case R.id.rightMenu_headImg:// 头像
                case R.id.rightMenu_customerName:// 客户名称
                    PrintLog.printError(">>>", "跳转到登录页面 ");
                    if(CommonUtils.isLogin(myContext)){
                        RouteNavigator.buildSchemeUrl(myContext, "personMessagePage",null,true);
                    }else{
                        RouteNavigator.buildSchemeUrl(myContext, "loginPage",null,true);
                    }

                    break;

                case R.id.score_parentLayout:// 积分信息
                    // When CommonUtils.skipLoginPage returns true, the handler returns without
                    // opening the target. The same gate guards most entries below.
                    if(CommonUtils.skipLoginPage(myContext)){
                        return;
                    }
                    // Nothing opens until scoreBean holds a non-empty centre url. The url is
                    // encoded before it is set, so a value like "a b/c?x=1" becomes
                    // "a+b%2Fc%3Fx%3D1", and scorePage=true is sent as an extra.
                    if (scoreBean != null) {
                        if(CommonUtils.isEmpty(scoreBean.getCenterUrl())){
                            return;
                        }
                        intent.putExtra("url", URLEncoder.encode(scoreBean.getCenterUrl(), charSet));
                        intent.putExtra("scorePage", true);
                        myContext.startActivity(intent);
                    }
                    break;
                case R.id.right_qiandaoImg:// 签到增加积分
                    if(CommonUtils.skipLoginPage(myContext)){
                        return;
                    }
                    // An isRegister value of exactly "1" only shows a toast; any other value,
                    // including null, calls addScore.
                    if ("1".equals(scoreBean.getIsRegister())) {
                        ToaskShow.showToast(myContext, "今日已签到", 0);
                    } else {
                        addScore();
                    }
                    break;
                case R.id.rightMenu_huodongPart: // 我的活动
                    PrintLog.printError(">>>", "跳转到我的活动 ");
                    if(CommonUtils.skipLoginPage(myContext)){
                        return;
                    }
                        RouteNavigator.buildSchemeUrl(myContext, "myCampaignListPage",null,true);

                    break;
                case R.id.rightMenu_giftPart: // 我的礼品
                    PrintLog.printError(">>>", "跳转到我的礼品");
                    if(CommonUtils.skipLoginPage(myContext)){
                        return;
                    }
                    RouteNavigator.buildSchemeUrl(myContext, "myGiftPage",null,true);
                    break;
                case R.id.rightMenu_mallPart: // 轻快购
                    PrintLog.printError(">>>", "跳转到我的轻快购");
                    if(CommonUtils.skipLoginPage(myContext)){
                        return;
                    }
                    // This entry sets its url unencoded and starts the activity through the
                    // fragment, while the other web entries encode it and use myContext.
                    Intent intent1 = new Intent(myContext,
                            CommonWebActivity.class);
                    String myMallUrl = "http://mall.shop.example/personalcenter/YOUR_MALL_ID?isAPPCenter=true";
                    intent1.putExtra("url", myMallUrl);
                    PrintLog.printError(TAG, "myMallUrl:" + myMallUrl);
                    startActivity(intent1);
                    break;
                // The order, announcement, history and password entries have no skipLoginPage
                // gate.
                case R.id.rightMenu_orderPart: // 我的预约
                    PrintLog.printError(">>>", "跳转到我的预约");
                    RouteNavigator.buildSchemeUrl(myContext, "orderListPage",null,true);
                    break;
                case R.id.rightMenu_collectPart: // 我的收藏
                    PrintLog.printError(">>>", "跳转到我的收藏 ");
                    if(CommonUtils.skipLoginPage(myContext)){
                        return;
                    }
                    RouteNavigator.buildSchemeUrl(myContext, "myCollectPage",null,true);
                    break;
                case R.id.rightMenu_announcementPart: // 公告
                    PrintLog.printError(">>>", "跳转到公告列表 ");
                    RouteNavigator.buildSchemeUrl(myContext, "announcementList",null,true);
                    break;
                case R.id.rightMenu_historyPart: // 观看记录
                    PrintLog.printError(">>>", "跳转到观看记录 ");
                    RouteNavigator.buildSchemeUrl(myContext, "visitHistoryPage",null,true);
                    break;
                case R.id.rightMenu_passPart: // 修改密码
                    PrintLog.printError(">>>", "跳转到修改密码页面 ");
                    RouteNavigator.buildSchemeUrl(myContext, "updatePasswordPage",null,true);
                    break;
                case R.id.rightMenu_guanZhuPart://全部关注
                    if(CommonUtils.skipLoginPage(myContext)){
                        return;
                    }
                    RouteNavigator.buildSchemeUrl(myContext, "attentionListPage",null,true);
                    break;
                case R.id.rightMenu_huatiPart: // 我的话题
                    if(CommonUtils.skipLoginPage(myContext)){
                        return;
                    }
                    RouteNavigator.buildSchemeUrl(myContext, "myTopicListPage",null,true);
                    break;
                case R.id.wodeDingDan://我的订单
                    PrintLog.printDebug(TAG, "我的订单");
                    if(CommonUtils.skipLoginPage(myContext)){
                        return;
                    }
                    // The mall entries from here to the address entry all follow one pattern:
                    // login gate, fixed url encoded with charSet, then CommonWebActivity through
                    // the shared intent.
                    intent.putExtra("url", URLEncoder.encode("http://mall.shop.example/orderlist/YOUR_MALL_ID/all", charSet));
                    myContext.startActivity(intent);
                    break;
                case R.id.wodeCar:// 我的购物车
                    PrintLog.printDebug(TAG, "我的购物车");
                    if(CommonUtils.skipLoginPage(myContext)){
                        return;
                    }
                    intent.putExtra("url", URLEncoder.encode("http://mall.shop.example/shopping/YOUR_MALL_ID", charSet));
                    myContext.startActivity(intent);
                    break;
                case R.id.wodeGoodsCollect:// 我的商品
                    PrintLog.printDebug(TAG, "我的商品");
                    if(CommonUtils.skipLoginPage(myContext)){
                        return;
                    }
                    intent.putExtra("url", URLEncoder.encode("http://mall.shop.example/goods/YOUR_MALL_ID", charSet));
                    myContext.startActivity(intent);
                    break;
                case R.id.wodeDianPu://我的店铺
                    PrintLog.printDebug(TAG, "我的店铺");
                    if(CommonUtils.skipLoginPage(myContext)){
                        return;
                    }
                    intent.putExtra("url", URLEncoder.encode("http://mall.shop.example/shop/YOUR_MALL_ID", charSet));
                    myContext.startActivity(intent);
                    break;
                case R.id.wodeQuan://我的代金券
                    PrintLog.printDebug(TAG, "我的代金券");
                    if(CommonUtils.skipLoginPage(myContext)){
                        return;
                    }
                    intent.putExtra("url", URLEncoder.encode("http://mall.shop.example/couponlist/YOUR_MALL_ID", charSet));
                    myContext.startActivity(intent);
                    break;
                case R.id.wodeKeFu:// 我的客服
                    PrintLog.printDebug(TAG, "我的客服");
                    if(CommonUtils.skipLoginPage(myContext)){
                        return;
                    }
                    intent.putExtra("url", URLEncoder.encode("http://mall.shop.example/customerlist/YOUR_MALL_ID", charSet));
                    myContext.startActivity(intent);
                    break;
                case R.id.wodeAddress:// 我的地址
                    PrintLog.printDebug(TAG, "我的地址");
                    if(CommonUtils.skipLoginPage(myContext)){
                        return;
                    }
                    intent.putExtra("url", URLEncoder.encode("http://mall.shop.example/address-choiseaddress/YOUR_MALL_ID", charSet));
                    myContext.startActivity(intent);
                    break;
                // Like the score strip, but it opens getIndexUrl() and has no login gate; it does
                // nothing while scoreBean is null or the url is empty.
                case R.id.rightMenu_score://积分商城
                    PrintLog.printError(">>>", "跳转到积分商城 ");
                    if (scoreBean != null) {
                        if(CommonUtils.isEmpty(scoreBean.getIndexUrl())){
                            return;
                        }
                        intent.putExtra("url", URLEncoder.encode(scoreBean.getIndexUrl(), charSet));
                        intent.putExtra("scorePage", true);
                        myContext.startActivity(intent);
                    }
                    break;
                case R.id.zhanghaoBangDing://账号绑定
                    if(CommonUtils.skipLoginPage(myContext)){
                        return;
                    }
                    RouteNavigator.buildSchemeUrl(myContext, "zhangHaoBing",null,true);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 签到 增加积分
     */
    private void addScore() {
        // Sends model=customer, method=register; unlike isShowMallLayout, the params go to
        // requestString instead of the constructor. MyInfoSignInLoadCallback gets the result.
        HashMap params = new HashMap<>();
        params.put("model", "customer");
        params.put("method", "register");
        DataSource dataSource = new DataSource(myContext);
        dataSource.requestString(params, new MyInfoSignInLoadCallback(this));
    }


    /**
     * The header is rebuilt on every resume, so login or profile changes made on other screens
     * show when the user comes back. The flag is only logged and reset to false.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 判断是否有改变用户登录信息
        Boolean isChangeLoginState = SharedPreUtils.getPreBooleanInfo(myContext, changLoginState);
        PrintLog.printError(TAG, "isChangeLoginState:" + String.valueOf(isChangeLoginState));

        if (isChangeLoginState) {
            PrintLog.printError(TAG, "用户状态改变 刷新导航");
            SharedPreUtils.setBooleanToPre(myContext, changLoginState, false);
        }
        // Only the logged-in branch schedules another score load; on first display initData has
        // already scheduled one.
        if (CommonUtils.isLogin(myContext)) {// 已登录
            setRightMenuLogin(
                    SharedPreUtils.getPreStringInfo(myContext, "user_customerName"),
                    SharedPreUtils.getPreStringInfo(myContext, "user_customerImg")
            );
            loadScore();
        } else { // 用户未登录
            // 设为未登陆的个人信息
            setNotLoginMessage();
        }
    }

    /**
     * 设置用户信息显示
     */
    private void setRightMenuLogin(String customerName, String url) {
        // The url argument is the stored user_customerImg value. The local path under
        // user_localHeadImg comes first: a non-numeric value such as a file path is loaded from
        // disk with Picasso.
        rightMenuCustomerName.setText(customerName);
        // 显示头像
        PrintLog.printDebug(TAG, "----显示头像 ");
        String imgPath = SharedPreUtils.getPreStringInfo(myContext, "user_localHeadImg");
        PrintLog.printDebug(TAG, "----显示头像 " + imgPath);
        if (!CommonUtils.isNumeric(imgPath)) {// 自定义头像
            File imageFile = new File(imgPath);
            // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888, and fit() scales to the
            // view's size. The default avatar is shown while loading and if the file fails.
            Picasso.with(myContext).load(imageFile).error(R.mipmap.ic_wode_touxiang)
                    .placeholder(R.mipmap.ic_wode_touxiang)
                    .config(Bitmap.Config.RGB_565)
                    .fit()
                    .into(rightMenuHeadImg);
        } else {
            // With a numeric local value, a non-empty remote url is shown through CommonUtils and
            // stored in the AppContext singleton; otherwise the default avatar is shown.
            if (!CommonUtils.isEmpty(url)) {
                CommonUtils.setUserHeadImg(myContext, rightMenuHeadImg, url);
                AppContext.getInstance().setCustomerHeadImg(url);
            } else {
                rightMenuHeadImg.setImageResource(R.mipmap.ic_wode_touxiang);
            }
        }
        // Reverses what setNotLoginMessage turned off, making the password row and score strip
        // usable again.
        rightMenuPassPart.setVisibility(View.VISIBLE);
        rightMenuPassPart.setOnClickListener(this);
        rightMenuHeadImg.setOnClickListener(this);
        scoreParent.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; onCreateView binds them again when the cached root is
        // reused.
        ButterKnife.unbind(this);
    }

    /**
     * Can be called through myInfoStance when no view is bound; the null check then skips the
     * update, so the badge state is not kept for the next view.
     */
    public void setShowXiaoXi(boolean isShow){
        if(messageXiaoXi!=null){
            if(isShow){
                messageXiaoXi.setVisibility(View.VISIBLE);
            }else{
                messageXiaoXi.setVisibility(View.GONE);
            }
        }

    }


}
