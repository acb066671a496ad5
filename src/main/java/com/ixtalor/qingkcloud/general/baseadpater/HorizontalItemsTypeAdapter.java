/*
 * Shows a horizontal row of plain string labels. The label at curForcused gets the theme text
 * styling and a themed, visible underline, while every other label gets the month_notselected
 * color and a hidden line. Selection starts at the first item and changes through setForcused,
 * which does not redraw the list by itself.
 */
package com.ixtalor.qingkcloud.general.baseadpater;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * Horizontal Item's type
 */
public class HorizontalItemsTypeAdapter extends IPullToRefreshListAdapter<String> {

	private Context context;
	private int curForcused = 0;

	public HorizontalItemsTypeAdapter(Context context) {
		super(context);
		this.context = context;
	}

	@Override
	public long getItemId(int arg0) {
		// Ids are simply positions.
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemsType item = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.itemstypescroolview, null);
			item = new ItemsType();
			item.commonSelLayout = (RelativeLayout) convertView
					.findViewById(R.id.common_sel_layout);
			item.commonSelName = (TextView) convertView
					.findViewById(R.id.common_sel_name);
			item.selectLineView=convertView
					.findViewById(R.id.select_line);
			convertView.setTag(item);
		} else {
			item = (ItemsType) convertView.getTag();
		}
		// Sizing is applied on every bind, to recycled views as well as new ones.
		AutoUtils.autoSize(convertView);

		String itemName = viewList.get(position);
		item.commonSelName.setText(itemName);
		item.commonSelName.setVisibility(View.VISIBLE);
		if (curForcused == position) {
			CommonUtils
					.setThemeTextViewBackground(context, item.commonSelName);
			CommonUtils.setThemeBackground(context,item.selectLineView);
			item.selectLineView.setVisibility(View.VISIBLE);
		} else {
			item.commonSelName.setTextColor(item.commonSelName.getResources()
					.getColor(R.color.month_notselected));
			// The line must be hidden here because a recycled view may have been the selected one.
			item.selectLineView.setVisibility(View.GONE);
		}
		return convertView;
	}

	static class ItemsType {
		RelativeLayout commonSelLayout;
		TextView commonSelName;
		View selectLineView;
	}

	public void setForcused(int curForcused) {
		this.curForcused = curForcused;
	}
	

}
