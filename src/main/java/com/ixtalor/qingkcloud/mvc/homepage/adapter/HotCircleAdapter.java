/*
 * Feeds a RecyclerView with hot circle items. Each holder is inflated from one item layout and
 * auto-sized once. Each bind sets the name, loads a rounded, center-cropped square image and
 * attaches a CircleClickListener that holds this adapter and the row's bean. The listener reads
 * the package-visible context field to navigate.
 */
package com.ixtalor.qingkcloud.mvc.homepage.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.CircleBean;
import com.ixtalor.qingkcloud.helper.PicassoRoundTransform;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class HotCircleAdapter extends RecyclerView.Adapter<HotCircleAdapter.HotCircleViewHolder>{
    Context context;
    private List<CircleBean> data=new ArrayList<>();
    public HotCircleAdapter(Context context){
        this.context=context;
    }
    /**
     * Returns the backing list itself, so changes made through it alter what the adapter shows
     * once it is notified.
     */
    public List<CircleBean> getData() {
        return data;
    }

    /**
     * Swaps the list reference without notifying the RecyclerView, so callers trigger the refresh.
     */
    public void setData(List<CircleBean> data) {
        this.data = data;
    }

    @Override
    public HotCircleAdapter.HotCircleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.hotcircle_item,parent,false);
        return new HotCircleAdapter.HotCircleViewHolder(v);
    }

    @Override
    public void onBindViewHolder(HotCircleAdapter.HotCircleViewHolder holder, int position) {
        final CircleBean bean=data.get(position);
        holder.nameView.setText(bean.getCircelName());
        // The target side in pixels, scaled by the screen factor. For a factor of 0.9 it is 108.0,
        // which the cast below turns into 108.
        float width = 120 * AutoUtils.getPercentWidth1px();
        Picasso.with(context).load(bean.getCircelImg()).placeholder(R.mipmap.circledefault).error(R.mipmap.circledefault).config(Bitmap.Config.RGB_565).resize((int)width,(int)width).centerCrop().
                transform(new PicassoRoundTransform(16,0)).into(holder.imageView);
        holder.itemView.setOnClickListener(new CircleClickListener(this, bean));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    class HotCircleViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        TextView nameView;
        public HotCircleViewHolder(View itemView) {
            super(itemView);
            // Scaling runs once per inflated view, not on every bind.
            AutoUtils.autoSize(itemView);
            imageView=(ImageView)itemView.findViewById(R.id.circle_img);
            nameView=(TextView)itemView.findViewById(R.id.circle_name);
        }
    }
}
