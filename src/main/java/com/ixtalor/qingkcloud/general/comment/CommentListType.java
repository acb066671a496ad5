/*
 * Supplies the generic List<CommentBean> type that Gson needs to parse a comment list.
 */
package com.ixtalor.qingkcloud.general.comment;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.CommentBean;

import java.util.List;

class CommentListType extends TypeToken<List<CommentBean>> {
    final CommentModel model;

    CommentListType(CommentModel model) {
        this.model = model;
    }
}
