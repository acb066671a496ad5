/*
 * Adapter that shows each share platform as a centered text cell with its icon above its name,
 * using plain TextViews that are reused through convertView.
 */
package com.ixtalor.qingkcloud.general.commonview.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtalor.qingkcloud.bean.SharePlatform;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;

/**
 * 分享平台（图标+名称）
 */
public class SharePlatformsAdapter extends IPullToRefreshListAdapter<SharePlatform> {

    public SharePlatformsAdapter(Context context) {
        super(context);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView itemView = (TextView) convertView;
        // Styling happens only when a view is first created. Reused views keep that styling, and
        // only the text and icon are updated below.
        if (itemView == null) {
            // 10 dp converted to pixels. The gap between icon and text is half of this.
            int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
            itemView = new TextView(context);
            itemView.setGravity(Gravity.CENTER);
            itemView.setTextSize(12);
            itemView.setTextColor(Color.parseColor("#666666"));
            itemView.setCompoundDrawablePadding(padding / 2);
            itemView.setPadding(0, padding, 0, padding);
        }
        SharePlatform platform = getItem(position);
        itemView.setText(platform.getPlatformName());
        // The icon goes in the top slot, which places it above the name.
        itemView.setCompoundDrawablesWithIntrinsicBounds(0, platform.getPlatformDrawable(), 0, 0);
        return itemView;
    }
}
