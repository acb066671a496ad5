package com.ixtalor.qingkcloud.general.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;

/**
 * 节目预约提醒：到点（节目开始前15分钟）弹出通知，点击通知打开节目页面
 */
public class BootReceiver extends BroadcastReceiver {
    private static final String TAG = "BootReceiver";
    static final String ACTION_REMIND = "com.ixtalor.qingkcloud.action.PROGRAM_REMIND";
    static final String ACTION_OPEN = "com.ixtalor.qingkcloud.action.PROGRAM_OPEN";

    @Override
    public void onReceive(Context context, Intent intent) {
        String url = intent.getStringExtra("url");
        if (ACTION_REMIND.equals(intent.getAction())) {
            showNotification(context, url, intent.getStringExtra("content"), intent.getIntExtra("requestCode", 0));
        } else if (ACTION_OPEN.equals(intent.getAction()) && url != null) {
            PrintLog.printDebug(TAG, "打开预约节目:" + url);
            if (HomePageActivity.homePageActivityInstance == null) {
                Intent home = new Intent(context, HomePageActivity.class);
                home.putExtra("path", url);
                home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(home);
            } else {
                RouteNavigator.navigateWithFlag(context, url, false);
            }
        }
    }

    private void showNotification(Context context, String url, String content, int requestCode) {
        Intent open = new Intent(context, BootReceiver.class).setAction(ACTION_OPEN).putExtra("url", url);
        PendingIntent contentIntent = PendingIntent.getBroadcast(context, requestCode, open,
                PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new Notification.Builder(context)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setTicker(content)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(content)
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .getNotification();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(requestCode, notification);
    }

    private static PendingIntent remindIntent(Context context, int requestCode, Intent intent) {
        intent.setClass(context, BootReceiver.class).setAction(ACTION_REMIND);
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * 设置预约提醒
     *
     * @param url         点击通知打开的页面地址
     * @param content     提醒内容
     * @param time        提醒时间（毫秒）
     * @param requestCode 提醒编号，取消时使用
     * @param liveVideoId 频道ID
     */
    public static void setReminder(Context context, String url, String content, long time, int requestCode,
                                   String liveVideoId) {
        Intent intent = new Intent().putExtra("url", url).putExtra("content", content)
                .putExtra("requestCode", requestCode).putExtra("liveVideoId", liveVideoId);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, time, remindIntent(context, requestCode, intent));
        PrintLog.printDebug(TAG, "设置预约提醒:" + requestCode + " " + content);
    }

    /**
     * 取消预约提醒
     */
    public static void cancelReminder(Context context, int requestCode) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(remindIntent(context, requestCode, new Intent()));
        PrintLog.printDebug(TAG, "取消预约提醒:" + requestCode);
    }
}
