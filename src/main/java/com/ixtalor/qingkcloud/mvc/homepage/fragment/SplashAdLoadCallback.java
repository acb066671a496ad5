/*
 * Keeps the first splash advertisement from a list load, storing it both on the IndexFragment and
 * in shared preferences. An empty result clears the stored value. The error, raw-string and JSON
 * hooks do nothing.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import com.ixtalor.qingkcloud.bean.TopAdItem;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;

import java.util.List;

import okhttp3.Request;

class SplashAdLoadCallback implements ListLoadCallback {
    final IndexFragment fragment;
    SplashAdLoadCallback(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadList(final List list) {
        if (list.size() > 0)
        {
            fragment.splashItem = (TopAdItem) list.get(0);
            // The stored value joins the id, image and client URL with the separator &_&. For
            // example, id 7, image a.png and URL u give "7&_&a.png&_&u", so a reader must split on
            // that same separator.
            SharedPreUtils.setStringToPre(fragment.mActivity, "app_splash_tevqxuuoxbtusafdxtvcqeeabwuxqsvd", fragment.splashItem.getAdvertisementId() + "&_&" + fragment.splashItem.getAdvImg() + "&_&" + fragment.splashItem.getClientUrl());
        }
        else
        {
            // Writing an empty string drops any previously stored splash ad when the server
            // returns none.
            SharedPreUtils.setStringToPre(fragment.mActivity, "app_splash_tevqxuuoxbtusafdxtvcqeeabwuxqsvd", "");
        }
    }


    @Override
    public void systemError(Request request, String tag, Exception exception) {

    }

    @Override
    public void retLoad(String retString) {

    }

    @Override
    public void loadString(String retJsonString) {
    }
}
