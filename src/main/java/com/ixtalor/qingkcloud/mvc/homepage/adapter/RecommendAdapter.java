/*
 * Displays recommended content in a RecyclerView whose item layout depends on the column count
 * given at construction: 1, 2, or any other value for a third layout. Each bind loads the flag
 * image, sets three texts from the bean and attaches a LiveVideoClickListener to the image.
 */
package com.ixtalor.qingkcloud.mvc.homepage.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.RecommendContentBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.RecommendViewHolder>{
    /**
     * Kept by reference from the constructor, so binding and getItemCount read the caller's list.
     */
    private List<RecommendContentBean> mDatas;
    /**
     * Fixed for the adapter's life. viewType is ignored, so every holder uses the layout this
     * value picks.
     */
    private int myColumnNum;
    Context context;
    public RecommendAdapter(Context context,List<RecommendContentBean> mDatas,int myColumnNum)
    {
        this.context=context;
        this.mDatas = mDatas;
        this.myColumnNum=myColumnNum;
    }

    @Override
    public RecommendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecommendViewHolder holder = null;
        if(myColumnNum==1)
        {
            // Each of the three layouts needs the four ids that RecommendViewHolder looks up,
            // because binding writes to all four.
            holder = new RecommendViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home,parent,false));
        }
        else if(myColumnNum==2)
        {
            holder = new RecommendViewHolder(LayoutInflater.from(context).inflate(R.layout.index_recommendbar_gridview_item,parent,false));
            // Only the two-column layout makes the title scroll inside its text view.
            holder.topText.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
        else
        {
            // Any value other than 1 or 2, such as 3 or 0, falls through to the three-column
            // layout.
            holder = new RecommendViewHolder(LayoutInflater.from(context).inflate(R.layout.index_recommendbar_threegridview_item,parent,false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecommendViewHolder holder, int position) {
        RecommendContentBean recommendContentBean = mDatas.get(position);
        // RGB_565 stores two bytes per pixel instead of four, which halves bitmap memory.
        Picasso.with(context).load(recommendContentBean.getFlagImg())
                .config(Bitmap.Config.RGB_565)
                .into(holder.leftImage);
        // A new listener is made on each bind, and it does not depend on the row.
        holder.leftImage.setOnClickListener(new LiveVideoClickListener(this));
        holder.topText.setText(recommendContentBean.getProgramName());
        holder.middleText.setText(recommendContentBean.getColumnName());
        holder.bottomText.setText(recommendContentBean.getPublishTime());
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class RecommendViewHolder extends RecyclerView.ViewHolder {
        private ImageView leftImage;
        private TextView topText,middleText,bottomText;

        public RecommendViewHolder(View convertView) {
            super(convertView);
            leftImage = (ImageView) convertView.findViewById(R.id.tvDemand_left_Img);
            topText = (TextView) convertView.findViewById(R.id.tvDemand_center_top);
            middleText = (TextView) convertView.findViewById(R.id.tvDemand_center_middle);
            bottomText = (TextView) convertView.findViewById(R.id.tvDemand_center_bottom);
        }
    }

}
