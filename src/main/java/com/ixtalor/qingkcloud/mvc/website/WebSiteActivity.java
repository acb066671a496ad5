/*
 * Shows the list page with a fixed heading. initData reads the launch mode, then getDataList
 * builds a ListParamsBean describing the webSite list request. It hands that bean, together with
 * an empty list, to the inherited setPageList.
 */
package com.ixtalor.qingkcloud.mvc.website;

import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.bean.WebSite;
import com.ixtalor.qingkcloud.general.baseactivity.BaseListActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WebSiteActivity extends BaseListActivity {
	private static final String TAG = "WebSiteActivity";
	
	private String modeType;
	
	@Override
	protected String setTitle() {
		return "常用网站";
	}
	@Override
	protected void onBeforeSetContentLayout() {
		// Assigned in the pre-layout hook, so the page code is set before the content layout is
		// created.
		pageCode="recommend-list";
	}
	
	@Override
	public void initData() {
		PrintLog.printError(TAG, "常用网站列表页面");
		modeType=getIntent().getStringExtra("showType");
		// A missing or empty showType extra falls back to Default.
		if(modeType==null || "".equals(modeType)){
			modeType="Default";
		}
		isNeedRefresh=true;
		
		getDataList();
	}

	/**
     * 获取常用网站列表数据
     */
    private void getDataList(){
        PrintLog.printError(TAG, "获取广播列表数据，拼装请求参数");
        HashMap<String, String> dataMap = new HashMap<String, String>();
        dataMap.put("model", "webSite");
        dataMap.put("method", "list");

        //列表中参与页面显示的字段
        List<String> keyList = new ArrayList<String>();
        keyList.add("firstName_webSiteName");
        keyList.add("img_webSiteImg");

        // Gives the parsing step the full generic type List<WebSite>, which a plain class literal
        // cannot carry.
        Type mType = new WebSiteListTypeToken(this).getType();

        ListParamsBean params = new ListParamsBean();
        params.setmType(mType);
        params.setModeType("Default");
        params.setPageType("webSite");
        params.setKeyList(keyList);
        params.setDataMap(dataMap);
        params.setClazz(WebSite.class);
        
        // Starts empty; setPageList receives it together with the request params.
        ArrayList<WebSite> mList=new ArrayList<WebSite>();
		setPageList(mList,params);
    }
	
}
