/*
 * Runs the settings screen: push and statistics switches, cache size and clearing, links to
 * feedback, help and about pages, and logout. Both switches keep their state in SharedPreferences
 * as the strings "open" or "close", read in initView and rewritten on each tap in onClick. The
 * statistics switch also updates IndexFragment.inStance when that fragment exists. Cache size is
 * computed off the UI thread through CacheSizeTask, and myHandler is a CacheSizeHandler created on
 * the main thread. Logout clears local user data, finishes the screen and posts a LogoutTask to
 * run one second later.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.IndexFragment;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

/**
 * 设置
 */
public class SettingActivity  extends BaseActivity {
    private static final String TAGS = "SettingActivity";


    /**设置缓存大小*/
    @Bind(R.id.setting_cacheNum)
    TextView settingCacheNum;
    /**
     * These views are filled by ButterKnife.bind in onCreate, so they stay null until after
     * super.onCreate has run.
     */
    @Bind(R.id.setting_clearCachePart)
    RelativeLayout settingClearCachePart;
    @Bind(R.id.setting_versionPart)
    RelativeLayout settingVersionPart;
    @Bind(R.id.setting_helpPart)
    RelativeLayout settingHelpPart;
    @Bind(R.id.setting_aboutUsPart)
    RelativeLayout settingAboutUsPart;
    @Bind(R.id.setting_qingkPart)
    RelativeLayout settingQingkPart;
    @Bind(R.id.setting_loginOut)
    TextView settingLoginOut;
    /**推送*/
    @Bind(R.id.setting_tuiSongBUtton)
    ImageView tuiSongBUtton;
    @Bind(R.id.setting_tuiSongImg)
    ImageView settingTuiSongImg;
    /**
     * Mirrors the push switch; initView sets it from the "isOpenTuiSong" preference and each tap
     * flips it.
     */
    private boolean isOpenTuiSong=false;
    /**
     * Despite its name, this preference key stores the statistics switch; the push switch uses the
     * separate "isOpenTuiSong" key.
     */
    public static final String ISOPEN_TUISONG_KEY="isOpenStatictis5.2.0.1";
    /**统计*/
    @Bind(R.id.setting_statisticImg)
    ImageView settingStatisticImg;
    @Bind(R.id.setting_statisticBUtton)
    ImageView settingStatisticBUtton;
    /**
     * Mirrors the statistics switch and is flipped once per tap, after the branch that persists
     * the new state.
     */
    private boolean openStatictis=false;

    @Override
    protected String setTitle() {
        return "设置";
    }

    @Override
    protected int getLayoutId() {
        PrintLog.printError(TAGS,"加载布局文件");
        return R.layout.activity_setting;
    }

