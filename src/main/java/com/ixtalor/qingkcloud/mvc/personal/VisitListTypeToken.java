/*
 * Gives Gson the generic type List of CustomerVisit through a TypeToken subclass, and holds the
 * history activity.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.CustomerVisit;

import java.util.List;

class VisitListTypeToken extends TypeToken<List<CustomerVisit>> {
    final VisitHistoryActivity activity;
    VisitListTypeToken(VisitHistoryActivity historyActivity){
        activity = historyActivity;
    }
}
