/*
 * Gson TypeToken subclass that captures List<ProgramTypeBean>, so JSON arrays can be parsed into
 * that generic type; the activity field is not read here.
 */
package com.ixtalor.qingkcloud.mvc.video;

import com.ixtalor.qingkcloud.bean.ProgramTypeBean;

import java.util.List;

class ProgramTypeListToken  extends com.google.gson.reflect.TypeToken<List<ProgramTypeBean>>{
    final VideoListActivity activity;
      ProgramTypeListToken(VideoListActivity videolistactivity) {
          super();
          activity = videolistactivity;
      }
}
