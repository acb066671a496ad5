/*
 * Subclassing TypeToken keeps List<CommentBean> available at runtime; WorkCommentModel reads it
 * through getType() for its DataSource.
 */
package com.ixtalor.qingkcloud.mvc.paike.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.CommentBean;

import java.util.List;

class CommentListTypeToken extends TypeToken<List<CommentBean>> {
    final WorkCommentModel model;

    CommentListTypeToken(WorkCommentModel model) {
        this.model = model;
    }
}
