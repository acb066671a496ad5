/*
 * Renders each item of the list as one tile of a three-column picture grid. getView inflates or
 * reuses a tile and resets its optional views. It then reads the item's fields by reflection,
 * using the superclass's keyList entries of the form "displayKey_fieldName", and shows, hides and
 * fills the views according to pageType. When a GridView is given, a layout listener makes each
 * tile and the tile before it the same height. The superclass supplies the inflater, context,
 * keyList and flags such as isListPage, showNoContent and listPosition.
 */
package com.ixtalor.qingkcloud.general.baseadpater;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.BaseListViewHolder;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.TypeFaceFont;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ThirdPicAdapter<T> extends IPullToRefreshListAdapter {
    private static final String TAG = "ThirdPicAdapter";
    private boolean hasHead = false;
    private Context mContext;
    /**
     * Chooses the layout branch in getView. It must not be null, because getView switches on it; a
     * value that matches no case keeps the default look.
     */
    private String pageType;
    /**
     * Only when this is set does getView register the height-matching listener from update.
     */
    GridView gridView;

    public ThirdPicAdapter(Context mContext, String pageType, GridView gridView, boolean hasHead) {
        super(mContext);
        this.mContext = mContext;
        this.pageType = pageType;
        this.gridView = gridView;
        this.hasHead = hasHead;
    }

    /**
     * gridView stays null here, so tiles built through this constructor are never height-matched.
     */
    public ThirdPicAdapter(Context mContext, String pageType, boolean hasHead) {
        super(mContext);
        this.mContext = mContext;
        this.pageType = pageType;
        this.hasHead = hasHead;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseListViewHolder holder;
        // A new tile caches its child views in a BaseListViewHolder stored as its tag, and a
        // recycled tile reuses that holder. The height listener is attached only at inflation and
        // keeps the position of that first bind, even after the view is recycled for other
        // positions.
        if (convertView == null) {
            holder = new BaseListViewHolder();
            convertView = inflater.inflate(R.layout.third_pic_layout, null);
            holder.columnTotalLayout = (RelativeLayout) convertView.findViewById(R.id.columnTotalLayout);
            holder.imgView = (ImageView) convertView.findViewById(R.id.third_pic_imgView);
            holder.firstNameView = (TextView) convertView.findViewById(R.id.third_pic_firstNameView);
            holder.secondView = (TextView) convertView.findViewById(R.id.third_pic_secondNameView);
            holder.liveIcon = (TextView) convertView.findViewById(R.id.third_pic_live_iconImg);
            holder.timeView = (TextView) convertView.findViewById(R.id.third_pic_updateTime);
            holder.campaignImgView = (ImageView) convertView.findViewById(R.id.third_pic_campaignImg);
            holder.frameLayout = (RelativeLayout) convertView.findViewById(R.id.third_imgLayout);
            holder.noContentView = (LinearLayout) convertView.findViewById(R.id.threePic_zanWuLayout);
            holder.zanwuImg = (ImageView) convertView.findViewById(R.id.threePic_zanwiImg);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
            if (gridView != null) {
                update(holder.firstNameView, position);
            }
        } else {
            holder = (BaseListViewHolder) convertView.getTag();
        }

        // Positions 0, 3, 6… (left column) get a 7dp left margin, and positions 2, 5… (right
        // column) get a 7dp right margin. Every tile gets a top margin of 14 raw pixels.
        if (isListPage) {
            if (position % 3 == 0) {
                setMargins(holder.columnTotalLayout, 7, 0, 14);
            } else if (position % 3 == 2) {
                setMargins(holder.columnTotalLayout, 0, 7, 14);
            } else {
                setMargins(holder.columnTotalLayout, 0, 0, 14);
            }
        }


        // A recycled holder may still carry visibility and line settings from an earlier item, so
        // the optional views are reset here and only the pageType branches below turn them back
        // on.
        holder.liveIcon.setVisibility(View.GONE);
        holder.timeView.setVisibility(View.GONE);
        holder.secondView.setVisibility(View.GONE);
        holder.firstNameView.setSingleLine(true);
        holder.campaignImgView.setVisibility(View.GONE);

        // The empty state replaces the tile's picture and title with a placeholder that is as wide
        // as the screen and noContentViewHeight high.
        if (showNoContent) {
            PrintLog.printDebug("singlePic", "----显示暂无内容 ---");
            RelativeLayout.LayoutParams noContentViewParams = new RelativeLayout.LayoutParams(CommonUtils.getScreenWidth(context), this.noContentViewHeight);
            noContentViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            holder.noContentView.setLayoutParams(noContentViewParams);
            holder.zanwuImg.setImageResource(R.mipmap.nocontent);
            holder.noContentView.setVisibility(View.VISIBLE);
            holder.frameLayout.setVisibility(View.GONE);
            holder.firstNameView.setVisibility(View.GONE);
        } else {
            holder.noContentView.setVisibility(View.GONE);
            holder.frameLayout.setVisibility(View.VISIBLE);
            holder.firstNameView.setVisibility(View.VISIBLE);

            //设置imgview的比例
            holder.timeView.setTextColor(Color.WHITE);
            android.view.ViewGroup.LayoutParams param = holder.imgView.getLayoutParams();
            // The image is a third of the screen width minus 16dp, with a 7:5 width-to-height
            // ratio. For example, on a 1080px screen at density 3: (1080 − 48) / 3 = 344 wide, and
            // 344 × 5 / 7 = 245 high.
            param.width = (int) (CommonUtils.getScreenWidth(context) - CommonUtils.dip2px(context, 16)) / 3;
            param.height = param.width * 5 / 7;
            holder.imgView.setLayoutParams(param);

            // The item's fields are copied into a map keyed by the part of each keyList entry
            // before the underscore. Any exception stops the copy and prints a stack trace. A
            // missing field fails inside getFieldByList, so the map stays empty, and the views are
            // then filled only by the per-page branches.
            Object obj = getItem(position);
            Class cls = obj.getClass();
            Map<String, Object> map = new HashMap<>();
            try {
                Field[] fields = getFieldByList(cls);
                for (int i = 0; i < fields.length; i++) {
                    fields[i].setAccessible(true);
                    Object object = fields[i].get(obj);
                    // Index i lines up with getFieldByList's array, which is built in the same
                    // keyList order.
                    map.put(keyList.get(i).toString().split("_")[0], object);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            holder.timeView.setTextColor(Color.WHITE);
            // Storing the tile root on the title view lets update's listener reach the whole tile
            // through heightView.getTag().
            holder.firstNameView.setTag(convertView);
            switch (pageType) {
                case "daohangtui":
                    holder.imgView.setVisibility(View.VISIBLE);
                    holder.firstNameView.setSingleLine(false);
                    holder.firstNameView.setMaxLines(2);
                    holder.firstNameView.setVisibility(View.VISIBLE);
                    break;
                // The live icon is an icon-font glyph: audio when programType is "liveAudio",
                // otherwise video. A stored statusColor of 0 is taken as unset and keeps the
                // layout's colour.
                case "liveList":
                    //直播类型处理
                    if ("indexPage".equals(listPosition)) {
                        holder.liveIcon.setVisibility(View.GONE);
                        holder.secondView.setVisibility(View.GONE);
                    }
                    holder.liveIcon.setTypeface(TypeFaceFont.getInstance(context).getIconfont());
                    if ("liveAudio".equals(map.get("programType"))) {
                        holder.liveIcon.setText(context.getResources().getString(R.string.audio_icon));
                    } else {
                        holder.liveIcon.setText(context.getResources().getString(R.string.video_icon));
                    }
                    int TextColor = SharedPreUtils.getPreIntInfo(mContext, "statusColor");
                    if (TextColor != 0) {
                        holder.liveIcon.setTextColor(TextColor);
                    }

                    // The second line and the icon appear only when secondName is non-empty and
                    // showBroadCast reads exactly "true". Otherwise the title is centred
                    // vertically in the tile.
                    if (map.get("secondName") != null && !"".equals(map.get("secondName")) && map.get("showBroadCast") != null && !CommonUtils.isEmpty(map.get("showBroadCast").toString()) && "true".equals(map.get("showBroadCast").toString())) {
                        holder.secondView.setVisibility(View.VISIBLE);
                        holder.liveIcon.setVisibility(View.VISIBLE);
                    } else {
                        holder.liveIcon.setVisibility(View.GONE);
                        holder.secondView.setVisibility(View.GONE);
                        LayoutParams firstNameParams = (LayoutParams) holder.firstNameView.getLayoutParams();
                        firstNameParams.addRule(RelativeLayout.CENTER_VERTICAL);
                        holder.firstNameView.setLayoutParams(firstNameParams);
                    }
                    break;
                case "newsList":
                case "categoryVideo":
                case "videoColumnList":
                case "audioColumnList":
                case "categoryVideoList":
                    // By default the title sits 14px below the image in a 38dp-high box, with up
                    // to two lines.
                    LayoutParams timeParam = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dip2px(context, 38));
                    holder.timeView.setVisibility(View.VISIBLE);
                    //底部的时间处理
                    if (!"indexPage".equals(listPosition) && !pageType.equals("newsList") && !pageType.equals("categoryVideo") && !pageType.equals("categoryVideoList")) {
                        timeParam = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dip2px(context, 18));
                        timeParam.setMargins(0, 14, 0, 0);
                        timeParam.addRule(RelativeLayout.BELOW, R.id.third_imgLayout);
                        holder.firstNameView.setLayoutParams(timeParam);
                        holder.firstNameView.setTextSize(14);
                        holder.firstNameView.setSingleLine(true);
                        holder.secondView.setVisibility(View.VISIBLE);
                    } else {
                        timeParam.setMargins(0, 14, 0, 0);
                        timeParam.addRule(RelativeLayout.BELOW, R.id.third_imgLayout);
                        holder.firstNameView.setLayoutParams(timeParam);
                        holder.firstNameView.setTextSize(14);
                        holder.firstNameView.setSingleLine(false);
                        holder.firstNameView.setMaxLines(2);
                    }
                    break;
                case "subjectRecommendList":
                    holder.imgView.setVisibility(View.VISIBLE);
                    // Reuses timeParam with a fresh two-line, 38dp layout below the image, the
                    // same as the default branch above.
                    timeParam = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dip2px(context, 38));
                    timeParam.setMargins(0, 14, 0, 0);
                    timeParam.addRule(RelativeLayout.BELOW, R.id.third_imgLayout);
                    holder.firstNameView.setLayoutParams(timeParam);
                    holder.firstNameView.setTextSize(14);
                    holder.firstNameView.setSingleLine(false);
                    holder.firstNameView.setMaxLines(2);
                    break;
                case "announceAreaList":
                    holder.firstNameView.setSingleLine(false);
                    holder.firstNameView.setMaxLines(2);
                    holder.timeView.setVisibility(View.VISIBLE);
                    // Concatenating with "" turns both the String "1" and the Integer 1 into "1",
                    // and a missing value into "null". So only 1 selects the "begin" badge, and
                    // anything else shows "end".
                    if ("1".equals(map.get("secondName") + "")) {
                        holder.campaignImgView.setImageResource(R.mipmap.campaign_begin);
                    } else {
                        holder.campaignImgView.setImageResource(R.mipmap.campaign_end);
                    }
                    holder.campaignImgView.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }

            // When secondName is empty, the second line is forced visible for liveList and hidden
            // for every other page type.
            if (map.get("secondName") == null || "".equals(map.get("secondName"))) {
                if ("liveList".equals(pageType)) {
                    holder.secondView.setVisibility(View.VISIBLE);
                } else {
                    holder.secondView.setVisibility(View.GONE);
                }
            }
            // Keys are matched by substring and null values become "", so an entry such as
            // "firstName2" also writes the title. If several keys match the same view, the
            // HashMap's iteration order decides which text is shown last.
            Iterator iter = map.keySet().iterator();
            String value = "";
            while (iter.hasNext()) {
                String key = (String) iter.next();
                value = map.get(key) == null ? "" : map.get(key) + "";

                if (key.contains("firstName")) {
                    holder.firstNameView.setText(value);
                } else if (key.contains("secondName")) {
                    holder.secondView.setText(value);
                } else if (key.contains("thirdName")) {
                    // The raw thirdName is formatted for this pageType, and an empty result hides
                    // the time line instead of showing blank text.
                    String time = CommonUtils.formatTime(value, pageType);
                    if (CommonUtils.isEmpty(time))
                        holder.timeView.setVisibility(View.GONE);
                    else
                        holder.timeView.setText(time);
                } else if (key.contains("img")) {
                    // Picasso decodes the picture at the exact tile size computed above in
                    // RGB_565, and shows the default picture while loading and on error. An empty
                    // URL sets the default directly.
                    if (!CommonUtils.isEmpty(value)) {
                        Picasso.with(mContext).load(value).resize(param.width, param
                                .height).placeholder(R.mipmap.thipicdefault).error(R.mipmap.thipicdefault).config(Bitmap.Config.RGB_565).into(holder.imgView);
                    } else {
                        holder.imgView.setImageResource(R.mipmap.thipicdefault);
                    }
                }
            }
        }

        return convertView;
    }

    /**
     * 处理字段
     */
    private Field[] getFieldByList(Class cls) throws NoSuchFieldException {
        // Each keyList entry must contain an underscore, or split("_")[1] throws
        // ArrayIndexOutOfBoundsException, which getView's catch absorbs. getDeclaredField finds
        // only fields declared on the item's own class, not inherited ones.
        Field[] fields = new Field[keyList.size()];
        for (int i = 0; i < keyList.size(); i++) {
            fields[i] = cls.getDeclaredField(keyList.get(i).toString().split("_")[1]);
        }
        return fields;
    }

    /**
     * Runs on every global layout of the title view. For a middle or right tile (position % 3 is 1
     * or 2), it compares the whole tile's height with the grid child at position − 1. The shorter
     * of the two is then given the taller one's height. For example, heights 400 and 430 make both
     * 430.
     */
    public void update(final View heightView, final int position) {
        heightView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (position > 0) {
                    if (position % 3 == 1 || position % 3 == 2) {
                        View upView = (View) heightView.getTag();
                        int upViewHeight = upView.getHeight();
                        View downView = gridView.getChildAt(position - 1);
                        WindowManager wm = (WindowManager) context
                                .getSystemService(Context.WINDOW_SERVICE);
                        // With a 1080px-wide display this is (int)(1080 / 2.16) = 500. A neighbour
                        // exactly that tall is left unchanged.
                        int imgHeight = (int) (wm.getDefaultDisplay().getWidth() / 2.16);
                        if (downView != null) {
                            int downViewHeight = downView.getHeight();
                            if (downViewHeight != imgHeight) {
                                // Equal heights change nothing, which avoids setting new layout
                                // params on every layout pass.
                                if (upViewHeight > downViewHeight) {
                                    AbsListView.LayoutParams para = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, upViewHeight);
                                    downView.setLayoutParams(para);
                                } else if (upViewHeight < downViewHeight) {
                                    AbsListView.LayoutParams para = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, downViewHeight);
                                    upView.setLayoutParams(para);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Replaces the view's params with full width, the given pixel height, and a position below the
     * image layout, dropping any margins it had.
     */
    public void setHeight(View view, int height) {
        LayoutParams timeParam = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        timeParam.addRule(RelativeLayout.BELOW, R.id.third_imgLayout);
        view.setLayoutParams(timeParam);
    }


    /**
     * Left and right are given in dp and converted, top is used as raw pixels, and the bottom
     * margin is always 0. The view's params are replaced with LinearLayout params (wrap width,
     * match height), so any earlier rules are lost.
     */
    private void setMargins(View v, int l, int r, int t) {
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        p.setMargins(CommonUtils.dip2px(context, l), t, CommonUtils.dip2px(context, r), 0);
        v.setLayoutParams(p);
    }
}
