/*
 * Captures List<VideoBean> as a runtime Type for Gson parsing.
 */
package com.ixtalor.qingkcloud.mvc.newsblog.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.VideoBean;

import java.util.List;

class VideoListTypeToken extends TypeToken<List<VideoBean>> {
}
