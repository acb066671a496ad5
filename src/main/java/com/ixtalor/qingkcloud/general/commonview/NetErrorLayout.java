/*
 * Shows an error panel placed over a page that failed to load. initView inflates the layout and
 * binds the annotated views with ButterKnife. If CommonUtils.isNetOk reports a connection, it
 * switches to a load-failed image and text and hides the network-settings button; otherwise the
 * layout's default content stays. Tapping the reload image checks connectivity 200 ms later. If a
 * network is found, it calls the RefreshListener and hides the panel; if not, it shows a toast and
 * keeps the panel visible. Other methods change the tip, show an app-stopped state, hide the
 * reload image, and set or query visibility.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.zhy.autolayout.utils.AutoUtils;

public class NetErrorLayout extends RelativeLayout {
    private LayoutInflater inflater;
    private String errorInfo;
    /**
     * Only the two-argument constructor sets this listener; a reload tap calls refresh on it
     * whenever an active network is found.
     */
    RefreshListener refreshListener;

    @Bind(R.id.netError_bar)
    ProgressBar netErrorBar;
    @Bind(R.id.netError_img)
    ImageView netErrorImg;
    @Bind(R.id.netError_tips)
    TextView netErrorTips;
    @Bind(R.id.load_img)
    ImageView loadImg;
    @Bind(R.id.set_network)
    ImageView setNetwork;

    @Bind(R.id.netError_layout)
    RelativeLayout netErrorLayout;

    Context myContext;


    public NetErrorLayout(Context context) {
        super(context);
        this.myContext = context;
        initView();
    }

    public NetErrorLayout(Context context,RefreshListener refreshListener) {
        super(context);
        this.myContext = context;
        this.refreshListener = refreshListener;
        initView();
    }

    private void initView() {
        inflater  =  LayoutInflater.from(myContext);
        inflater.inflate(R.layout.request_error, this);

        // Binding must come after inflate, because the @Bind fields are looked up among the views
        // the layout has just added.
        ButterKnife.bind(this);

        AutoUtils.auto(this);

        if(CommonUtils.isNetOk(myContext)) {
            netErrorImg.setBackgroundResource(R.mipmap.loaddata_error);
            netErrorTips.setText("页面加载失败，请重新加载");
            setNetwork.setVisibility(View.GONE);
        }

        loadImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Handler is tied to the thread that handles the click, so the delayed check
                // and the view changes run on that thread 200 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //判断网络
                        ConnectivityManager mConnectivityManager = (ConnectivityManager) myContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                        NetworkInfo netInfo = mConnectivityManager.getActiveNetworkInfo();
                        // This only checks that an active network exists, not that it is
                        // connected; a null NetworkInfo means there is no network at all.
                        if(netInfo != null) {
                            refreshListener.refresh();
                            setShowErrorView(false);
                        } else {
                            ToaskShow.showToast(myContext, "网络连接失败，请检查网络后重新加载", 0);
                            setShowErrorView(true);
                        }
                    }
                }, 200);

            }
        });

        setNetwork.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the system Wi-Fi settings screen.
                myContext.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
        });

        // 拦截触摸事件，避免下层view响应
        netErrorLayout.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return true;
            }
        });
    }

    public void setErrorTips(String txt) {
        netErrorTips.setText(txt);
        // txt must not be null, because equals is called on it. Only text equal to the no-content
        // string resource also hides the reload image and the settings button.
        if(txt.equals(myContext.getResources().getString(R.string.nocontent_zixun))) {
            hiddLoadImg();
            setNetwork.setVisibility(View.GONE);
        }
    }

    public void setAPPStop() {
        // Switches to the no-content image and hides the reload image; the settings button's
        // visibility is left as it was.
        netErrorImg.setBackgroundResource(R.mipmap.nocontent);
        loadImg.setVisibility(View.GONE);
        netErrorTips.setText("应用已停用，无法访问");
    }

    public void hiddLoadImg(){
        loadImg.setVisibility(View.GONE);
    }

    public void setShowErrorView(boolean isShowErrorView) {
        if(isShowErrorView) {
            netErrorLayout.setVisibility(View.VISIBLE);
        } else {
            netErrorLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only VISIBLE counts as shown; both INVISIBLE and GONE return false.
     */
    public boolean isShowErrorView() {
        if(netErrorLayout.getVisibility() == View.VISIBLE) {
            return true;
        } else {
            return false;
        }
    }
}
