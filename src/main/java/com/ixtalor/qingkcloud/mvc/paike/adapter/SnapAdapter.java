/*
 * Renders rows of a pull-to-refresh list of Snap items, reusing row views through a view holder
 * kept in the row's tag. If the inherited showNoContent flag is set, each row shows a full-width
 * empty-state block. Otherwise it shows the item's title, number, status icon and a banner image
 * loaded by Picasso. The banner is resized from the screen width each time a row is bound.
 */
package com.ixtalor.qingkcloud.mvc.paike.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.Snap;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 抢拍Adapter
 */
public class SnapAdapter extends IPullToRefreshListAdapter {

    public SnapAdapter(Context context){
        super(context);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id, so ids do not stay attached to items when the
        // data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SnapViewHolder holder;
        // Only a fresh row is inflated and has its views looked up; recycled rows take their views
        // from the holder stored in the tag below.
        if (convertView==null){

            convertView= inflater.inflate(R.layout.snap_list_item, null);
            holder=new SnapViewHolder();
            holder.imgView=(ImageView)convertView.findViewById(R.id.snap_imgView);//题目图片
            holder.titleView=(TextView)convertView.findViewById(R.id.snap_titleView);//题目标题
            holder.numView=(TextView)convertView.findViewById(R.id.snap_numView);//题目期号
            holder.statusView=(ImageView)convertView.findViewById(R.id.snap_statusView);//活动状态
            holder.zanWuLayout=(LinearLayout)convertView.findViewById(R.id.snap_zanWuLayout);//暂无内容
            holder.contentPart=(RelativeLayout)convertView.findViewById(R.id.snap_contentPart);//内容区域
            convertView.setTag(holder);
            // Applied once per inflated row, so recycled rows are not adjusted a second time.
            AutoUtils.autoSize(convertView);
        }else {
            holder=(SnapViewHolder)convertView.getTag();
        }

        if (showNoContent){//暂无内容的情况
            PrintLog.printDebug("singlePic", "----显示暂无内容 ---");
            // The empty block spans the screen width and uses the inherited noContentViewHeight;
            // getItem is never called in this branch.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(CommonUtils.getScreenWidth(context), noContentViewHeight);
            holder.zanWuLayout.setLayoutParams(layoutParams);

            holder.zanWuLayout.setVisibility(View.VISIBLE);
            holder.contentPart.setVisibility(View.GONE);
        }else {//显示详情的情况
            holder.zanWuLayout.setVisibility(View.GONE);
            holder.contentPart.setVisibility(View.VISIBLE);
            Snap snap = (Snap) getItem(position);
            holder.titleView.setText(snap.getSnapTitle());
            holder.numView.setText(snap.getSnapNum());
            String status=snap.getSnapStatus();
            // Putting the constant first makes a null status match nothing instead of throwing.
            if("notStart".equals(status)){
                holder.statusView.setImageResource(R.mipmap.ic_pklist_weikaishi);
            }else if ("processing".equals(status)){
                holder.statusView.setImageResource(R.mipmap.ic_pklist_jinxiangzhong);
            }else if ("end".equals(status)){
                holder.statusView.setImageResource(R.mipmap.ic_pklist_yijieshu);
            }

            ViewGroup.LayoutParams para = holder.imgView.getLayoutParams();
            para.width =CommonUtils.getScreenWidth(context);
            // The banner is 2:1, so a 1080-pixel-wide screen gives a 540-pixel-tall image.
            para.height =para.width/2;
            holder.imgView.setLayoutParams(para);
            if (!CommonUtils.isEmpty(snap.getSnapImg())) {
                // RGB_565 stores two bytes per pixel instead of four, which halves bitmap memory
                // for these banners.
                Picasso.with(context).load(snap.getSnapImg()).placeholder(R.mipmap.indexad_bg)
                        .error(R.mipmap.indexad_bg).config(Bitmap.Config.RGB_565).into(holder.imgView);
            }else{
                // Cancelling first keeps a load still pending for this recycled view from later
                // replacing the default banner.
                Picasso.with(context).cancelRequest(holder.imgView);
                holder.imgView.setImageResource(R.mipmap.indexad_bg);
            }
        }
        return convertView;
    }

    static class SnapViewHolder{
        ImageView imgView;//题目图片
        TextView titleView;//题目标题
        TextView numView;//题目期号
        ImageView statusView;//活动状态
        LinearLayout zanWuLayout;//暂无内容
        RelativeLayout contentPart;//内容区域
    }

}
