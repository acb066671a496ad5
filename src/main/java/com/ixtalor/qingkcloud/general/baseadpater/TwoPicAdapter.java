/*
 * Renders each item as a card with an image and up to three text lines in a two-column grid, or
 * shows a full-width no-content placeholder instead. Which item field fills which slot comes from
 * keyList entries of the form slot_fieldName: the field is read by reflection from the item's
 * declared fields and routed by its slot prefix. Recycled rows reuse a view holder, so every
 * optional view is hidden first and shown again only when its value is present. pageType changes
 * the time formatting and adds a live icon on liveList pages.
 */
package com.ixtalor.qingkcloud.general.baseadpater;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.BaseListViewHolder;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.TypeFaceFont;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Field;

/**
 * 通用双图（两列）列表Adapter
 */
public class TwoPicAdapter<T> extends IPullToRefreshListAdapter<T> {
    private final String pageType;
    GridView gridView;

    public TwoPicAdapter(Context context, String pageType, GridView gridView) {
        super(context);
        this.pageType = pageType;
        this.gridView = gridView;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseListViewHolder holder;
        if (convertView == null) {
            holder = new BaseListViewHolder();
            convertView = inflater.inflate(R.layout.two_pic_layout, null);
            holder.columnTotalLayout = (RelativeLayout) convertView.findViewById(R.id.columnTotalLayout);
            holder.imgView = (ImageView) convertView.findViewById(R.id.two_pic_imgView);
            holder.firstNameView = (TextView) convertView.findViewById(R.id.two_pic_firstNameView);
            holder.secondView = (TextView) convertView.findViewById(R.id.two_pic_secondNameView);
            holder.liveIcon = (TextView) convertView.findViewById(R.id.two_pic_live_iconImg);
            holder.timeView = (TextView) convertView.findViewById(R.id.two_pic_updateTime);
            holder.campaignImgView = (ImageView) convertView.findViewById(R.id.two_pic_campaignImg);
            holder.noContentView = (LinearLayout) convertView.findViewById(R.id.twoPic_zanWuLayout);
            holder.zanwuImg = (ImageView) convertView.findViewById(R.id.twoPic_zanwiImg);
            convertView.setTag(holder);
            // autoSize runs only for newly inflated views, so a recycled view is not resized a
            // second time.
            AutoUtils.autoSize(convertView);
        } else {
            holder = (BaseListViewHolder) convertView.getTag();
        }
        // Reset before binding because a recycled row may still show views from a previous item;
        // each one is shown again below only when its value is non-empty.
        holder.liveIcon.setVisibility(View.GONE);
        holder.timeView.setVisibility(View.GONE);
        holder.secondView.setVisibility(View.GONE);
        holder.campaignImgView.setVisibility(View.GONE);

        // While showNoContent is set, every row shows the placeholder, sized to the full screen
        // width and noContentViewHeight, and item data is not read.
        if (showNoContent) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(CommonUtils.getScreenWidth(context), noContentViewHeight);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            holder.noContentView.setLayoutParams(params);
            holder.zanwuImg.setImageResource(R.mipmap.nocontent);
            holder.noContentView.setVisibility(View.VISIBLE);
            holder.imgView.setVisibility(View.GONE);
            holder.firstNameView.setVisibility(View.GONE);
            return convertView;
        }
        holder.noContentView.setVisibility(View.GONE);
        holder.imgView.setVisibility(View.VISIBLE);
        holder.firstNameView.setVisibility(View.VISIBLE);
        if (isListPage) {
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            int space = CommonUtils.dip2px(context, 7);
            // Even positions sit in the left column and get a 7 dp outer margin on the left and
            // none on the right; odd positions get the reverse. The top margin of 14 is passed as
            // pixels, not converted from dp.
            p.setMargins(position % 2 == 0 ? space : 0, 14, position % 2 == 0 ? 0 : space, 0);
            holder.columnTotalLayout.setLayoutParams(p);
        }
        ViewGroup.LayoutParams param = holder.imgView.getLayoutParams();
        // Two columns share the screen width minus 21 dp of margins; if dip2px turns 21 dp into 63
        // px on a 1080 px screen, the width is (1080 - 63) / 2 = 508 by integer division.
        param.width = (CommonUtils.getScreenWidth(context) - CommonUtils.dip2px(context, 21)) / 2;
        // Gives a 16:9 image: 508 * 9 / 16 = 4572 / 16 = 285 after integer division.
        param.height = param.width * 9 / 16;
        holder.imgView.setLayoutParams(param);

        // 按keyList("位置_字段名")反射取值
        Object item = getItem(position);
        for (int i = 0; i < keyList.size(); i++) {
            // Splits on every underscore and uses only key[1] as the field name, so a field name
            // that contains an underscore is cut short. An entry with no underscore throws inside
            // the try below and is skipped.
            String[] key = String.valueOf(keyList.get(i)).split("_");
            String value;
            try {
                // getDeclaredField sees only fields declared on the item's own class, not
                // inherited ones, and a missing field skips the entry.
                Field field = item.getClass().getDeclaredField(key[1]);
                field.setAccessible(true);
                // A null field value becomes an empty string, which keeps the second-name slot
                // hidden and makes the image slot use the default picture.
                value = field.get(item) == null ? "" : String.valueOf(field.get(item));
            } catch (Exception e) {
                continue;
            }
            if (key[0].contains("firstName")) {
                // Set even when the value is empty, which clears text left over from a recycled
                // row.
                holder.firstNameView.setText(value);
            } else if (key[0].contains("secondName") && !CommonUtils.isEmpty(value)) {
                holder.secondView.setText(value);
                holder.secondView.setVisibility(View.VISIBLE);
                if ("liveList".equals(pageType)) {
                    holder.liveIcon.setTypeface(TypeFaceFont.getInstance(context).getIconfont());
                    holder.liveIcon.setText(context.getString(R.string.video_icon));
                    int color = SharedPreUtils.getPreIntInfo(context, "statusColor");
                    // A stored value of 0 is skipped, and the view keeps its current text color.
                    if (color != 0) {
                        holder.liveIcon.setTextColor(color);
                    }
                    holder.liveIcon.setVisibility(View.VISIBLE);
                }
            } else if (key[0].contains("thirdName")) {
                String time = CommonUtils.formatTime(value, pageType);
                if (!CommonUtils.isEmpty(time)) {
                    holder.timeView.setText(time);
                    holder.timeView.setVisibility(View.VISIBLE);
                }
            } else if (key[0].contains("img")) {
                if (CommonUtils.isEmpty(value)) {
                    holder.imgView.setImageResource(R.mipmap.thipicdefault);
                } else {
                    // Picasso decodes the image at the computed cell size in RGB_565, 2 bytes per
                    // pixel instead of 4, and shows the default picture while loading and on
                    // failure.
                    Picasso.with(context).load(value).resize(param.width, param.height)
                            .placeholder(R.mipmap.thipicdefault).error(R.mipmap.thipicdefault)
                            .config(Bitmap.Config.RGB_565).into(holder.imgView);
                }
            }
        }
        return convertView;
    }
}
