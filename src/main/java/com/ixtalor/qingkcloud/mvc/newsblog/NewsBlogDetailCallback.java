/*
 * Handles the detail request response for NewsBlogDetailActivity. loadString unwraps the JSON,
 * parses the item into a NewsBlogBean and sets the title. It then either shows a no-content error
 * layout, or builds the page URL, sets its cookie and posts a DetailWebLoader to load it. Request
 * failures and parse exceptions each add a NetErrorLayout to the detail layout and hide the share
 * button, and each uses its own retry listener that calls initData again. Results are written
 * straight into the activity's fields and views, so these must exist before a response arrives.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import android.os.Handler;

import cn.jiajixin.nuwa.Hack;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.NewsBlogBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

class NewsBlogDetailCallback implements ListLoadCallback {
    final NewsBlogDetailActivity detailActivity;

    NewsBlogDetailCallback(NewsBlogDetailActivity newsBlogDetailActivity) {
        this.detailActivity = newsBlogDetailActivity;
        // references the Nuwa Hack class
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * Left empty; the detail result arrives through loadString.
     */
    @Override
    public void retLoad(String currentID) {
    }

    @Override
    public void loadString(String responseString) {
        String message;
        try {
            // The payload is nested: results holds ret as the status code and body as the item.
            // Each step replaces responseString with the inner JSON string.
            responseString = GsonUtils.getNoteJsonString(responseString, "results");
            message = GsonUtils.getNoteJsonString(responseString, "ret");
            // Only status "100" counts as success. Any other value falls through to the toast that
            // shows the server's msg field.
            if ("100".equals(message)) {
                this.detailActivity.showLoadingView(false, this.detailActivity.newsblogDetailLayout);
                responseString = GsonUtils.getNoteJsonString(responseString, "body");
                this.detailActivity.item = new Gson().fromJson(responseString, NewsBlogBean.class);
                if ("aoduawtvvuqcspcsbdcupprxxpprqbcu".equals("tevqxuuoxbtusafdxtvcqeeabwuxqsvd")) {
                    this.detailActivity.mCenterTitleView.setText("");
                } else {
                    this.detailActivity.mCenterTitleView.setText(this.detailActivity.item.getComponentName());
                }
                // An item with an empty details URL has nothing to display. A tip-only error
                // layout, with its loading image hidden, is added instead and sharing is turned
                // off (8 is GONE).
                if (CommonUtils.isEmpty(this.detailActivity.item.getDetailsUrl())) {
                    NetErrorLayout error = new NetErrorLayout(this.detailActivity, new DetailRetryListener(this));
                    error.setErrorTips(this.detailActivity.getResources().getString(R.string.nocontent_zixun));
                    error.hiddLoadImg();
                    this.detailActivity.newsblogDetailLayout.addView(error);
                    this.detailActivity.shareButton.setVisibility(8);
                    return;
                }
                this.detailActivity.temContentString = this.detailActivity.item.getDetailsUrl();
                if (this.detailActivity.temContentString == null || !this.detailActivity.temContentString.contains("?")) {
                    this.detailActivity.temContentString = this.detailActivity.temContentString + "?app_flag=true";
                } else {
                    this.detailActivity.temContentString = this.detailActivity.temContentString + "&app_flag=true";
                }
                PrintLog.printDebug(BaseActivity.TAG, "score:" + this.detailActivity.item.getScore());
                // A non-empty score is shown to the user as a toast, together with the reading
                // label.
                if (!CommonUtils.isEmpty(this.detailActivity.item.getScore())) {
                    ToaskShow.getInstance().ToastShow(this.detailActivity, null, this.detailActivity.item.getScore(), "阅读资讯");
                }
                // Sets the cookie for the final URL before the load is posted, so it is already in
                // place when DetailWebLoader runs.
                CommonUtils.setWebViewCookie(this.detailActivity, this.detailActivity.temContentString);
                // The page load runs later from the Handler's message queue, not inline in this
                // callback.
                new Handler().post(new DetailWebLoader(this));
                return;
            }
            // Non-success status. At this point responseString is the results object, so msg is
            // read from it and shown with its quotes stripped.
            ToaskShow.showToast(this.detailActivity, CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(responseString, "msg")), 0);
        } catch (Exception exception) {
            message = exception.getMessage();
            PrintLog.printError("NewsBlogDetailActivity", message);
            NetErrorLayout error1 = new NetErrorLayout(this.detailActivity, new DetailErrorRetryListener(this));
            this.detailActivity.newsblogDetailLayout.addView(error1);
            this.detailActivity.showLoadingView(false, this.detailActivity.newsblogDetailLayout);
            this.detailActivity.shareButton.setVisibility(8);
        }
    }

    /**
     * Network-level failure. Adds an error layout whose retry reloads behind a loading dialog,
     * then hides the loading view and the share button. Any exception raised while doing this is
     * only logged.
     */
    @Override
    public void systemError(Request request, String errorMsg, Exception e) {
        try {
            NetErrorLayout error = new NetErrorLayout(this.detailActivity, new DetailRefreshListener(this));
            this.detailActivity.newsblogDetailLayout.addView(error);
            this.detailActivity.showLoadingView(false, this.detailActivity.newsblogDetailLayout);
            this.detailActivity.shareButton.setVisibility(8);
        } catch (Exception exception) {
            PrintLog.printError("NewsBlogDetailActivity", exception.getMessage());
        }
    }

    /**
     * Left empty; a detail response is a single item and is handled in loadString.
     */
    @Override
    public void loadList(List acompenList) {
    }
}
