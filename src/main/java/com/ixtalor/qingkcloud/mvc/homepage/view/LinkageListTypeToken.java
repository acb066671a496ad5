/*
 * Gson type token for List<LinkageBean>, subclassed so the element type is kept at runtime; the
 * LinkageView reference is only stored.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.LinkageBean;

import java.util.List;

/**
 * 联动广告列表类型Token
 */
class LinkageListTypeToken extends TypeToken<List<LinkageBean>> {
    final LinkageView view;

    LinkageListTypeToken(LinkageView paramLinkageView) {
        super();
        view = paramLinkageView;
    }
}
