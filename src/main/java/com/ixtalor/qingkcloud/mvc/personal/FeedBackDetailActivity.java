/*
 * Feedback form screen: the toolbar's extra button becomes the submit action and the other toolbar
 * buttons are hidden. A tap on it, unless isFastClick rejects it, trims the text, refuses empty
 * input or a missing network with a toast, then posts the content as a feedback add request while
 * a loading view covers the form; FeedBackDetailLoadCallback receives the reply.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.HashMap;
import java.util.Map;

/**
 * 填写并提交意见反馈
 */
public class FeedBackDetailActivity extends BaseActivity {
    private static final String TAGS = "FeedBackDetailActivity";

    EditText contentView;                 //反馈内容
    RelativeLayout feedbackDetailLayout;

    @Override
    protected String setTitle() {
        return "意见反馈";
    }

    @Override
    protected void onBeforeSetContentLayout() {
        pageCode = "feedback-add";
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back_detail;
    }

    @Override
    public void initView() {
        contentView = (EditText) findViewById(R.id.feedbackDetail_content);
        feedbackDetailLayout = (RelativeLayout) findViewById(R.id.feedbackDetail_layout);
        // With the inherited buttons hidden, moreButton is the only toolbar action, and onClick
        // recognises it by identity.
        serachButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        userInfoButton.setVisibility(View.GONE);
        feedBackButton.setVisibility(View.GONE);
        moreButton.setText("提交");
        moreButton.setVisibility(View.VISIBLE);
        moreButton.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v == moreButton && !CommonUtils.isFastClick()) {
            submitFeedBack();
        }
    }

    /**
     * 提交反馈内容
     */
    private void submitFeedBack() {
        // Trimming first means text of only spaces counts as empty and is rejected.
        String content = contentView.getText().toString().trim();
        if (CommonUtils.isEmpty(content)) {
            ToaskShow.showToast(this, "请输入您的反馈内容", Toast.LENGTH_SHORT);
            return;
        }
        if (!CommonUtils.isNetOk(this)) {
            ToaskShow.showToast(this, "网络不可用，请检查网络", Toast.LENGTH_SHORT);
            return;
        }
        PrintLog.printError(TAGS, "提交反馈");
        Map<String, String> params = new HashMap<>();
        params.put("model", "feedback");
        params.put("method", "add");
        params.put("content", content);
        // The loading view is shown only after both checks pass, so a rejected tap never leaves
        // the form covered.
        showPostLoadingView(true, feedbackDetailLayout);
        new DataSource<>(this).requestString(params, new FeedBackDetailLoadCallback(this));
    }
}
