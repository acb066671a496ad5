/*
 * Shows a modal update prompt with buttons to exit the app, update now or continue the update in
 * the background. Construction takes either a CheckUpdateBean, which also fills in the title and
 * description, or a bare download URL. Update now validates the URL, creates a DownLoadFile, and
 * starts a DownloadThread wired to a DownloadProgressListener on this dialog. The background
 * button depends on that DownLoadFile: it posts or refreshes a notification and then either
 * installs the finished file or sends the user to the home screen. The static updateDialog field
 * points to the most recently built instance.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.CheckUpdateBean;
import com.ixtalor.qingkcloud.general.appmanage.AppManager;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.DownLoadFile;
import com.ixtalor.qingkcloud.helper.OpenFile;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;

/**
 * 更新弹窗
 */
public class UpdateDialog extends Dialog implements View.OnClickListener {

    private static final String TAG = "UpdateDialog";

    Activity context;

    private LayoutInflater inflater;

    private CheckUpdateBean updateBean;

    private TextView backStageUpdateView;

    private TextView exitButton;

    private TextView updateNowView;

    private TextView titleView;

    TextView contentView;

    ProgressBar progressBar;

    /**
     * The handler and the download listener and thread created in onClick all receive this dialog.
     */
    Handler handler = new UpdateHandler(this);

    private String loadUrl;// 更新下载地址

    /**
     * 下载APK文件Manager
     */
    DownLoadFile downLoadFile;

    /**
     * 创建通知栏,NotificationManager对象
     */
    NotificationManager manager;

    /**
     * 创建通知
     */
    Notification notify;

    /**
     * The notification id used by createNofication and cancelled on exit. The refresh in onClick
     * passes the literal 1, which equals this value, so it replaces the same notification.
     */
    static int NOTIFICATIONID = 1;

    /**
     * 通知构建器
     */
    Notification.Builder builder;

    public UpdateDialog(Activity context, CheckUpdateBean updateBean) {
        super(context);
        this.context = context;
        this.updateBean = updateBean;
        loadUrl = updateBean.getUrl();
        inflater = LayoutInflater.from(this.context);
        initView();
    }

    public UpdateDialog(Activity context,String loadUrl) {
    	super(context);
    	this.context = context;
    	this.loadUrl = loadUrl;
    	inflater = LayoutInflater.from(this.context);
    	initView();
    }
    
    private void initView() {
        PrintLog.printError(TAG, "加载布局文件开始... 。");
        // Back presses and outside touches cannot close the dialog, so the user must pick one of
        // the buttons.
        setCancelable(false);
        // The title feature has to be requested before setContentView, which is why this comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View updateDialogView = inflater.inflate(R.layout.update_dialog_layout, null);
        setContentView(updateDialogView);

        contentView = (TextView) updateDialogView.findViewById(R.id.updateDialog_content);

        progressBar = (ProgressBar) updateDialogView.findViewById(R.id.updateDialog_progressBar);

        exitButton = (TextView) updateDialogView.findViewById(R.id.updateDialog_exitButton);
        exitButton.setOnClickListener(this);

        updateNowView = (TextView) updateDialogView.findViewById(R.id.updateDialog_rightNow);
        updateNowView.setOnClickListener(this);

        backStageUpdateView = (TextView) updateDialogView.findViewById(R.id.updateDialog_backstageUpdate);
        backStageUpdateView.setOnClickListener(this);

        // Publishes the instance through the static field, so each new dialog replaces the
        // previous reference.
        updateDialog = this;

        titleView = (TextView) updateDialogView.findViewById(R.id.updateDialog_title);
        // The URL-only constructor leaves updateBean null, so the title and content keep their
        // layout defaults.
        if (updateBean != null) {
            titleView.setText("发现新版本" + updateBean.getVersion());
            contentView.setText(updateBean.getDescript());
        }

    }

    /**
     * 当前的更新弹窗对象
     */
    public static UpdateDialog updateDialog = null;

