/*
 * Shows a loading overlay that inflates its layout, starts the frame animation set as the image's
 * background in a loop, and consumes every touch so views beneath it get none. getInstance keeps
 * one cached view and builds a new one whenever a different Context asks, so a view built for one
 * Activity is not reused in another. The constructor does all setup, so a new instance is
 * animating as soon as it exists.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * loading组件
 */
public class LoadingView extends RelativeLayout {
    /**
     * 加载等待loading：使用单例模式
     */

    private static LoadingView instance = null;

    public static synchronized LoadingView getInstance(Context context) {
        if (instance == null || instance.getContext() != context) {
            instance = new LoadingView(context);
        }
        return instance;
    }

    private LayoutInflater inflater;

    private Context myContext;

    public LoadingView(Context context) {
        super(context);
        this.myContext = context;
        initView();
    }

    private void initView() {

        inflater = LayoutInflater.from(myContext);

        inflater.inflate(R.layout.loadingview, this);
        ButterKnife.bind(this);

        ImageView imageView = (ImageView) findViewById(R.id.sdmtv_loading_image);
        // The image's background must be an AnimationDrawable or this cast throws;
        // setOneShot(false) makes the frames repeat instead of stopping on the last one.
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
        animationDrawable.setOneShot(false);
        animationDrawable.start();


        AutoUtils.auto(this);

        /**
         *
         * 重要代码：这里拦截触摸事件
         * 否则下面view可以触摸到无效
         *
         */
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

}
