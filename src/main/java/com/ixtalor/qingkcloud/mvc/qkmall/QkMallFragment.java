/*
 * Shows a web page inside a fragment of HomePageActivity. The two-argument constructor keeps the
 * URL and title view and sets the title text; onAttach keeps the activity. The first onCreateView
 * inflates the layout, binds webView and loads the URL once. Later onCreateView calls reuse the
 * cached root, and the static instance is set to this fragment both in that constructor and on
 * each onCreateView.
 */
package com.ixtalor.qingkcloud.mvc.qkmall;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.basefragement.BaseFragment;
import com.ixtalor.qingkcloud.general.commonview.BaseWebView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;

public class QkMallFragment extends BaseFragment {
    private static final String LOG_TAG = "QkMallFragment";
    public static QkMallFragment instance;
    private HomePageActivity myContext;
    @Bind(R.id.newsblog_content)
    BaseWebView webView;
    private TextView titleView;

    public QkMallFragment(){
        // loads the hotfix Hack class
        Class<Hack> hackClass = Hack.class;
    }

    private String webUrl;    //链接地址(格式：地址?参数)

    private ViewGroup root;

    @SuppressLint("ValidFragment")
    public QkMallFragment(String webUrl, TextView titleView) {
        this.webUrl=webUrl;
        this.titleView=titleView;
        titleView.setText("示例商城");
        instance = this;
        // loads the hotfix Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast fails for any other activity; initView needs this context, so attaching must
        // happen before the first onCreateView.
        myContext=(HomePageActivity)activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (root == null) {
            root = (ViewGroup) inflater.inflate(R.layout.activity_news_blog_detail, container, false);
            ButterKnife.bind(this, root);
            initView();
        } else {
            // A cached root still inside an old parent cannot be added to a new one, so that
            // parent's views are removed first.
            if (root.getParent() != null)
                ((ViewGroup) root.getParent()).removeAllViews();
        }
        instance=this;
        // Binding again on every call restores webView after onDestroyView unbound it, since the
        // cached root still holds the same views.
        ButterKnife.bind(this, root);
        return root;
    }

    private void initView(){
        CommonUtils.setBasicProperties(myContext,webView);
        if(!CommonUtils.isEmpty(webUrl)){
            // Example: "a?x=1" becomes "a?x=1&app_flag=true", and "a" becomes "a?app_flag=true".
            if(webUrl.contains("?")){
                webUrl+="&app_flag=true";
            }else {
                webUrl+="?app_flag=true";
            }
            webView.loadUrl(webUrl);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //注解用法
        ButterKnife.unbind(this);
    }
}
