/*
 * Handles the result of the today's-program request started by LiveDetailTopView.setRecentProgram,
 * writing straight into that view's fields. A non-empty list becomes a new RecentProgramView added
 * under recentProgram and hides the empty view. An empty list shows the no-program view, and a
 * failure shows the error layout.
 */
package com.ixtalor.qingkcloud.mvc.livevideo.view;

import android.view.View;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class RecentListLoadCallback implements ListLoadCallback{final LiveDetailTopView topView;
    RecentListLoadCallback(LiveDetailTopView liveDetailTopView) {
        this.topView = liveDetailTopView;
        //引用Nuwa补丁的Hack类
        Class<Hack> hackClass = Hack.class;
    }
    public void loadString(String result) {
    }

    @SuppressWarnings("rawtypes")
	public void loadList(List objList) {
        PrintLog.printDebug("LiveDetailTopView", "===获取今日节目单数据==" + objList.size());
        if (objList.size() > 0) {
            this.topView.recentProgramView = new RecentProgramView(this.topView.context, this.topView.currentVideo, this.topView.programType,objList);
            this.topView.recentProgram.addView(this.topView.recentProgramView);
            this.topView.noRecentProgram.setVisibility(View.GONE);
        } else {
            this.topView.noRecentProgram.setVisibility(View.VISIBLE);
        }
        // Runs for both empty and non-empty lists, as well as on error, so the parent always
        // learns that the recent load has finished.
        this.topView.detailInfoLayout.loadRecentComplete();
    }

    public void systemError(Request request, String exceptionInfo, Exception e) {
        PrintLog.printDebug("LiveDetailTopView", "获取最新的节目单异常");
        this.topView.detailInfoLayout.loadRecentComplete();
        this.topView.detailInfoLayout.showErrorLayout(false);
    }

    public void retLoad(String msg) {

    }
}
