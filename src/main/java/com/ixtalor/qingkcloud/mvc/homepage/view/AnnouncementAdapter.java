/*
 * Supplies announcement rows to a list view: each row shows the announcement's name, left-aligned
 * and vertically centered. A row gets a click handler only when its announcement has an id. The
 * list starts empty and setAnnouncements replaces it as a whole, and callers must notify the view
 * themselves afterwards.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.Announcement;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

class AnnouncementAdapter extends BaseAdapter {

    Context context;// 运行上下文
    private LayoutInflater inflater;// 视图容器
    private List<Announcement> announcements = new ArrayList<Announcement>();

    public AnnouncementAdapter(Context paramContext) {
        this.context = paramContext;
        this.inflater = LayoutInflater.from(paramContext);
    }

    @Override
    public int getCount() {
        return announcements.size();
    }

    @Override
    public Object getItem(int paramInt) {
        return announcements.get(paramInt);
    }

    @Override
    public long getItemId(int paramInt) {
        // The position doubles as the item id, so an id says nothing about which announcement it
        // was once the list is replaced.
        return paramInt;
    }

    @Override
    public View getView(int position, View paramView, ViewGroup paramViewGroup) {
        // A fresh row is inflated on every call instead of reusing paramView, and inflating with a
        // null parent means the root's layout_* attributes are not applied.
        LinearLayout layout = (LinearLayout) inflater.inflate(
                R.layout.annunce_item, null);
        // Scales the inflated row's sizes to the screen through AutoUtils before any field is
        // filled.
        AutoUtils.autoSize(layout);
        TextView tittle =  (TextView) layout.findViewById(R.id.annunce_item_tittle);
        Announcement announcement = announcements.get(position);
        tittle.setText(announcement.getAnnouncementName());
        tittle.setGravity(Gravity.LEFT| Gravity.CENTER);

        // 点广告 进入广告详情
        if (!CommonUtils.isEmpty(announcement.getAnnouncementId())){
            // Rows without an announcement id stay unclickable; the listener gets this adapter and
            // the announcement at this position.
            tittle.setOnClickListener(new AdDetailClickListener(this,announcements.get(position)));
        }
        return layout;
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes by the caller show up here;
     * it must be non-null because getCount reads its size.
     */
    public void setAnnouncements(List<Announcement> announcements) {
        this.announcements = announcements;
    }
}
