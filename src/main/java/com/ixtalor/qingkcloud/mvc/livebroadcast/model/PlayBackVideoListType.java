/*
 * Subclassing TypeToken captures List<LiveBroadPlayBackVideo> as a runtime Type, so Gson can parse
 * a JSON array into playback video objects. The constructor stores the owning PlayBackModel.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.model;

import cn.jiajixin.nuwa.Hack;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.LiveBroadPlayBackVideo;

import java.util.List;

class PlayBackVideoListType extends TypeToken<List<LiveBroadPlayBackVideo>>{
      final PlayBackModel playBackModel ;

      PlayBackVideoListType(PlayBackModel playBackModel){

          this.playBackModel = playBackModel ;
          // reference to the Nuwa hotfix class
          Class<Hack> hackClass = Hack.class;

      }

}
