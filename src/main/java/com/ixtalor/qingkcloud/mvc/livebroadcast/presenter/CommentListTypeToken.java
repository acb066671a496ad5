/*
 * Gson TypeToken that captures the generic type List<CommentBean>, so getType() lets a JSON array
 * be parsed into comment beans.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.CommentBean;

import java.util.List;

/**
 * 评论实体类转换List
 **/
class CommentListTypeToken extends TypeToken<List<CommentBean>> {
    final LiveBroadIntroCommentPresent presenter;

    CommentListTypeToken(LiveBroadIntroCommentPresent presenter) {
        this.presenter = presenter;
    }
}
