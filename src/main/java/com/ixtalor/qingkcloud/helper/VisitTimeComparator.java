/*
 * Orders customer visits by visit time, newest first, by comparing the second argument's time
 * against the first's.
 */
package com.ixtalor.qingkcloud.helper;

import com.ixtalor.qingkcloud.bean.CustomerVisit;

import java.util.Comparator;

/**
 * 接待时间降序排列
 */
final class VisitTimeComparator implements Comparator<CustomerVisit> {
	@Override
	public int compare(CustomerVisit v1, CustomerVisit v2) {
		return v2.getVisitiTime().compareTo(v1.getVisitiTime());
	}
}
