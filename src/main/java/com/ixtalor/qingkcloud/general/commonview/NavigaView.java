/*
 * Provides a small dialog menu pinned to the top right of the screen, with entries that jump to
 * the home page or to the user's own page. Both constructors call initWindow, which inflates the
 * layout, tints the two icon texts grey, wires the two entries and makes outside taps dismiss the
 * dialog. showDialog then sets the window's position and size and shows it. getInstance caches one
 * dialog in a static field, and only the "my" entry clears that field. A caller may pass in an
 * audio player, which either entry releases before navigating.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.ixtalor.qingkcloud.mvc.homepage.MyInfoActivity;
import com.ixtalor.qingkcloud.mvc.liveaudio.MusicMediaPlayerView;
import com.zhy.autolayout.utils.AutoUtils;

public class  NavigaView extends Dialog implements View.OnClickListener {

    private RelativeLayout toIndex;
    private RelativeLayout toQuanzi;
    private RelativeLayout toMycenter;

    private TextView indexIcon;
    private TextView myinfoIcon;

    private ImageView xiaoXiView;

    Context context;

    /**
     * 直播音频详情这里的播放器
     */
    MusicMediaPlayerView liveaudioDetailPlayerView;

    public static NavigaView instance;
    /**
     * When an instance is already cached, the context and theme passed here are ignored; they are
     * only used the first time, or after the "my" entry has cleared the field.
     */
    public static synchronized NavigaView getInstance(Context iv, int themeResId) {
        if(instance == null) {
            instance = new NavigaView(iv, themeResId);
        }
        return instance;
    }
    public NavigaView(Context context) {
        super(context);
        this.context = context;
        initWindow();
    }

    public NavigaView(Context context, int theme) {
        super(context, theme);
        this.context = context;
        initWindow();
    }

    /**
     * This class-level handler does nothing; each entry gets its own listener in initWindow.
     */
    @Override
    public void onClick(View v) {
    }

    private void initWindow() {
        LayoutInflater mInflate = LayoutInflater.from(context);
        // Inflated with no parent, because setContentView below attaches the view to the dialog's
        // window.
        final View popView = mInflate.inflate(R.layout.navigation_pop_layout, null);

        AutoUtils.autoSize(popView);

        toIndex = (RelativeLayout) popView.findViewById(R.id.to_index);
        toQuanzi = (RelativeLayout) popView.findViewById(R.id.to_quanzi);
        toMycenter = (RelativeLayout) popView.findViewById(R.id.to_mycenter);

        indexIcon = (TextView) popView.findViewById(R.id.index_icon);
        myinfoIcon = (TextView) popView.findViewById(R.id.myinfo_icon);

        xiaoXiView = (ImageView) popView.findViewById(R.id.navigation_xiaoXi);


        setContentView(popView);



        CommonUtils.setThemeTextIconBackgroud(context, myinfoIcon, Color.parseColor("#888888"));
        CommonUtils.setThemeTextIconBackgroud(context, indexIcon, Color.parseColor("#888888"));

        toIndex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrintLog.printError("NavigaView", "点击跳转到首页");
                // Releases any player that was passed in and then drops the reference, so a later
                // click finds null and skips the release.
                if(liveaudioDetailPlayerView != null) {
                    liveaudioDetailPlayerView.release(true);
                }
                liveaudioDetailPlayerView = null;
                NavigaView.this.dismiss();

                Intent intent = new Intent();
                intent.setClass(context,HomePageActivity.class);
                context.startActivity(intent);
                // startActivity only queues the launch; if a HomePageActivity instance is already
                // held statically, switchIndexShouYe is also called on it directly.
                if(HomePageActivity.homePageActivityInstance != null) {
                    HomePageActivity.homePageActivityInstance.switchIndexShouYe();
                }
            }
        });

        toMycenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrintLog.printError("NavigaView", "点击跳转到我的页面");
                NavigaView.this.dismiss();
                // Clearing the static field makes the next getInstance build a fresh dialog with
                // the caller's context; the home entry does not do this.
                instance = null;
                if(liveaudioDetailPlayerView != null) {
                    liveaudioDetailPlayerView.release(true);
                }
                liveaudioDetailPlayerView = null;
                // There are three routes. If isLiveCircle is set and a HomePageActivity instance
                // exists, start it and call switchIndexMy. If isLiveCircle is set but no instance
                // exists, store a boolean preference flag first and then start it. Otherwise open
                // MyInfoActivity.
                if(HomePageActivity.isLiveCircle) {
                        if(HomePageActivity.homePageActivityInstance!= null){
                            NavigaView.this.dismiss();
                            Intent intent = new Intent();
                            intent.setClass(context,HomePageActivity.class);
                            context.startActivity(intent);
                        HomePageActivity.homePageActivityInstance.switchIndexMy();
                    } else {
                            Intent intent = new Intent(context, HomePageActivity.class);
                            SharedPreUtils.setBooleanToPre(context, "toIndexMy_tevqxuuoxbtusafdxtvcqeeabwuxqsvd", true);
                            context.startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent();
                    intent.setClass(context,MyInfoActivity.class);
                    context.startActivity(intent);
                }
            }
        });


        // A touch outside the dialog's window dismisses it.
        setCanceledOnTouchOutside(true);
    }

    public void showDialog(){
        Window window = this.getWindow();
        WindowManager.LayoutParams lp=window.getAttributes();
        // Placed at the top right, 120 dp wide and 40 dp down from the top; dip2px converts these
        // values to pixels for the current screen density.
        lp.gravity= Gravity.RIGHT|Gravity.TOP;
        lp.width= CommonUtils.dip2px(context, 120);
        lp.y=CommonUtils.dip2px(context, 40);
        lp.alpha=1.0f;  //设置窗口透明度
        window.setAttributes(lp);
        window.setDimAmount(0);//去除背景变暗
        this.getWindow().setAttributes(lp);
        // The context must be an Activity for this cast; the dialog is not shown while that
        // Activity is finishing.
        if(!((Activity) context).isFinishing()) {
            this.show();
        }

    }

    public void setLiveaudioDetailPlayerView(MusicMediaPlayerView liveaudioDetailPlayerView) {
        this.liveaudioDetailPlayerView = liveaudioDetailPlayerView;
    }

    /**
     * GONE, rather than INVISIBLE, also frees the space the badge image takes up.
     */
    public void setShowXiaoXi(boolean isShow) {
        if(isShow) {
            xiaoXiView.setVisibility(View.VISIBLE);
        } else {
            xiaoXiView.setVisibility(View.GONE);
        }
    }

}
