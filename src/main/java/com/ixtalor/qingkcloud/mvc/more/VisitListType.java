/*
 * Holds Gson's TypeToken for List<CustomerVisit>. MoreVisitActivity reads getType() from it for
 * its list parameters.
 */
package com.ixtalor.qingkcloud.mvc.more;

import com.ixtalor.qingkcloud.bean.CustomerVisit;

import java.util.List;

// 访问记录列表数据的泛型类型
class VisitListType extends com.google.gson.reflect.TypeToken<List<CustomerVisit>> {

    final MoreVisitActivity activity;

    VisitListType(MoreVisitActivity activity)
    {
        super();
        this.activity = activity;
    }

}
