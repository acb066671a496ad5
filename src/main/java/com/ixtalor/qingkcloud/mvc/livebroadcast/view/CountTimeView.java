/*
 * A countdown widget showing days, hours, minutes and seconds until a broadcast start time.
 * setTimeAndStart turns the start string into remaining milliseconds, draws it once, and starts
 * CountTimeCountDown to tick every second. Updates run through longToString on the UI thread and
 * pad values with formatNumString. When the countdown ends, changeStatus can hide the view and
 * notify the ChangeChannelListener. The Context must be an Activity because longToString casts it.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.listener.ChangeChannelListener;
import com.ixtalor.qingkcloud.helper.DateUtil;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 直播时间倒数计时
 */

public class CountTimeView extends LinearLayout {


    @Bind(R.id.countTime_days)
    TextView countTimeDays;
    @Bind(R.id.countTime_hours)
    TextView countTimeHours;
    @Bind(R.id.countTime_minutes)
    TextView countTimeMinutes;
    @Bind(R.id.countTime_seconds)
    TextView countTimeSeconds;
    private Context context;
    private CountDownTimer timer;
    private ChangeChannelListener listener;
    /**
     * Units in milliseconds: MINUTE = 60000, HOURS = 3600000, DAY = 86400000.
     */
    public static final long SECOND = 1000;
    public static final long MINUTE = 60 * SECOND;
    public static final long HOURS = 60 * MINUTE;
    public static final long DAY = 24 * HOURS;


    public interface  TimeFinishListener{
        void timeFinished();
    }

    /**
     * This ChangeChannelListener is the one changeStatus triggers. The TimeFinishListener given to
     * setTimeAndStart is passed separately to the timer.
     */
    public void setListener(ChangeChannelListener listener) {
        this.listener = listener;
    }

    public CountTimeView(Context context) {
        super(context);
        this.context = context;
        initUI();
    }

    public CountTimeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initUI();
    }

    public CountTimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initUI();

    }

    private void initUI() {
        // Inflates into this layout before ButterKnife.bind, which needs the four ids present.
        LayoutInflater.from(context).inflate(R.layout.count_time_layout, this);
        ButterKnife.bind(this);
        AutoUtils.autoSize(this);
    }

    /**
     * The start time is parsed with pattern "yy-MM-dd HH:mm". For a start 90 seconds away, expire
     * is 90000 ms: it is drawn at once, then the timer counts down in 1000 ms steps.
     */
    public void setTimeAndStart(String beginTimeStr, TimeFinishListener listener) {
        long expire = DateUtil.dateStringToLong(beginTimeStr, "yy-MM-dd HH:mm") - System.currentTimeMillis();
        longToString(expire);
        PrintLog.printDebug("CountTimeView", "--倒数计时总时间 ：--" + expire);
        this.timer = new CountTimeCountDown(this, expire, SECOND, listener);
        timer.start();
    }

    /**
     * Hides the whole widget, then calls onTrigger only if a listener was set.
     */
    final void changeStatus(){
        setVisibility(View.GONE);
        if(listener != null){
            listener.onTrigger();
        }
    }

    /**
     * Safe to call before any start; it only cancels an existing timer.
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

     /**
      * Hands the duration to UpdateCountTimeRunnable on the UI thread, so timer callbacks can call
      * this from any thread.
      */
     final void longToString(long duration) {
        ((Activity)context).runOnUiThread(new UpdateCountTimeRunnable(this,duration));
    }


     /**
      * Pads single digits to two characters: 7 becomes "07", while 12 stays "12".
      */
     final String formatNumString(long num) {
        return num < 10 ? "0" + num : String.valueOf(num);
    }
}
