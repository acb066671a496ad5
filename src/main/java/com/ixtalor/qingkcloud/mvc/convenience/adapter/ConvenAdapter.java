/*
 * Renders each convenience-service grid cell as a single text label holding the item's third-party
 * name, reusing recycled cells through a view holder kept in the view tag.
 */
package com.ixtalor.qingkcloud.mvc.convenience.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.BaseListViewHolder;
import com.ixtalor.qingkcloud.bean.ConvenServiceBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 便民服务九宫格
 */
public class ConvenAdapter extends IPullToRefreshListAdapter<ConvenServiceBean> {

	public ConvenAdapter(Context context) {
		super(context);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so it identifies a slot rather than a service and shifts
		// when the list order changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BaseListViewHolder holder;
		if (convertView == null) {
			holder = new BaseListViewHolder();
			convertView = inflater.inflate(R.layout.conven_service_item, null);
			holder.firstNameView = (TextView) convertView.findViewById(R.id.conven_itemName);
			convertView.setTag(holder);
			//初始化布局尺寸
			AutoUtils.autoSize(convertView);
		} else {
			// A recycled cell already carries the holder it was given when first inflated, so the
			// view lookup and sizing are skipped.
			holder = (BaseListViewHolder) convertView.getTag();
		}
		holder.firstNameView.setText(getItem(position).getThirdPartyName());
		return convertView;
	}
}
