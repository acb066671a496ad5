/*
 * Subclassing TypeToken keeps the generic type List<Collect> readable at runtime through
 * getType(), so Gson can use it.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.Collect;

import java.util.List;

class CollectListTypeToken extends TypeToken<List<Collect>>{
    final MyCollectionActivity activity;

    CollectListTypeToken(MyCollectionActivity activity) {
        this.activity = activity;
    }
}
