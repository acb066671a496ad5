/*
 * Captures the generic type List<Snap> through Gson's TypeToken subclass pattern. Gson reads the
 * type from this class's superclass, so it can turn a JSON array into Snap objects.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import cn.jiajixin.nuwa.Hack;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.Snap;

import java.util.List;

 class SnapListTypeToken extends TypeToken<List<Snap>> {

    final PaiKeListActivity activity;

    SnapListTypeToken(PaiKeListActivity activity) {
        this.activity = activity;
        Class<Hack> hackClass = Hack.class;
    }
}
