package com.ixtalor.qingkcloud.helper;

import android.content.Context;
import android.os.Environment;

import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

/**
 * 应用配置：接口地址、存储路径、运行时开关，以及保存在 app_config/config 文件中的属性
 */
public class AppConfig {
    private final static String APP_CONFIG = "config";

    /** 默认接口地址，可用系统属性 qingk.api.url 替换 */
    public static final String DEFAULT_API_URL = "https://api.cloudtv.example/jkplatform/v1/";

    public final static String DEFAULT_SAVE_IMAGE_PATH = Environment.getExternalStorageDirectory()
            + File.separator + "qingkcloud" + File.separator + "img" + File.separator;

    public final static String DEFAULT_SAVE_FILE_PATH = Environment.getExternalStorageDirectory()
            + File.separator + "qingkcloud" + File.separator + "download" + File.separator;

    public final static String OKHTTPCACHEPATH = Constants.OKHTTPCACHEPATH;

    /** 客户端与服务器的时间差（毫秒） */
    public static long TIME_LAG = 0;

    /** 是否为送审版本 */
    public static boolean APP_ISEXAMINE = false;

    /** 播放器高度（设计稿像素） */
    public static int playVideoViewHeight = 422;

    /** 推送通知点击：自定义动作按路由地址跳转 */
    public static UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
        @Override
        public void dealWithCustomAction(Context context, UMessage msg) {
            RouteNavigator.navigateWithFlag(context, msg.custom, false);
        }
    };

    private final Context mContext;

    private AppConfig(Context context) {
        mContext = context;
    }

    public static AppConfig getAppConfig(Context context) {
        return new AppConfig(context.getApplicationContext());
    }

    /** 接口地址，每次请求时读取 */
    public static String getApiUrl() {
        return System.getProperty("qingk.api.url", DEFAULT_API_URL);
    }

    /** 上传服务地址（默认为调用处自己的地址），每次上传时读取 */
    public static String getUploadUrl(String codeUrl) {
        return System.getProperty("qingk.upload.url", codeUrl);
    }

    /** 应用 id（路由协议 "qk" + id + "://"） */
    public static String getAppID(Context context) {
        String appId = SharedPreUtils.getPreStringInfo(context, "app_save_appid");
        return "".equals(appId) ? "YOUR_APP_ID" : appId;
    }

    private File configFile() {
        return new File(mContext.getDir(APP_CONFIG, Context.MODE_PRIVATE), APP_CONFIG);
    }

    public Properties get() {
        Properties props = new Properties();
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(configFile());
            props.load(fis);
        } catch (Exception e) {
            // 还没有配置文件
        } finally {
            try {
                if (fis != null) fis.close();
            } catch (Exception e) {
            }
        }
        return props;
    }

    public String get(String key) {
        return get().getProperty(key);
    }

    private void setProps(Properties props) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(configFile());
            props.store(fos, null);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) fos.close();
            } catch (Exception e) {
            }
        }
    }

    public void set(Properties ps) {
        Properties props = get();
        props.putAll(ps);
        setProps(props);
    }

    public void set(String key, String value) {
        Properties props = get();
        props.setProperty(key, value);
        setProps(props);
    }

    public void remove(String... key) {
        Properties props = get();
        for (String k : key) {
            props.remove(k);
        }
        setProps(props);
    }
}
