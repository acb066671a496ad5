/*
 * Gson TypeToken capturing List<VideoBean>, so JSON can be parsed into a typed list despite
 * erasure; the layout is only held.
 */
package com.ixtalor.qingkcloud.mvc.video;

import com.ixtalor.qingkcloud.bean.VideoBean;

import java.util.List;

class VideoBeanListToken extends  com.google.gson.reflect.TypeToken<List<VideoBean>>  {
	final VideoDetailInfoLayout layout;
	
	VideoBeanListToken(VideoDetailInfoLayout detailinfolayout) {
        layout = detailinfolayout;
    }
}
