/*
 * Builds the rows of a pull-to-refresh list of circles with the ListView holder pattern. A new row
 * is inflated and its three views are cached in its tag. A recycled row gets its holder back from
 * that tag. The inflater, the context and getItem come from the inherited base adapter.
 */
package com.ixtalor.qingkcloud.mvc.homepage.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.CircleBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PicassoRoundTransform;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

public class IndexCircleAdapter extends IPullToRefreshListAdapter<CircleBean> {

    public IndexCircleAdapter(Context context) {
        super(context);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids follow positions rather than items.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IndexCircleViewHolder viewHolder=null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.index_hot_circle_layout, null);
            viewHolder = new IndexCircleViewHolder();
            viewHolder. hotImage= (ImageView) convertView.findViewById(R.id.hotCircleImg);
            viewHolder. numView= (TextView) convertView.findViewById(R.id.hotCircleNum);
            viewHolder.nameView= (TextView) convertView.findViewById(R.id.hotCircleName);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (IndexCircleViewHolder) convertView.getTag();
        }
        // Scaling is applied on every call, recycled rows included.
        AutoUtils.auto(convertView);
        CircleBean circle=getItem((int)position);
        if(!CommonUtils.isEmpty(circle.getProgramImg())){
            Picasso.with(context).load(circle.getProgramImg()).placeholder(R.mipmap.circledefault).
                    error(R.mipmap.circledefault).config(Bitmap.Config.RGB_565).transform(new PicassoRoundTransform(8, 0)).into(viewHolder.hotImage);
        }else{
            // Cancelling first stops an earlier load for a recycled row from later replacing the
            // default image.
            Picasso.with(context).cancelRequest(viewHolder.hotImage);
            viewHolder.hotImage.setImageResource(R.mipmap.circledefault);
        }
        viewHolder.nameView.setText(circle.getProgramName());
        // Shows the play count after a fixed label and a space. For example, a count of 12 shows
        // the label followed by "12".
        viewHolder.numView.setText("话题 " + circle.getPlayCount());
        return convertView;
    }
    static class IndexCircleViewHolder{
        ImageView hotImage;
        TextView numView,nameView;
    }
}
