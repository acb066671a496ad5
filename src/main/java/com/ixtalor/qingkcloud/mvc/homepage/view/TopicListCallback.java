/*
 * Shows at most three topics in IndexCicleRecommendBar's topic adapter, then reports completion
 * through the bar's callback. A null result is passed on to the adapter as null, and its size is
 * logged as 0. System errors, string results and retLoad messages are ignored.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import com.ixtalor.qingkcloud.bean.Topic;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

/**
 * 圈子主题列表回调类
 */
class TopicListCallback implements ListLoadCallback<Topic> {
    final IndexCicleRecommendBar bar;

    TopicListCallback(IndexCicleRecommendBar paramIndexCicleRecommendBar) {
        bar = paramIndexCicleRecommendBar;
    }

    @Override
    public void loadList(List<Topic> result) {
        List<Topic> listData = null;
        if (result != null) {
            // Longer results are cut to their first three topics with subList, which is a view
            // backed by result rather than a copy.
            int maxSize = 3;
            if (result.size() > maxSize) {
                listData = result.subList(0, maxSize);
            } else {
                listData = result;
            }
        }
        PrintLog.printError("IndexRecommendBar", "showConetentBeanList size:"
                + (listData == null ? 0 : listData.size()));
        bar.indexTopicAdapter.setResultList(listData);
        bar.indexTopicAdapter.notifyDataSetChanged();
        bar.homePageCompeleteBack.onLoadComplete(bar.isRequestData);
    }

    @Override
    public void systemError(Request request, String msg, Exception e) {
    }

    @Override
    public void loadString(String jsonString) {

    }

    @Override
    public void retLoad(String errorMess) {

    }

}
