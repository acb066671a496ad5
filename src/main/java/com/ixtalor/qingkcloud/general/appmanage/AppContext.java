/*
 * Application subclass that sets up the app's shared services once per process and holds session
 * state that other code reads through the static instance. attachBaseContext runs first. It loads
 * any hot-fix patch from a per-version directory. Then, on devices below API 21 and outside the
 * ':mini' process, it installs secondary dexes, first blocking until installFinish has stored a
 * matching classes2.dex digest or a timeout passes. onCreate then sets the static instance and
 * configures image loading, HTTP timeouts, share SDKs, crash reporting, a connectivity receiver,
 * push registration and a server clock check that feeds timestamp().
 */
package com.ixtalor.qingkcloud.general.appmanage;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.support.multidex.MultiDex;
import android.util.Log;

import cn.jiajixin.nuwa.Nuwa;

import com.google.gson.Gson;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.ixtalor.qingkcloud.bean.TimeBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseApplication;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.listener.NetWorkReceiver;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.general.okhttp.OkHttpUtils;
import com.ixtalor.qingkcloud.general.okhttp.cookie.PersistentCookieStore;
import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.StringUtils;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.squareup.picasso.Picasso;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.tauth.Tencent;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.zhy.autolayout.config.AutoLayoutConifg;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import okhttp3.Request;

/**
 * 自定义应用程序
 * 
 */
public class AppContext extends BaseApplication  {
    /**
     * Preference key under which installFinish stores the SHA1 digest of classes2.dex; needWait
     * compares the current APK's digest against it.
     */
    public static final String KEY_DEX2_SHA1 = "dex2-SHA1-Digest";
    /**
     * Broadcast action sent only after push registration succeeds and the device token has been
     * saved.
     */
    public static final String UPDATE_STATUS_ACTION = "com.umeng.message.example.action.UPDATE_STATUS";
    /**
     * Assigned in onCreate only inside the QQ branch, so it stays null until then and callers must
     * check it.
     */
    public static  Tencent  mTencent = null;

    /** 新浪微博  */
    public static IWeiboShareAPI weiboShareApi;

    /**判断是否是首次启动**/
    public static boolean isFirstIn = true;

    static {
        // Runs in the static initializer so the native stringFromJNI is bound before any instance
        // exists; if the library is missing, class initialization fails with UnsatisfiedLinkError.
        System.loadLibrary("qingk-jni");
    }

    /**
     * 设置是否是首次启动状态
     * @param isFirstIn
     */
    public void setIsFirstIn(boolean isFirstIn) {
        this.isFirstIn = isFirstIn;
    }

    public static final int PAGE_SIZE = 20;// 默认分页大小

    private static final boolean ENABLE_HOTFIX = false;

    private boolean hasPatch = false;
    String TAG = "AppContext";

    private PersistentCookieStore myCookieStore;
    private boolean login = false; // 登录状态
    private int loginUid = 0; // 登录用户的id
    private int ScreenWidth; // 屏幕的宽度px
    private int ScreenHeight; // 屏幕的高度px
    /**
     * Defaults hold until the setters run: a single space for the image and "-1" for the id.
     */
    private String customerHeadImg=" ";
    private String customerId="-1";
    private NetWorkReceiver netWorkReceiver;
    private String token = "";

    /**
     * Assigned at the start of onCreate. The static helpers uid(), appid() and token() read it, so
     * they must not be called before onCreate.
     */
    static AppContext instance;
    public static AppContext getInstance() {
        return instance;
    }
    /**
     * 是否加载图片
     */
    public static void setLoadImage(boolean flag) {
        set("KEY_LOAD_IMAGE", flag);
    }

    /**
     * 是否第一次开启应用
     */
    public static boolean isFristStart() {
        // Defaults to true when the key has never been written, so a fresh install reports a first
        // start until setFristStart(false) is called.
        return getPreferences().getBoolean("KEY_FRIST_START", true);
    }

