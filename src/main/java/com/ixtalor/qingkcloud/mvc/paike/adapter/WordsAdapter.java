/*
 * Binds WorksBean items to a pull-to-refresh list of work cards showing the author name, like
 * count, avatar, picture count and a square cover image. Row views are reused through a view
 * holder kept in the tag. Each time a row is bound, the cover area is resized from the screen
 * width before Picasso loads the image at exactly that size.
 */
package com.ixtalor.qingkcloud.mvc.paike.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.WorksBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.general.commonview.RoundImageView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

public class WordsAdapter extends IPullToRefreshListAdapter<WorksBean> {

    public WordsAdapter(Context context) {
        super(context);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WordsViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.works_layout, null);
            holder = new WordsViewHolder();
            holder.imgView = (ImageView) convertView.findViewById(R.id.works_img);//图片
            holder.headImgView = (RoundImageView) convertView.findViewById(R.id.work_headImg);//头像
            holder.picNumView = (TextView) convertView.findViewById(R.id.works_picNum);//图片数量
            holder.titleView = (TextView) convertView.findViewById(R.id.work_title);//标题
            holder.loveNumView = (TextView) convertView.findViewById(R.id.work_loveNum);//点赞数
            holder.imgPart = (RelativeLayout)convertView.findViewById(R.id.works_imgPart);
            convertView.setTag(holder);
            // Applied once per inflated row; recycled rows keep the sizes already adjusted.
            AutoUtils.autoSize(convertView);
        } else {
            holder = (WordsViewHolder) convertView.getTag();
        }

        //设置高度
        ViewGroup.LayoutParams para = holder.imgPart.getLayoutParams();
        // The width is half of the screen width less 72 pixels, and the area is made square: a
        // 1080-pixel screen gives (1080 - 72) / 2 = 504 by 504.
        para.width = (CommonUtils.getScreenWidth(context) - 72)/2;
        para.height =para.width;
        holder.imgPart.setLayoutParams(para);

        //获取相应的数据
        WorksBean workBean=getItem(position);
        // The title view shows the customer name rather than a title of the work.
        holder.titleView.setText(workBean.getCustomerName());
        holder.loveNumView.setText(workBean.getLikeNum());//点赞数
        CommonUtils.setUserHeadImg(context, holder.headImgView, workBean.getHeadImg());
        holder.picNumView.setText(workBean.getImgNum());//图片数量

        //设置作品图片
        if (!CommonUtils.isEmpty(workBean.getWorksImg())) {
            // The cover is decoded at the cover area's size and center-cropped to fill the square,
            // and RGB_565 keeps it at two bytes per pixel.
            Picasso.with(context).load(workBean.getWorksImg()).placeholder(R.mipmap.work_default).error(R.mipmap.work_default).resize(para.width, para.height).centerCrop().config(Bitmap.Config.RGB_565).into(holder.imgView);
        } else
            holder.imgView.setImageResource(R.mipmap.work_default);
        return convertView;
    }

    static class WordsViewHolder {
        ImageView imgView;//图片
        RoundImageView headImgView;//头像
        TextView picNumView;//图片数量
        TextView titleView;//标题
        TextView loveNumView;//点赞数
        RelativeLayout imgPart;//图片区域
    }
}
