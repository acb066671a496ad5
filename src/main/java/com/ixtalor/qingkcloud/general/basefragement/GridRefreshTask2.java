/*
 * Applies the fragment's column count to its grid, marks the next load as an uncached refresh, and
 * asks the fragment's data source to reload.
 */
package com.ixtalor.qingkcloud.general.basefragement;

/**
 * 按列数重置网格并重新请求数据
 */
class GridRefreshTask2 implements Runnable {
	final BaseListFragement fragment;
	GridRefreshTask2(BaseListFragement fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {

		fragment.gridView.setNumColumns(fragment.columnCount);

		// 标记为刷新
		fragment.refreshOrMore = 0;
		fragment.isHaveCache = false;
		// 执行数据请求
		fragment.dataSource.refresh(fragment.callBackListener);
	}
}
