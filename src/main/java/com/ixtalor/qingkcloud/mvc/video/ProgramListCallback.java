/*
 * Fills the popup's broadcast schedule list from a server response, or shows the empty-state view
 * when the request fails or the list is empty. handleProgramList parses the list node inside
 * results into BroadcastProgramRealation beans. It stores them on the window as programListData
 * and passes that same list to the adapter before notifying it.
 */
package com.ixtalor.qingkcloud.mvc.video;

import android.view.View;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.BroadcastProgramRealation;
import com.ixtalor.qingkcloud.general.okhttp.callback.StringResponseCallback;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import okhttp3.Call;

class ProgramListCallback extends StringResponseCallback {
    final ProgramListPopupWindow window;
    final ProgramRealationAdapter adapter;


    ProgramListCallback(ProgramListPopupWindow window, ProgramRealationAdapter adapter) {
    	super();
        this.window = window;
        this.adapter = adapter;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onResponse(Object response) {
        handleProgramList((String)response);
    }

    @Override
    public void onError(Call call, Exception e) {
        // On error the list is hidden and the same empty view as for an empty response is shown.
        PrintLog.printError("LiveVideoDetailActivity:", "-----" + e.getMessage());
        window.liveProgramListView.setVisibility(View.GONE);
        window.mRoot.findViewById(R.id.liveVideoBroadcastEmpty).setVisibility(View.VISIBLE);

    }

    /**
     * 处理节目列表的响应数据
     *
     * @param response 接口响应数据
     */
    public void handleProgramList(String response){
        // The no-program container is hidden first, whatever the outcome of the parse.
        window.mRoot.findViewById(R.id.no_program_list_container).setVisibility(View.GONE);
        String resultsJson = GsonUtils.getNoteJsonString(response, "results");
        // programListData is replaced even when parsing yields null, so later readers of the
        // window see this response's result.
        window.programListData = GsonUtils.parserJsonToArrayBeans(resultsJson, "list", BroadcastProgramRealation.class);
        // A null list and an empty list both count as having no programs.
        if(window.programListData != null && !window.programListData.isEmpty()) {
            window.liveProgramListView.setVisibility(View.VISIBLE);
            //刷新Adapter
            adapter.setResultList(window.programListData);
            adapter.notifyDataSetChanged();
        }else{
            window.liveProgramListView.setVisibility(View.GONE);
            window.mRoot.findViewById(R.id.liveVideoBroadcastEmpty).setVisibility(View.VISIBLE);
        }
    }
}
