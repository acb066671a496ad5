/*
 * Custom RelativeLayout that inflates a detail layout into itself and shows a titled HTML
 * description. The constructor runs initView, which binds the views and configures the web view.
 * setContent then sets the title. When the text is non-empty, it wraps the text in the web view's
 * HTML prefix and closing tags, loads it, and swaps the placeholder for the web view. hasSetData
 * records that setContent has run, even when the text was empty.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.commonview.BaseWebView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.JavaScriptInterface;
import com.zhy.autolayout.utils.AutoUtils;

public class DesPresenter extends RelativeLayout {


    private Context context;

    public boolean isHasSetData() {
        return hasSetData;
    }

    private boolean hasSetData=false;

    public DesPresenter(Context context) {
        super(context);
        this.context = context;
        initView();
        // reference to the Nuwa hotfix class
        Class<Hack> hackClass = Hack.class;

    }


    @Bind(R.id.newsblog_content)
    BaseWebView webView;
    @Bind(R.id.list_zanWuLayout)
    LinearLayout zanWuLayout;
    @Bind(R.id.liveBro_titleView)
    TextView titleView;
    @Bind(R.id.newsblog_detailLayout)
    RelativeLayout rootLayout;

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.activity_news_blog_detail , this);
        // Binding must follow inflation, because the @Bind ids exist only in the inflated layout.
        // Without it, the web view calls below would hit null fields.
        ButterKnife.bind(this);
        AutoUtils.auto(this);
        CommonUtils.setBasicProperties(context, webView);
        webView.setPageType("mixLive");

        rootLayout.setBackgroundColor(Color.WHITE);

    }



    public void setContent(String context, String title) {
        this.hasSetData=true;
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);

        // The parameter named context is the description text, while this.context is the Android
        // Context. With empty text, only the title changes.
        if (!CommonUtils.isEmpty(context)) {
            String htmlData = webView.stringToHtml() + context + "</body>\n" +
                    "</html>";
            webView.loadHtml(webView, htmlData);
            webView.addJavascriptInterface(new JavaScriptInterface(this.context), "imagelistner");
            webView.setVisibility(VISIBLE);
            zanWuLayout.setVisibility(GONE);
        }
    }
}
