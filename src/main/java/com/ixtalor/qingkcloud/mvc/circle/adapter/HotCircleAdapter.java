/*
 * RecyclerView adapter for hot circles, where each card shows a Picasso-loaded circle image, its
 * name and its topic count. The list and the click listener are set from outside. The listener is
 * passed to each view holder, and on to BaseViewHolder, at the moment the holder is created.
 */
package com.ixtalor.qingkcloud.mvc.circle.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.BaseViewHolder;
import com.ixtalor.qingkcloud.bean.CircleBean;
import com.ixtalor.qingkcloud.general.listener.ItemClickListener;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class HotCircleAdapter extends RecyclerView.Adapter<HotCircleAdapter.HotCircleViewHolder> {
    /**
     * Shared by reference with callers through getDataList and setDataList, and may be null until
     * set.
     */
    private List<CircleBean> dataList;
    private LayoutInflater mInflater;
    private Context context;
    private ItemClickListener myItemClickListener;

    public List<CircleBean> getDataList() {
        return dataList;
    }

    public HotCircleAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public HotCircleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.hot_circle_layout, parent, false);
        AutoUtils.autoSize(view);
        // The listener is read at creation time, so setMyItemClickListener has to be called before
        // holders are built. Holders that already exist keep the earlier listener.
        return new HotCircleViewHolder(view, myItemClickListener);
    }

    @Override
    public void onBindViewHolder(HotCircleViewHolder holder, int position) {
        CircleBean bean = dataList.get(position);
        // The tag carries the image URL of the bound circle.
        holder.imageView.setTag(bean.getCircelImg());
        Picasso.with(context).load(bean.getCircelImg()).placeholder(R.mipmap.paike_listdefault).error(R.mipmap.paike_listdefault).into(holder.imageView);
        holder.nameView.setText(bean.getCircelName());
        holder.numView.setText("话题  " + bean.getTopicCount());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Only stores the reference; the caller has to notify the adapter for the new list to show.
     */
    public void setDataList(List<CircleBean> dataList) {
        this.dataList = dataList;
    }

    public void setMyItemClickListener(ItemClickListener myItemClickListener) {
        this.myItemClickListener = myItemClickListener;
    }

    class HotCircleViewHolder extends BaseViewHolder {
        ImageView imageView;
        TextView nameView;
        TextView numView;

        public HotCircleViewHolder(View itemView, ItemClickListener myItemClickListener) {
            super(itemView, myItemClickListener);
            AutoUtils.autoSize(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.hotCircleImg);
            nameView = (TextView) itemView.findViewById(R.id.hotCircleName);
            numView = (TextView) itemView.findViewById(R.id.hotCircleNum);
            Class<Hack> hackClass = Hack.class;
        }
    }
}
