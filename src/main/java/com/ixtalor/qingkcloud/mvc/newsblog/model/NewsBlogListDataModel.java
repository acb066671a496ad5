/*
 * Builds request parameter maps for the news-blog screens: a fixed map for the program type list,
 * and a ListParamsBean that bundles the video column-list request with its Gson element type,
 * display keys and bean class.
 */
package com.ixtalor.qingkcloud.mvc.newsblog.model;

import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.bean.VideoBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewsBlogListDataModel {
	
	/**
	 * "-1" means no channel; nothing in this class changes it, so the channel filter is left out
	 * of the request.
	 */
	private String channelId = "-1";

	public NewsBlogListDataModel() {
	}
	
	 public HashMap<String, String> getChannelParams() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("model", "programType");
		params.put("method", "list");
		params.put("itemsType", "2");
		return params;
	}

	public ListParamsBean getListParams() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("model", "video");
		params.put("method", "columnList");
		// The channelId entry is only added for a real channel, though setChannelId below receives
		// the value either way.
		if (!"-1".equals(channelId)) {
			params.put("channelId", channelId);
		}
		
		Type type = new VideoListTypeToken().getType();
		List<String> keyList = new ArrayList<String>();
		keyList.add("firstName_columnName");
		keyList.add("secondName_videoName");
		keyList.add("thirdName_playTime");
		keyList.add("img_videoImg");
		
		ListParamsBean itemBean = new ListParamsBean();
		itemBean.setmType(type);
		itemBean.setPageType("videoColumnList");
		itemBean.setKeyList(keyList);
		itemBean.setDataMap(params);
		itemBean.setChannelId(channelId);
		itemBean.setClazz(VideoBean.class);
		return itemBean;
	}

}
