/*
 * Callback that delivers an untyped list with its page count, or an error.
 */
package com.ixtalor.qingkcloud.general.listener;

import java.util.List;

/**
 * 类名：DataLoadListener
 */
public interface DataLoadListener {
	void loadDataSuccess(List list, int totalPage);
	void loadDataError(Boolean needUI);
}
