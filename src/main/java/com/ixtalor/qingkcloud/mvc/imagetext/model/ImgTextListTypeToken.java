package com.ixtalor.qingkcloud.mvc.imagetext.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.LiveBroadBean;

import java.util.List;

/**图文直播的泛型**/
class  ImgTextListTypeToken extends TypeToken<List<LiveBroadBean>> {}
