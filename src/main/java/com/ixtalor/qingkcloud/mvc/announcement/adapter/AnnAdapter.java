/*
 * Turns a list of announcements into list rows that show a title and a creation time. Each row's
 * child views are cached in a holder stored as the row's tag, so recycled rows skip lookups. The
 * inherited fields inflater, viewList and isHaveMore drive the inflating and the last-row styling.
 * The last row swaps the usual divider for a bottom view, which shows only when isHaveMore is
 * false.
 */
package com.ixtalor.qingkcloud.mvc.announcement.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.Announcement;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.zhy.autolayout.utils.AutoUtils;

public class AnnAdapter extends IPullToRefreshListAdapter<Announcement> {

	public AnnAdapter(Context context) {
		super(context);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so an item's id changes whenever rows are inserted or
		// removed above it.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder ;
		// Only a fresh row is inflated and scaled; a recycled convertView already carries its
		// holder and scaled sizes, so it is reused through getTag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.ann_list_layout, null);
			holder = new ViewHolder();
			holder.titleView = (TextView)convertView.findViewById(R.id.annList_annTitle);
			holder.timeView = (TextView)convertView.findViewById(R.id.annList_annTime);
			holder.dividerView = convertView.findViewById(R.id.annList_fenge);
			holder.bottomView = convertView.findViewById(R.id.ann_bottom);
			convertView.setTag(holder);
			AutoUtils.autoSize(convertView);
		} else {
			holder = (ViewHolder)convertView.getTag();
		}
		Announcement bean = getItem(position);
		// The last-row test uses viewList's size. With 5 items, position 4 hides the divider, and
		// its bottom view shows only when isHaveMore is false.
		if (position == viewList.size()-1) {
			//最后一个，隐藏分割线，显示自定义分割线
			holder.dividerView.setVisibility(View.GONE);
			if (isHaveMore) {
				holder.bottomView.setVisibility(View.GONE);
			} else {
				holder.bottomView.setVisibility(View.VISIBLE);
			}
		} else {//正常 显示分割线
			holder.dividerView.setVisibility(View.VISIBLE);
			holder.bottomView.setVisibility(View.GONE);
		}
		holder.titleView.setText(bean.getAnnouncementName());
		holder.timeView.setText(bean.getCreateTime());
		return convertView;
	}

	class ViewHolder {
		TextView titleView;
		TextView timeView;
		View dividerView;
		View bottomView;
	}
}
