/*
 * Shows an HTML content page passed in through the intent, in a window with no toolbar and with a
 * close image. On API 19 and above the status bar is made translucent before the layout is set,
 * and setStatusBar then sizes a placeholder bar to the status bar height so the content starts
 * below it. initData wraps the intent's paike_content string in the web view's HTML prefix and
 * closing tags and loads it, or shows the empty layout when that string is empty.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.BaseWebView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

/**
 * 描述:排版内容详情页
 */
public class LiveDetailContentActivity extends BaseActivity {

    @Bind(R.id.detailLine_bar)
    View detailLineBar;
    @Bind(R.id.ann_delImg)
    ImageView annDelImg;
    @Bind(R.id.ann_content)
    BaseWebView webView;
    @Bind(R.id.list_zanWuLayout)
    LinearLayout zanWuLayout;

    public LiveDetailContentActivity() {
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onBeforeSetContentLayout () {
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_detail_content;
    }

    @Override
    public void onClick(View v) {
        // Only the close image finishes the activity; other clicks do nothing.
        if (R.id.ann_delImg == v.getId()) {
            finish();
        }
    }

    @Override
    public void initView() {
        annDelImg.setOnClickListener(this);
        CommonUtils.setBasicProperties(LiveDetailContentActivity.this, webView);
        setStatusBar();
    }

    protected void setStatusBar () {
        if (Build.VERSION.SDK_INT >= 19) {
            detailLineBar.setVisibility(View.VISIBLE);
            // The placeholder bar takes exactly the status bar's height, filling the space the
            // translucent status bar leaves over the layout.
            int height = CommonUtils.getStatusBarHeight(LiveDetailContentActivity.this);
            ViewGroup.LayoutParams layoutParams = detailLineBar.getLayoutParams();
            layoutParams.height = height;
            detailLineBar.setLayoutParams(layoutParams);
            detailLineBar.setBackgroundResource(R.color.detail_bgColor);
        }
    }

    @Override
    public void initData() {
        String htmlContent = getIntent().getStringExtra("paike_content");
        // With no content the web view is hidden and the empty layout shown instead, and nothing
        // is loaded.
        if (CommonUtils.isEmpty(htmlContent)) {
            webView.setVisibility(View.GONE);
            zanWuLayout.setVisibility(View.VISIBLE);
            return;
        }
        // The body is framed by whatever stringToHtml returns in front and the closing body and
        // html tags behind.
        htmlContent = webView.stringToHtml() + getIntent().getStringExtra("paike_content") + "</body>\n" + "</html>";
        PrintLog.printDebug(TAG, "html:" + htmlContent);
        webView.loadHtml(webView, htmlContent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields once the base class's onCreate has run.
        ButterKnife.bind(this);
    }
}
