/*
 * RecyclerView adapter that shows one round head image per URL in headUrls, binding each position
 * through CommonUtils.setUserHeadImg.
 */
package com.ixtalor.qingkcloud.mvc.paike.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.commonview.RoundImageView;
import com.ixtalor.qingkcloud.helper.CommonUtils;

import java.util.List;

public class HeadAdapter extends RecyclerView.Adapter<HeadAdapter.ViewHolder> {
    private List<String> headUrls;

    public List<String> getHeadUrls() {
        return headUrls;
    }

    /**
     * Only swaps the list reference. Callers must notify the adapter themselves for the change to
     * appear.
     */
    public void setHeadUrls(List<String> headUrls) {
        this.headUrls = headUrls;
    }

    private Context context;

    public HeadAdapter(Context context, List<String> headUrls) {
        this.headUrls = headUrls;
        this.context = context;
        Class<Hack> hackClass = Hack.class;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RoundImageView headImgView;

        public ViewHolder(View v) {
            super(v);
            headImgView = (RoundImageView) v.findViewById(R.id.work_loveHeadImg);
            Class<Hack> hackClass = Hack.class;
        }
    }

    @Override
    public HeadAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but with attachToRoot false gives the item layout params from
        // the parent and leaves attaching it to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.head_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Logs each URL at error level on every bind.
        Log.e("headAdapter", "---url :" + headUrls.get(position));
        CommonUtils.setUserHeadImg(context, holder.headImgView, headUrls.get(position));
    }

    @Override
    public int getItemCount() {
        // headUrls must be non-null. The count follows the list exactly as it was passed in.
        return headUrls.size();
    }
}
