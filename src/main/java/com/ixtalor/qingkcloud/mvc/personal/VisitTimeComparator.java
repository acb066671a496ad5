/*
 * Orders visit records by their visit time, in the reverse of that value's natural order, for
 * sorting the history list.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.ixtalor.qingkcloud.bean.CustomerVisit;

import java.util.Comparator;

class VisitTimeComparator implements Comparator {
    final VisitHistoryActivity activity;

    VisitTimeComparator(VisitHistoryActivity historyActivity) {

        activity = historyActivity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int compare(Object lhs, Object rhs) {
        // The raw compare casts both arguments, so only CustomerVisit objects may be sorted with
        // it.
        return compareVisitTime((CustomerVisit) lhs, (CustomerVisit) rhs);
    }

    @SuppressWarnings("ALL")
    public int compareVisitTime(CustomerVisit lhs, CustomerVisit rhs) {
        // Comparing rhs to lhs reverses the natural order, so the larger visit time sorts first.
        return rhs.getVisitiTime().compareTo(lhs.getVisitiTime());
    }
}
