/*
 * Array adapter that lists the crop apps to choose from, one row per CropOption. Each row is
 * inflated from R.layout.crop_selector, or reused from convertView, and is given the option's icon
 * and title.
 */
package com.ixtalor.qingkcloud.mvc.personal.imgcrop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;

import java.util.ArrayList;

/**
 * 图片裁剪应用选择列表的适配器
 */
public class CropOptionAdapter extends ArrayAdapter<CropOption> {
    private final LayoutInflater inflater;

    public CropOptionAdapter(Context context, ArrayList<CropOption> options) {
        super(context, R.layout.crop_selector, options);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup group) {
        // A recycled row is reused, and a new one is inflated only when the list offers none. The
        // inflate call passes no parent, so it ignores the layout's root parameters.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.crop_selector, null);
        }
        CropOption item = getItem(position);
        // A null item leaves a recycled row showing the content of its previous option.
        if (item != null) {
            ((ImageView) convertView.findViewById(R.id.iv_icon)).setImageDrawable(item.icon);
            ((TextView) convertView.findViewById(R.id.tv_name)).setText(item.title);
        }
        return convertView;
    }
}
