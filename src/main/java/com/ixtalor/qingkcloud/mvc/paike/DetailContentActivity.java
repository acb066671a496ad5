/*
 * Shows a work's detail screen with a WebView and a close icon, with hasTitle returning false.
 * initView applies the shared WebView settings and routes the icon to onClick, which finishes the
 * activity. initData only writes the content extra to the log.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;

/******************************
 * 类说明：作品详情页面
 *****************************/
public class DetailContentActivity extends BaseActivity {
    private static final String TAG = "DetailContentActivity";
    @Bind(R.id.pkxq_delImg)
    ImageView pkxqDelImg;
    @Bind(R.id.detailContent)
    WebView webView;

    @Override
    protected boolean hasTitle() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_content;
    }

    @Override
    public void initView() {
        CommonUtils.setBasicProperties(this,webView);
        pkxqDelImg.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Logged at error level, so the text appears in logcat even when lower levels are
        // filtered.
        Log.e(TAG,"CONTENT :"+getIntent().getStringExtra("content"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pkxq_delImg:
                this.finish();
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two @Bind fields are only filled once this runs.
        ButterKnife.bind(this);
    }
}