    /**
     * 是否第一次开启应用
     */
    public static void setFristStart(boolean isFrist) {
        set("KEY_FRIST_START", isFrist);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, so that static helpers and callbacks reached during the rest
        // of onCreate see a non-null instance.
        instance=this;
        //autolayout初始化
        AutoLayoutConifg.getInstance().useDeviceSize();
        // picasso图片加载引擎初始化
        Picasso.setSingletonInstance(new Picasso.Builder(this)
                .downloader(new OkHttp3Downloader(new File(AppConfig.DEFAULT_SAVE_IMAGE_PATH))).build());
        // okhttp设置请求的网络超时时长 单位：毫秒
        OkHttpUtils.getInstance().setConnectTimeout(10000, TimeUnit.MILLISECONDS);

        /******* 微博分享开始 ********/
        String platforName=SharedPreUtils.getPreStringInfo(instance,"tevqxuuoxbtusafdxtvcqeeabwuxqsvd5.2.0.1share_patform_names");
        if(!(CommonUtils.isEmpty("YOUR_WX_APP_ID")||CommonUtils.isEmpty("YOUR_WX_SECRET"))){
            //设置分享平台名字
            platforName=platforName+"_weixin";
        }
        if(!(CommonUtils.isEmpty("")||CommonUtils.isEmpty(""))){
            //设置分享平台名字
            platforName=platforName+"_sina";
            // The Weibo API must be registered after it is created and before sharing calls use
            // it.
            weiboShareApi = WeiboShareSDK.createWeiboAPI(this.getApplicationContext(), "");
            weiboShareApi.registerApp();
        }
        if(!(CommonUtils.isEmpty("YOUR_QQ_APP_ID")||CommonUtils.isEmpty("YOUR_QQ_APP_KEY"))){
            //设置分享平台名字
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
            platforName=platforName+"_qq";
        }
        SharedPreUtils.setStringToPre(instance,"tevqxuuoxbtusafdxtvcqeeabwuxqsvd5.2.0.1share_patform_names",platforName);
        /******* 微博分享结束 ********/
        //Bugly
        CrashReport.initCrashReport(instance, "YOUR_BUGLY_APP_ID", false);
        // 初始化  检测网络
        this.setNetListener();
        // 检查服务器时间
        checkTime();
        //注册推送服务
        final PushAgent pushAgent = PushAgent.getInstance(this);
        pushAgent.setNotificationPlaySound(1);
        // new Handler() binds to the main looper because onCreate runs on it; the click handler is
        // attached after a 1000 ms delay rather than at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pushAgent.setNotificationClickHandler(AppConfig.notificationClickHandler);
            }
        },1000);
        // On success, the device token is saved under a preference key and UPDATE_STATUS_ACTION is
        // broadcast. Failures are ignored, which leaves any earlier saved token in place.
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回deviceToken
                PrintLog.printError(TAG, "device token: " + deviceToken);
                SharedPreUtils.setStringToPre(AppContext.instance,"tevqxuuoxbtusafdxtvcqeeabwuxqsvd_deviceToken",deviceToken);
                sendBroadcast(new Intent(UPDATE_STATUS_ACTION));
            }
            @Override
            public void onFailure(String s, String s1) {
            }
        });
    }

    /**
     * 网络变化监听
     */
    private void setNetListener(){
        IntentFilter filter = new IntentFilter();
        // CONNECTIVITY_ACTION is delivered on each network change. The receiver is kept in a field
        // so unRegisterNetReceiver can remove it later.
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        netWorkReceiver = new NetWorkReceiver();
        registerReceiver(netWorkReceiver, filter);
    }

    /**
     * defined static load so
     * @return
     * @throws Exception
     */
   public static native String stringFromJNI()throws Exception;

    /**
     * 应用配置文件信息
     * @param key
     * @return
     */
    public boolean containsProperty(String key) {
        // Checks the key in the Properties that AppConfig returns through getProperties.
        return getProperties().containsKey(key);
    }
    public Properties getProperties() {
        return AppConfig.getAppConfig(this).get();
    }
    public void setProperties(Properties ps) {
        AppConfig.getAppConfig(this).set(ps);
    }
    public void setProperty(String key, String value) {
        AppConfig.getAppConfig(this).set(key, value);
    }
    public String getProperty(String key) {
        return AppConfig.getAppConfig(this).get(key);
    }
    public void removeProperty(String... key) {
        AppConfig.getAppConfig(this).remove(key);
    }

    /**
     * 获取软件唯一Id
     * @return
     */
    public String getAppId() {
        // Creates a random UUID on the first call and persists it as APP_UNIQUEID, so later calls
        // return the same value until that property is removed.
        String uniqueID = getProperty("APP_UNIQUEID");
        if (StringUtils.isEmpty(uniqueID)) {
            uniqueID = UUID.randomUUID().toString();
            setProperty("APP_UNIQUEID", uniqueID);
        }
        return uniqueID;
    }
    /**
     * 获取App安装包信息
     * 
     * @return
     */
    public PackageInfo getPackageInfo() {
        PackageInfo info = null;
        try {
            // Flag 0 requests no optional fields, only the basic package data such as versionName.
            info = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace(System.err);
            Log.e(TAG, "PackageInfo", e);
        }
        // Falls back to an empty PackageInfo so callers never receive null; its fields then keep
        // their defaults.
        if (info == null)
            info = new PackageInfo();
        return info;
    }

    /**
     * 清除登录信息
     */
    public void cleanLoginInfo() {
        this.loginUid = 0;
        this.login = false;
        // Removes all the user.* properties in one call; the cookie property is left to
        // cleanCookie.
        removeProperty("user.uid", "user.name",
                "user.face", "user.location",
                "user.followers", "user.fans",
                "user.score", "user.isRememberMe","user.gender","user.favoritecount");
    }

    /**
     * 获取登录用户id
     * 
     * @return
     */
    public int getLoginUid() {
        return this.loginUid;
    }

    /**
     * 用户是否登录
     * 
     * @return
     */
    public boolean isLogin() {
        return login;
    }

    /**
     * 用户注销
     */
    public void Logout() {
        // Clears the stored login properties first, then the cookie property, and finally
        // broadcasts the logout action to any registered receivers.
        cleanLoginInfo();
        cleanCookie();
        this.login = false;
        this.loginUid = 0;
        Intent intent = new Intent("net.oschina.action.LOGOUT");
        sendBroadcast(intent);
    }

    /**
     * 清除cookie
     */
    public void cleanCookie() {
        removeProperty("cookie");
    }
    /**
     * 清除app缓存
     */
    public void clearAppCache() {
        // Removes each property whose key starts with "temp": for example, "temp_list" is removed
        // and "user.uid" stays.
        Set<Object> keys = getProperties().keySet();
        for (Object key : keys) {
            if (key.toString().startsWith("temp"))
                removeProperty(key.toString());
        }
    }


    public int getScreenWidth() {
        return ScreenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        ScreenWidth = screenWidth;
    }

    public int getScreenHeight() {
        return ScreenHeight;
    }

    public void setScreenHeight(int screenHeight) {
        ScreenHeight = screenHeight;
    }

    public String getCustomerHeadImg() {
        return customerHeadImg;
    }

    public void setCustomerHeadImg(String img) {
        this.customerHeadImg=img;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String id) {
        this.customerId=id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * 解绑网络监听
     */
    public void unRegisterNetReceiver() {
        // The field is nulled after a successful unregister, so a second call does nothing. An
        // IllegalArgumentException for a receiver that is not registered is caught and logged.
        try {
            if (netWorkReceiver != null) {
                this.unregisterReceiver(netWorkReceiver);
                netWorkReceiver = null;
            }
        } catch (Exception e) {
            PrintLog.printError(TAG,"Exception:"+e.getMessage());
            Log.e(TAG, "unRegisterNetReceiver", e);
        }
    }

    /**
     * 产生GUID
     * @return
     */
    public static String createGUID(){
        // Removing the hyphens from a random UUID leaves a 32-character hex string.
        return UUID.randomUUID().toString().replace("-","");
    }
    /**
     * 返回唯一识别码
     */
    public static String uid() {
        // The device id is cached in preferences after the first lookup, so later calls skip
        // CommonUtils.getDeviceId.
        String id = SharedPreUtils.getPreStringInfo(instance,"app_save_uid");
        if(CommonUtils.isEmpty(id)){
            id = CommonUtils.getDeviceId(instance);
            SharedPreUtils.setStringToPre(instance,"app_save_uid", id);
        }
        return id;
    }

    /**
     * 返回时间戳
     */
    public static String timestamp() {
        // yyyyMMddHHmmss gives a 14-digit local timestamp.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        long current = new Date().getTime();
        //减少客户端和服务器时间的时间差
        current = current - AppConfig.TIME_LAG;
        return sdf.format(new Date(current));
    }

    /**
     * @Description 返回应用id
     */
    public static String appid() {
        // Falls back to the built-in app id when no value is stored.
        String result = SharedPreUtils.getPreStringInfo(instance,"app_save_appid");
        if(CommonUtils.isEmpty(result)){
            result = "YOUR_APP_ID";
        }
        return result;
    }

    /**
     * 返回app版本号
     */
    public static String version() {
        return "5.2.0.1";
    }

    /**
     * @Description 返回用户Token
     */
    public static String token() {
       return SharedPreUtils.getPreStringInfo(instance,"user_token");
    }

    /**
     * 返回是不是第一次打开应用
     */
    public static boolean isFirstIn() {
        return SharedPreUtils.getPreBooleanInfo(instance,"firstIn");
    }

    /**
     * 检查服务端时间
     */
    private void checkTime(){
        //服务端时间
        Map<String, Object> map = new HashMap<String, Object>();
        // model and method select the server's time call; on errors, ResponseCallback reports them
        // as "common/time".
        map.put("model", "common");
        map.put("method", "time");
        // Only loadString does any work. The other callbacks ignore list results and errors, so a
        // failed request leaves TIME_LAG unchanged.
        new DataSource<TimeBean>(map,this).requestString(new ListLoadCallback() {
            @Override
            public void loadList(List data) {
            }

            @Override
            public void retLoad(String result) {

            }

            @Override
            public void systemError(Request request, String apiName, Exception ex) {
            }

            @Override
            public void loadString(String result) {
                PrintLog.printError(TAG,"result :"+result);
                // Extracts the "results" node; the body's time field is expected in yyyy-MM-dd
                // HH:mm:ss.
                String dataResult=GsonUtils.getNoteJsonString(result, "results");
                TimeBean timeBean=new Gson().fromJson(dataResult, TimeBean.class);
                if(timeBean!=null&&timeBean.getBody()!=null){
                    String timeString=timeBean.getBody().getTime();
                    if(!CommonUtils.isEmpty(timeString)){
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {
                            Date date=formatter.parse(timeString);
                            PrintLog.printError(TAG,"date : 服务器时间 ："+date);
                            // Lag is device time now minus server time, in ms, and is positive
                            // when the device clock is ahead. The network delay of the reply is
                            // included in this difference.
                            AppConfig.TIME_LAG=new Date().getTime() - date.getTime();
                        } catch (ParseException e) {
                            e.printStackTrace();
                            Log.e(TAG, "checkTime", e);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Must come first, because Nuwa and MultiDex below need the base context to be attached.
        super.attachBaseContext(base);

        //mark for hotfix 系统自带的安装
        Nuwa.init(this);
        try {
            // mark for hotfix 安装Patch 手动
            File patchDir = new File(base.getFilesDir().getAbsolutePath()
                    + "/app/qkclound/patch/" + version().substring(0, 5).replaceAll("\\.", ""));
            if (patchDir.isDirectory()) {
                File files[] = patchDir.listFiles();
                // Only the first listed file is loaded. listFiles gives no ordering guarantee, so
                // the directory should hold one patch.
                if (files.length > 0) {
                    PrintLog.printError(TAG, "存在patch包,路径为:" + files[0].getAbsolutePath());
                    if (!"YOUR_PATCH_SECRET_KEY".equals("YOUR_APP_ID")) {
                        Nuwa.loadPatch(this, files[0].getAbsolutePath());
                    }
                }
            }
        } catch (Exception e) {
            PrintLog.printError(TAG, "异常:" + e);
        }
        // API 21 and above load multiple dexes natively, so this branch runs only on older devices
        // and never in the ':mini' process.
        if (!quickStart() && Build.VERSION.SDK_INT < 21) {
            // Waits only when the current APK's classes2.dex digest differs from the one stored
            // for this version, as happens on the first launch after an install or update.
            if (needWait(base)) {
                waitForDexopt(base);
            }
            MultiDex.install(this);
        }
    }

    public boolean quickStart() {
        String p = getCurProcessName(this);
        // A process name containing ":mini" marks the quick-start process.
        if (StringUtils.contains(p, ":mini")) {
            PrintLog.printInfor("loadDex",":mini start!");
            return true;
        }
        return false;
    }
    private boolean needWait(Context context) {
        String flag = get2thDexSHA1(context);
        // The preference file is named by versionName, so an update starts with no stored digest.
        // MODE_MULTI_PROCESS lets this process see a digest written by installFinish in another
        // process.
        SharedPreferences sp = context.getSharedPreferences(getPackageInfo().versionName, MODE_PRIVATE | MODE_MULTI_PROCESS);
        String saveValue = sp.getString(KEY_DEX2_SHA1, "");
        return !StringUtils.equals(flag, saveValue);
    }
    private String get2thDexSHA1(Context context) {
        ApplicationInfo ai = context.getApplicationInfo();
        String source = ai.sourceDir;
        String ret = null;
        try {
            // Reads the APK's signed manifest entry for classes2.dex. Any failure, including a
            // missing entry, is caught and yields null.
            JarFile jarFile = new JarFile(source);
            Manifest mf = jarFile.getManifest();
            Map<String, Attributes> map = mf.getEntries();
            Attributes attributes = map.get("classes2.dex");
            jarFile.close();
            ret = attributes.getValue("SHA1-Digest");
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "get2thDexSHA1", e);
        }
        return ret;
    }
    public void installFinish(Context context) {
        SharedPreferences sp = context.getSharedPreferences(getPackageInfo().versionName, MODE_PRIVATE | MODE_MULTI_PROCESS);
        // commit() writes synchronously, so a process polling needWait can see the new digest on
        // its next check.
        sp.edit().putString(KEY_DEX2_SHA1, get2thDexSHA1(context)).commit();
    }

    public String getCurProcessName(Context context) {
        try {
            int pid = android.os.Process.myPid();
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Looks for this pid among the running processes; returns null if it is not listed or
            // the lookup throws.
            for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
                if (appProcess.pid == pid) {
                    return appProcess.processName;
                }
            }
        } catch (Exception e) {
            PrintLog.printError(TAG, "异常:" + e);
        }
        return null;
    }

    public void waitForDexopt(Context base) {
        Intent intent = new Intent();
        try {
            // The activity class is looked up by name. It is started in a new task because base is
            // not an Activity context.
            intent.setClass(base, Class.forName("com.ixtalor.qingkcloud.general.appmanage.LoadResActivity"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            base.startActivity(intent);
        } catch (ClassNotFoundException e) {
            PrintLog.printError(TAG, "异常:" + e);
        }
        long startWait = System.currentTimeMillis();
        // Polls every 200 ms for up to 10 s (20 s below API 12), then returns so MultiDex.install
        // runs anyway.
        long waitTime = 10 * 1000;
        if (Build.VERSION.SDK_INT < 12) {
            waitTime = 20 * 1000;
        }
        while (needWait(base)) {
            try {
                long nowWait = System.currentTimeMillis() - startWait;
                if (nowWait < waitTime) {
                    Thread.sleep(200);
                } else {
                    return;
                }
            } catch (InterruptedException e) {
                // An interrupt is only logged; the loop keeps polling until the deadline passes.
                PrintLog.printError(TAG, "异常:" + e);
            }
        }
    }

    /**********************自定义热修复开始***********************/
    public boolean isHasPatch() {
        return hasPatch;
    }

    public void setHasPatch(boolean hasPatch) {
        this.hasPatch = hasPatch;
    }
    /**********************自定义热修复结束***********************/

    /** * 获取存储的Cookie*/
    public PersistentCookieStore getMyCookieStore() {
        // Created on the first request and reused after that.
        if(myCookieStore==null){
            myCookieStore=new PersistentCookieStore(this);
        }
        return myCookieStore;
    }
    public void clearCookies(Context context){
        // Reuses the existing store if there is one; otherwise it creates one from the given
        // context before removing all cookies.
        if(myCookieStore==null){
            myCookieStore=new PersistentCookieStore(context);
        }
        myCookieStore.removeAll();
    }
}
