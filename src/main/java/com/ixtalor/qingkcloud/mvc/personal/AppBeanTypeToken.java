/*
 * Gives Gson the generic type AppBean through a TypeToken subclass, and keeps a reference to the
 * attention list activity.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.AppBean;

class AppBeanTypeToken extends TypeToken<AppBean> {

    final AttentionListActivity activity;

    AppBeanTypeToken(AttentionListActivity attentionListActivity) {
        activity = attentionListActivity;
    }
}
