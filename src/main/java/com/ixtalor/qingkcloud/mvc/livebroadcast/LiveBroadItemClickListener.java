/*
 * Opens the page for a tapped broadcast row. The clicked item is read back from the adapter as a
 * LiveBroadBean and passed to CommonUtils.changeToPage with the "newsPicList" tag.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.LiveBroadBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;

import java.io.UnsupportedEncodingException;

class LiveBroadItemClickListener implements AdapterView.OnItemClickListener{
	final LiveBroadListFragment fragment;

	LiveBroadItemClickListener(LiveBroadListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Going through parent.getItemAtPosition keeps the index aligned with the adapter even
		// when the list has header views.
		LiveBroadBean bean = (LiveBroadBean) parent.getItemAtPosition(position);
		try {
			CommonUtils.changeToPage(fragment.mActivity, bean, "newsPicList");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
}
