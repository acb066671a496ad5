/*
 * Supplies the site channel tabs to a RecyclerView, one Category title per tab, with one tab drawn
 * as selected. Callers store the list with setDataList and the selected index with setForcused.
 * Neither call notifies the RecyclerView, so a notify call must follow for the change to show.
 * Each holder is given the click listener when it is created.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.BaseViewHolder;
import com.ixtalor.qingkcloud.bean.Category;
import com.ixtalor.qingkcloud.general.listener.ItemClickListener;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 **站点频道tab的adapter
 **/
public  class SiteTabAdapter extends RecyclerView.Adapter<SiteTabAdapter.SiteTabViewHolder> {

    private LayoutInflater mInflater;
    private List<Category> dataList;
    /**
     * Read only in onCreateViewHolder, so it must be set before the first holders are made.
     * Holders created earlier keep the listener that was current at that time.
     */
    private ItemClickListener myItemClickListener;
    /**
     * Index of the highlighted tab. It starts at 0, so the first tab is highlighted until
     * setForcused is called.
     */
    private int curForcused;
    private Context context;

    public void setDataList(List<Category> dataList) {
        this.dataList = dataList;
    }
    public List<Category> getDataList(){
        return dataList;
    }

    public void setMyItemClickListener(ItemClickListener myItemClickListener) {
        this.myItemClickListener = myItemClickListener;
    }


    public SiteTabAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public SiteTabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.channel_view_layout, parent, false);
        SiteTabViewHolder holder = new SiteTabViewHolder(view, myItemClickListener);
        AutoUtils.autoSize(view);

        return holder;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which also keeps onBindViewHolder from reading it.
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public void onBindViewHolder(SiteTabViewHolder holder, int position) {
        Category category = dataList.get(position);
        if (curForcused == position) {
            // The highlight color comes from the stored statusColor preference. A result of 0
            // falls back to common_sort_text_sel, so a stored 0 is never used as the color.
            int statusColor  = SharedPreUtils.getPreIntInfo(context, "statusColor");
            if(statusColor==0){
                statusColor = context.getResources().getColor(R.color.common_sort_text_sel);
            }
            holder.nameView.setTextColor(statusColor);
            holder.selectedView.setBackgroundColor(statusColor);
            holder.selectedView.setVisibility(View.VISIBLE);
        } else {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.work_content_color));
            holder.selectedView.setVisibility(View.GONE);
            holder.nameView.getPaint().setFakeBoldText(false);
        }
        holder.nameView.setText(category.getCategoryTitle());
    }

    static class SiteTabViewHolder extends BaseViewHolder {
        TextView nameView;
        View selectedView;

        public SiteTabViewHolder(View view, ItemClickListener itemClickListener) {
            super(view, itemClickListener);
            nameView = (TextView) view.findViewById(R.id.text_nameView);
            selectedView = view.findViewById(R.id.text_selected);
        }

    }

    public void setForcused(int position) {
        this.curForcused = position;
    }

}
