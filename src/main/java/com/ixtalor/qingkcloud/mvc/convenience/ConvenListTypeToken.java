/*
 * Captures the generic type List<ConvenServiceBean> for Gson, so getType() yields the full
 * parameterized type that erasure would otherwise drop.
 */
package com.ixtalor.qingkcloud.mvc.convenience;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.ConvenServiceBean;

import java.util.List;

class ConvenListTypeToken extends TypeToken<List<ConvenServiceBean>> {
    final ConvenServiceActivity activity;

    ConvenListTypeToken(ConvenServiceActivity activity) {
        super();
        this.activity = activity;
    }
}
