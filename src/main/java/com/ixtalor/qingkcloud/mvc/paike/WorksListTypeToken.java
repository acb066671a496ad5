/*
 * Captures List<WorksBean> as a Gson TypeToken so a JSON array can be turned into works. Gson
 * reads the generic type from this subclass's superclass.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import cn.jiajixin.nuwa.Hack;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.WorksBean;

import java.util.List;

 class WorksListTypeToken extends TypeToken<List<WorksBean>> {
    final PaiKeDetailActivity activity;

    WorksListTypeToken( PaiKeDetailActivity activity ) {
        this.activity = activity;
        Class<Hack> hackClass = Hack.class;
    }
}