    /**
     * 设置对话框按钮的点击事件
     */
    @Override
    public void onClick(View view) {
        PrintLog.printError(TAG, "设置按钮的点击事件。。。。");
        switch (view.getId()) {
            case R.id.updateDialog_exitButton:// 点击退出按钮 退出应用
                PrintLog.printError(TAG, "点击退出按钮  退出应用");
                // 判断通知管理器不为空，则关闭通知
                if (manager != null && notify != null) {
                    manager.cancel(NOTIFICATIONID);
                }
                dismiss();
                PrintLog.printError(TAG, "dialog已关闭 ");
                // 退出应用
                AppManager.getAppManager().AppExit(context);
                PrintLog.printError(TAG, "退出应用成功");
                break;
            case R.id.updateDialog_rightNow:// 点击立即更新
                PrintLog.printError(TAG, "立即更新应用 显示加载进度条 下载apk");
                // The dialog switches into download mode: progress is shown, update now is hidden
                // and the background button is revealed.
                progressBar.setVisibility(View.VISIBLE);
                titleView.setText("下载新版本" + (updateBean != null ? updateBean.getVersion() : ""));
                exitButton.setText("退出应用");
                updateNowView.setVisibility(View.GONE);
                backStageUpdateView.setVisibility(View.VISIBLE);
                contentView.setText("");

                String url = loadUrl;
                PrintLog.printError(TAG, "下载地址 ：" + url);
                // Only a non-empty URL ending in lowercase "apk" starts a download. Any other
                // value closes the dialog and exits the app.
                if (CommonUtils.isEmpty(url) || !url.endsWith("apk") || url.endsWith("APK")) {
                    dismiss();
                    PrintLog.printError(TAG, "dialog已关闭 ");
                    // 退出应用
                    AppManager.getAppManager().AppExit(context);
                } else {// 下载apk文件
                    // This DownLoadFile is what the background branch and createNofication later
                    // read for the description, sizes and file.
                    downLoadFile = new DownLoadFile();
                    downLoadFile.setDownloadFileListener(new DownloadProgressListener(this));
                    new DownloadThread(this, url).start();
                }
                break;
            case R.id.updateDialog_backstageUpdate:// 点击后台更新
                // The first press builds and posts the notification. Later presses only retitle it
                // with the current download description.
                if (builder == null) {
                    createNofication();
                } else {
                    builder.setContentTitle(context.getResources().getString(R.string.app_name) + "下载中"
                        + downLoadFile.downDescription);
                    manager.notify(1, builder.getNotification());
                }
                PrintLog.printError(TAG, "后台下载apk");
                /**
                 * 下载完成之后,直接安装
                 */
                if (downLoadFile.downLoadFileSize == downLoadFile.totalSize) {
                    dismiss();
                    new OpenFile(context).openFile(downLoadFile.updateFile);// 安装apk
                    System.exit(0);// 关闭程序
                    android.os.Process.killProcess(android.os.Process.myPid());// 关闭进程
                    context.finish();// 关闭当前Activity
                    manager.cancel(1);// 清除通知
                } else {
                    /**
                     * 后台静默下载功能,点击按钮,返回桌面
                     */
                    Intent mHomeIntent = new Intent();
                    mHomeIntent.setAction(Intent.ACTION_MAIN);
                    mHomeIntent.addCategory(Intent.CATEGORY_HOME);
                    context.startActivity(mHomeIntent);
                }

                break;
        }
    }

    /**
     * 创建通知
     */
    private void createNofication() {
        PrintLog.printError(TAG, "后台更新 。。创建通知栏事件");
        // Tapping the notification opens HomePageActivity in a new task or reuses it if it is
        // already on top. The title reads downLoadFile.downDescription, so this relies on update
        // now having created downLoadFile first.
        manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(context, HomePageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
        /**
         * 创建通知
         */
        builder = new Notification.Builder(context);
        notify =
            builder
                .setSmallIcon(R.mipmap.ic_launcher)
                .setTicker("更新任务进行中")
                .setContentTitle(
                    context.getResources().getString(R.string.app_name) + "下载中" + downLoadFile.downDescription)
                .setAutoCancel(true).setContentIntent(pendingIntent).getNotification();
        /**
         * 显示通知
         */
        manager.notify(NOTIFICATIONID, notify);

    }

}
