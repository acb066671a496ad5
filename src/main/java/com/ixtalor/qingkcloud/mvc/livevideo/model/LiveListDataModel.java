/*
 * Builds request parameters for the live programme list and for the channel list. getListParams
 * packs the request map, the Gson list type, the page type, the key pairs and the channel id into
 * a ListParamsBean. getChannelParams returns only a request map.
 */
package com.ixtalor.qingkcloud.mvc.livevideo.model;

import android.annotation.SuppressLint;

import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.bean.LiveProgramBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 直播列表
 *
 */
public class LiveListDataModel {
	
	//频道ID
	private String channelId= "-1";


	public LiveListDataModel() {
	}

	/**
	 * 直播列表
	 */
	@SuppressLint("NewApi")
	public ListParamsBean getListParams () {
		HashMap<String, String> dataMap = new HashMap<String, String>();
		dataMap.put("model", "liveVideo");
		dataMap.put("method", "list");
		dataMap.put("sign", "true");
		// The default channel id -1 means no channel filter, so programType is sent only when a
		// channel has been chosen.
		if(!"-1".equals(channelId)){
			dataMap.put("programType", channelId);
		}
		Type liveProgramListTypeToken = new LiveProgramListTypeToken(this).getType();
		// Each entry joins two names with an underscore; whatever reads the ListParamsBean
		// interprets these pairs.
		List<String> keyList = new ArrayList<String> ();
		keyList.add("firstName_liveVideoName");
		keyList.add("secondName_nowBroadcast");
		keyList.add("thirdName_nextBroadcast");
		keyList.add("img_flagImg");
		keyList.add("showBroadCast_isShow");
		keyList.add("programType_programType");
		ListParamsBean listParams = new ListParamsBean ();
		listParams.setmType(liveProgramListTypeToken);
		listParams.setPageType("liveList");
		listParams.setKeyList(keyList);
		listParams.setDataMap(dataMap);
		listParams.setChannelId(channelId);
		listParams.setClazz(LiveProgramBean.class);
		return listParams;
	}

	/**
	 * 频道列表
	 * @return 频道列表请求参数
	 */
	public HashMap<String, String> getChannelParams() {
		HashMap<String, String> dataMap = new HashMap<String, String>();
		dataMap.put("model", "programType");
		dataMap.put("method", "list");
		dataMap.put("itemsType", "1"); 
		Type type = new ProgramTypeListTypeToken(this).getType();
		return dataMap;
	}

}
