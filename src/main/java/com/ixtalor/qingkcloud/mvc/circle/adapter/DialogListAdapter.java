/*
 * Lists circle names as centered text rows with a visible divider, recycling each row through a
 * DialogViewHolder kept in the view tag.
 */
package com.ixtalor.qingkcloud.mvc.circle.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.CircleBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.zhy.autolayout.utils.AutoUtils;

public class DialogListAdapter extends IPullToRefreshListAdapter<CircleBean> {

    public DialogListAdapter(Context context) {
        super(context);
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        DialogViewHolder viewHolder;
        if (view == null) {
            view = inflater.inflate(R.layout.pure_text_layout, null);
            viewHolder = new DialogViewHolder();
            viewHolder.firstNameView = (TextView) view.findViewById(R.id.pure_text_firstName);
            viewHolder.lineView = view.findViewById(R.id.pure_text_lineView);
            view.setTag(viewHolder);
        } else {
            viewHolder = (DialogViewHolder) view.getTag();
        }
        // Gravity and divider are set on every bind, so a recycled row always shows centered text
        // and the line.
        AutoUtils.auto(view);
        viewHolder.firstNameView.setGravity(Gravity.CENTER);
        viewHolder.lineView.setVisibility(View.VISIBLE);

        // getItem comes from the base adapter, and only the bean's circle name is used.
        CircleBean bean = getItem(i);
        viewHolder.firstNameView.setText(bean.getCircelName());
        return view;
    }

    /**
     * Caches the text and divider views found once, when the row is inflated.
     */
    static class DialogViewHolder {
        TextView firstNameView;
        View lineView;

        DialogViewHolder() {
            Class<Hack> hackClass = Hack.class;
        }
    }


}
