/*
 * Binds search-history strings to list rows, keeping each row's child views in a HistoryViewHolder
 * stored in the view's tag so that lookups and auto-sizing run once per inflated row. Every row
 * shows its string and a divider, except the last row, whose divider is hidden.
 */
package com.ixtalor.qingkcloud.mvc.search.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.zhy.autolayout.utils.AutoUtils;

public class SearchHistoryAdapter extends IPullToRefreshListAdapter<String>{
    public SearchHistoryAdapter(Context context){
        super(context);
        // reference to the hotfix Hack class
        Class<Hack> hack = Hack.class;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View converView, ViewGroup group) {
        HistoryViewHolder holder;
        if (converView==null){
            converView = inflater.inflate(R.layout.search_history_layout,null);
            holder = new HistoryViewHolder();
            holder.title = (TextView)converView.findViewById(R.id.searchHistory_annTitle);
            holder.divider = converView.findViewById(R.id.searchHistory_listDivider);
            converView.setTag(holder);
            // Scaling runs only on freshly inflated views, because recycled ones were already
            // scaled when first created.
            AutoUtils.autoSize(converView);
        }else {
            holder = (HistoryViewHolder)converView.getTag();
        }
        String bean = getItem(position);

        // Both branches set visibility because a recycled view may still carry the other state.
        // With three entries, positions 0 and 1 show the divider and position 2 hides it.
        if(position == (viewList.size()-1)){
            holder.divider.setVisibility(View.GONE);
        }else{
            holder.divider.setVisibility(View.VISIBLE);
        }
        holder.title.setText(bean);
        return converView;
    }

    class HistoryViewHolder{
        TextView title;
        View divider;

        HistoryViewHolder(){
            // reference to the hotfix Hack class
            Class<Hack> hack = Hack.class;
        }
    }
}