    @Override
    protected void onBeforeSetContentLayout() {
        pageCode= "userset";
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    public void initView() {
        // Hides the inherited toolbar buttons that this screen does not use.
        serachButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        userInfoButton.setVisibility(View.GONE);

        tuiSongBUtton.setOnClickListener(this);
        settingStatisticBUtton.setOnClickListener(this);

        settingClearCachePart.setOnClickListener(this);
        settingVersionPart.setOnClickListener(this);
        settingHelpPart.setOnClickListener(this);
        settingAboutUsPart.setOnClickListener(this);
        settingQingkPart.setOnClickListener(this);
        settingLoginOut.setOnClickListener(this);
        settingQingkPart.setVisibility(View.GONE);
        //推送控制开关
        if("close".equals(SharedPreUtils.getPreStringInfo(SettingActivity.this, "isOpenTuiSong"))){
            // Only an explicit "close" turns push off; a missing value or "open" falls to the else
            // branch and enables push, so the SDK is told the stored state again each time this
            // screen is built.
            tuiSongBUtton.setImageResource(R.mipmap.bt_switchoff);
            isOpenTuiSong = false;
            PushAgent.getInstance(this).disable(mDisableCallback);
        }else{
            tuiSongBUtton.setImageResource(R.mipmap.bt_switchon);
            isOpenTuiSong = true;
            PushAgent.getInstance(this).enable(mEnableCallback);
        }

        // Same rule as push: anything but "close", including no stored value, counts as on, but
        // only the icon and flag change here.
        String info1=SharedPreUtils.getPreStringInfo(SettingActivity.this, ISOPEN_TUISONG_KEY);
        if("close".equals(info1)){
            settingStatisticBUtton.setImageResource(R.mipmap.bt_switchoff);
            openStatictis=false;
        }else{
            settingStatisticBUtton.setImageResource(R.mipmap.bt_switchon);
            openStatictis=true;
        }
    }

    @Override
    public void initData() {
        PrintLog.printError(TAGS, "计算缓存大小 设置缓存");
        // A new plain thread is started on every initData call so that walking the cache
        // directories does not block the UI thread.
        new Thread(new CacheSizeTask(SettingActivity.this)).start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecked on every resume, so returning from the login page shows the logout row without
        // recreating the activity.
        if(CommonUtils.isLogin(SettingActivity.this)){
            settingLoginOut.setVisibility(View.VISIBLE);
        }else{
            settingLoginOut.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.setting_tuiSongBUtton:
                //推送开关
                if(isOpenTuiSong){
                    PushAgent.getInstance(this).disable(mDisableCallback);
                    isOpenTuiSong=false;
                    SharedPreUtils.setStringToPre(SettingActivity.this,"isOpenTuiSong","close");
                    tuiSongBUtton.setImageResource(R.mipmap.bt_switchoff);
                }else{
                    PushAgent.getInstance(this).enable(mEnableCallback);
                    isOpenTuiSong=true;
                    SharedPreUtils.setStringToPre(SettingActivity.this,"isOpenTuiSong","open");
                    tuiSongBUtton.setImageResource(R.mipmap.bt_switchon);
                }
                break;
            case R.id.setting_statisticBUtton:
                // Both branches write the preference, swap the icon and notify the home fragment;
                // the flag itself is toggled once, after the if-else.
                if(openStatictis){
                    SharedPreUtils.setStringToPre(SettingActivity.this,ISOPEN_TUISONG_KEY,"close");
                    settingStatisticBUtton.setImageResource(R.mipmap.bt_switchoff);

                    // The static fragment reference is null when the home fragment does not exist,
                    // and then only the stored preference changes.
                    if(IndexFragment.inStance!=null){
                        IndexFragment.inStance.setStatisticLayoutStatus(false);
                    }
                }else{
                    SharedPreUtils.setStringToPre(SettingActivity.this,ISOPEN_TUISONG_KEY,"open");
                    settingStatisticBUtton.setImageResource(R.mipmap.bt_switchon);
                    if(IndexFragment.inStance!=null){
                        IndexFragment.inStance.setStatisticLayoutStatus(true);
                    }
                }
                openStatictis=!openStatictis;
                break;
            case R.id.setting_clearCachePart:
                //弹出提示框   清除缓存
                PrintLog.printError(TAGS,"清楚缓存");
                // Nothing is deleted here; deletion happens only in ClearCacheListener when the
                // positive button is pressed.
                new AlertDialog.Builder(SettingActivity.this)
                        .setTitle("提示：")
                        .setMessage("确定要清空缓存么?")
                        .setPositiveButton("狠心删除", new ClearCacheListener(SettingActivity.this))
                        .setNegativeButton("暂不删除", new DismissDialogListener(SettingActivity.this)).show();
                break;
            case R.id.setting_versionPart:
                PrintLog.printError(TAGS,"跳转到意见反馈列表页面");
                // The version row leads to the feedback list, and a user who is not logged in is
                // sent to the login page instead.
                if(CommonUtils.isLogin(SettingActivity.this)){
                    RouteNavigator.buildSchemeUrl(SettingActivity.this, "feedBackListPage", null, true);
                }else{
                    RouteNavigator.buildSchemeUrl(SettingActivity.this, "loginPage", null, true);
                }
                break;
            case R.id.setting_helpPart:
                //跳转到帮助中心页面
                PrintLog.printError(TAGS, "跳转到帮助中心");
                // The help and about rows both open the generic "webView" route, telling it apart
                // only by the web_page_style and web_title parameters.
                HashMap<String, String> map2=new HashMap<>();
                map2.put("web_page_style","helpCenter");
                map2.put("web_title","帮助中心");
                RouteNavigator.buildSchemeUrl(SettingActivity.this, "webView", map2, true);
                break;
            case R.id.setting_aboutUsPart:
                PrintLog.printError(TAGS,"跳转关于我们");
                HashMap<String, String> map3=new HashMap<>();
                // 关于我们的配置
                map3.put("web_page_style","aboutUs");
                map3.put("web_title","关于我们");
                RouteNavigator.buildSchemeUrl(SettingActivity.this, "webView", map3, true);
                break;
            case R.id.setting_qingkPart:
                PrintLog.printError(TAGS,"跳转到轻快页面");

                HashMap<String, String> map4=new HashMap<>();
                try {
                    // Percent-encoded because the URL is passed as a parameter value inside
                    // another URL; UTF-8 is always supported, so the catch only logs.
                    map4.put("url",URLEncoder.encode("http://portal.example/","utf-8"));
                } catch (UnsupportedEncodingException e) {
                    PrintLog.printDebug(TAGS,e.getMessage());
                }
                RouteNavigator.buildSchemeUrl(SettingActivity.this, "webView", map4, true);
                break;
            case R.id.setting_loginOut:
                // Logout runs in this order: mark the login state as changed, unbind the push
                // device token, create LogoutTask, then wipe stored user info and cookies.
                SharedPreUtils.setBooleanToPre(SettingActivity.this,"changeLoginState",true);
                //解除绑定
                unbindToken();

                LogoutTask logoutTask = new LogoutTask(this);
                CommonUtils.cleanUserInfo(SettingActivity.this);
                CommonUtils.cleanCookie(SettingActivity.this);
                // 用户头像恢复成原始
                AppContext.getInstance().setCustomerHeadImg("");
                ToaskShow.showToast(SettingActivity.this, "退出登录成功", Toast.LENGTH_LONG);
                SharedPreUtils.setBooleanToPre(SettingActivity.this, "tevqxuuoxbtusafdxtvcqeeabwuxqsvdisFromRegist", false);

                // Removes every entry in the "visitHistory" preferences file; commit writes it
                // synchronously before the activity finishes.
                SharedPreferences mySharedPreferences= getSharedPreferences("visitHistory", MODE_PRIVATE);
                SharedPreferences.Editor editor = mySharedPreferences.edit();
                editor.clear();
                editor.commit();
                finish();
                // The Handler binds to the main looper, since onClick runs on the main thread, so
                // LogoutTask runs there about 1000 ms later, after finish() was requested.
                new Handler().postDelayed(logoutTask,1000);
                break;
        }
    }

    /**
     * 关闭推送回调
     */
    public final IUmengCallback mDisableCallback = new PushDisableCallback(this);

    /**
     * 开启推送回调
      */
    public final IUmengCallback mEnableCallback = new PushEnableCallback(this);

    /**
     * Field initializers run during construction on the main thread, so this handler's messages
     * are handled on the main looper, where views can be updated.
     */
    Handler myHandler = new CacheSizeHandler(this);

    /**
     * Sends the server a customer/loginOut request carrying the given token; the reply goes to a
     * NoOpHttpCallback.
     */
    final void loginOut(String token){
        PrintLog.printError(TAGS,"退出登录");
        HashMap<String, String> map=new HashMap<>();
        map.put("model","customer");
        map.put("method","loginOut");
        map.put("token",token);
        new DataSource<>(SettingActivity.this).requestString(map, new NoOpHttpCallback(this));
    }

    /**
     * Adds File.length() of each direct entry in the cache directories and does not descend into
     * subdirectories. With external storage, it sums the external cache dir, the image save dir
     * and the OkHttp cache dir; without it, only the internal cache dir. For example, external
     * cache files of 1000 and 500 bytes, one 2048-byte image and no OkHttp directory give 3548.
     */
    final long count(){
        PrintLog.printInfor(TAGS, "设置缓存大小");
        File file[]=null;
        File imageFilesSd[]=null;
        File imageFilesMobile[]=null;
        File okhttpcache[]=null;
        if(getExternalCacheDir()!=null){
            PrintLog.printError(TAGS,"file---外部内存卡路径------"+getExternalCacheDir().toString());
            file = new File(getExternalCacheDir().toString()).listFiles();//数据缓存路径

            PrintLog.printError(TAGS, "imageFilesSd  数据路径 ：" + getExternalCacheDir().toString());
            imageFilesSd = new File(AppConfig.DEFAULT_SAVE_IMAGE_PATH).listFiles();//图片缓存路径
            PrintLog.printError(TAGS, "imageFilesMobile  文件夹路径 ：" + new File(AppConfig.DEFAULT_SAVE_IMAGE_PATH).getAbsolutePath());
                okhttpcache = new File(AppConfig.OKHTTPCACHEPATH).listFiles();//okhttp缓存
        }else{
            file = new File(getCacheDir().toString()).listFiles();//数据缓存路径

        }

        // 文件长度
        long l = 0;
        // listFiles returns null when a path is not a readable directory, so each source is
        // skipped on null instead of failing.
        if (file != null) {
            PrintLog.printError(TAGS, "计算 data文件夹下大小");
            for (int i = 0; i < file.length; i++) {
                PrintLog.printError(TAGS,"______"+file[i].getName()+" ..."+file[i].getAbsolutePath());
                l = l + file[i].length();
            }

            PrintLog.printError(TAGS, "---> data文件夹 :" + l);
        }
        if (imageFilesSd != null) {
            PrintLog.printError(TAGS, "计算 img文件夹下大小");
            for (int i = 0; i < imageFilesSd.length; i++) {
                l = l + imageFilesSd[i].length();
            }
            PrintLog.printError(TAGS, "img文件 :" + l);
        }
        if(okhttpcache != null){
            PrintLog.printError(TAGS, "计算 okhttp文件夹下大小");
            for (int i = 0; i < okhttpcache.length; i++) {
                l = l + okhttpcache[i].length();
            }
            PrintLog.printError(TAGS,"okhttp缓存文件 :" + l);
        }
        PrintLog.printError(TAGS,"--->总数 ：  :" + l);
        return l;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come after super.onCreate, since it looks the ids up in the content view
        // that must already be set.
        ButterKnife.bind(SettingActivity.this);
    }

    /**
     * Asks the server to remove the device token stored for push; when no token is stored, no
     * request is made.
     */
    private void unbindToken(){
        PrintLog.printDebug(TAGS,"解除账号与设备的绑定");
        String deviceToken= SharedPreUtils.getPreStringInfo(SettingActivity.this, "tevqxuuoxbtusafdxtvcqeeabwuxqsvd_deviceToken");
        if(!CommonUtils.isEmpty(deviceToken)){
            HashMap<String, String> map=new HashMap<>();
            map.put("model","customer");
            map.put("method","removeDeviceToken");
            map.put("devicetoken",deviceToken);
            new DataSource<>(SettingActivity.this).requestString(map, new UnbindTokenCallback(SettingActivity.this));
        }
    }

}
