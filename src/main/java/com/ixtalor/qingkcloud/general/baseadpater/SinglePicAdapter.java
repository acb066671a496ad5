/*
 * Renders one list row for a pull-to-refresh list in which every row is an image with up to three
 * text lines, plus badges whose presence depends on the page type string given to the constructor.
 * getView first inflates or recycles the row, sizes the image and hides the optional views. Next
 * it either shows an empty-content placeholder or copies fields from the row's item into a string
 * map using reflection. The map is then pushed into the shared views, and a switch on the page
 * type decides which extra views, icons and text formats appear. Its key list, item source and
 * several flags are read here but set outside this class.
 */
package com.ixtalor.qingkcloud.general.baseadpater;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jiajixin.nuwa.Hack;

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
import java.util.Map;

/**
 * 通用单图列表Adapter
 */
public class SinglePicAdapter<T> extends IPullToRefreshListAdapter {

    /**
     * Context used for Picasso image loads and for reading the stored status color in the liveList
     * branch.
     */
    private Context mContext;
    /**
     * Page type string that picks the image size and the switch branch in getView; it must be
     * non-null, because a Java switch on a null String throws.
     */
    private String pageType;

    /**
     * Keeps the context and page type; every other layout decision is made per row in getView.
     */
    public SinglePicAdapter(Context context, String type) {
        super(context);
        mContext = context;
        this.pageType = type;
        // 热修复框架要求的类引用
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * Returns the position itself, so an id identifies a slot in the list, not a particular item;
     * ids shift when items are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Builds or rebinds one row: it resets the recycled views, then fills them from the item at
     * this position through the key list, and finally applies page-type rules and divider rules,
     * in that order.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseListViewHolder holder;
        // A null convertView means no recycled row is available, so the layout is inflated once
        // and its child views are looked up and cached in a holder.
        if (convertView == null) {
            holder = new BaseListViewHolder();
            // Inflating with a null root means the row's root layout_* attributes are not turned
            // into LayoutParams by inflate; the list supplies its own params.
            convertView = inflater.inflate(R.layout.single_pic_layout, null);
            holder.columnTotalLayout = (RelativeLayout) convertView.findViewById(R.id.columnTotalLayout);
            holder.imgView = (ImageView) convertView.findViewById(R.id.single_pic_imgView);
            holder.firstNameView = (TextView) convertView.findViewById(R.id.single_pic_firstNameView);
            holder.secondView = (TextView) convertView.findViewById(R.id.single_pic_secondNameView);
            holder.thirdView = (TextView) convertView.findViewById(R.id.single_pic_thirdNameView);
            holder.qkSpotTextView = (TextView) convertView.findViewById(R.id.qkspot_site);
            holder.liveIcon = (TextView) convertView.findViewById(R.id.single_pic_live_iconImg);
            holder.campaignImgView = (ImageView) convertView.findViewById(R.id.single_pic_campaignState);
            holder.modernStatusImgView = (ImageView) convertView.findViewById(R.id.modern_status_imgView);
            holder.collectTypeImg = (ImageView)convertView.findViewById(R.id.single_pic_collectType);
            holder.lineView = convertView.findViewById(R.id.single_lineView);
            holder.bottomView = convertView.findViewById(R.id.single_bottomView);
            holder.noContentView = (LinearLayout) convertView.findViewById(R.id.single_zanWuLayout);
            holder.zanwuImg = (ImageView) convertView.findViewById(R.id.zanwuImgView);
            holder.contentPart = (ViewGroup) convertView.findViewById(R.id.single_topPart);
            holder.qkMallRelayout = (RelativeLayout)convertView.findViewById(R.id.single_qingkmall_view);
            holder.qkmallNowPrice = (TextView)convertView.findViewById(R.id.demand_qkmallPrice);
            holder.qkmallNominalPrice = (TextView)convertView.findViewById(R.id.qkmallNominalPrice);
            holder.typeTextView = (TextView)convertView.findViewById(R.id.single_pic_typeView);
            holder.msImg = (ImageView)convertView.findViewById(R.id.msshow);
            holder.clearLineView = convertView.findViewById(R.id.clearLine);
            holder.singlePicPart = (RelativeLayout)convertView.findViewById(R.id.single_pic_part);
            holder.titleLayout =  (RelativeLayout)convertView.findViewById(R.id.single_titlePart);
            // The holder rides on the view's tag so that a recycled row skips the findViewById
            // calls in the else branch below.
            convertView.setTag(holder);
        } else {
            holder = (BaseListViewHolder) convertView.getTag();
        }
        // isListPage is read here but never set in this class; when true, the row's outer layout
        // gets a 7dp left margin through setMargins.
        if(isListPage){
            setMargins(holder.columnTotalLayout,7);
        }
        // The image size is rewritten on every bind, because a recycled row may come from a
        // different page configuration. Both dimensions are scaled by
        // AutoUtils.getPercentWidth1px(), so with a factor of 1.5 a shangpintui image becomes 246
        // by 246 and any other page gets 315 by 225.
        ViewGroup.LayoutParams layoutParams = holder.imgView.getLayoutParams();
        if("shangpintui".equals(pageType)){
            layoutParams.width = (int)(164 * AutoUtils.getPercentWidth1px());
            layoutParams.height = layoutParams.width;
        }else{
            layoutParams.width = (int)(210 * AutoUtils.getPercentWidth1px());
            layoutParams.height = (int)(150 * AutoUtils.getPercentWidth1px());
        }
        holder.imgView.setLayoutParams(layoutParams);
        // Recycled rows keep whatever visibility the previous item left behind, so the optional
        // views are hidden here and each switch branch below turns back on only what its page type
        // needs.
        holder.campaignImgView.setVisibility(View.GONE);
        holder.imgView.setVisibility(View.GONE);
        holder.secondView.setVisibility(View.GONE);
        holder.thirdView.setVisibility(View.GONE);
        holder.liveIcon.setVisibility(View.GONE);
        holder.collectTypeImg.setVisibility(View.GONE);
        // Restored to single line because several branches switch the title to multi-line with two
        // max lines, and that setting would otherwise leak into the next item bound to this view.
        holder.firstNameView.setSingleLine(true);
        // showNoContent replaces the whole row with a placeholder image that spans the screen
        // width at noContentViewHeight pixels; the content part is hidden and no item data is
        // read.
        if (showNoContent) {
            PrintLog.printDebug("singlePic","----显示暂无内容 ---");
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(CommonUtils.getScreenWidth(context), noContentViewHeight);
            holder.noContentView.setLayoutParams(params);
            holder.zanwuImg.setImageResource(R.mipmap.nocontent);
            holder.noContentView.setVisibility(View.VISIBLE);
            holder.contentPart.setVisibility(View.GONE);
        } else {
            holder.noContentView.setVisibility(View.GONE);
            holder.contentPart.setVisibility(View.VISIBLE);
            // The item must be non-null, since getClass is called on it straight away.
            Object tempClass = getItem(position);
            Class classinfo = tempClass.getClass();
            // Maps each display key such as firstName or img to the item's field value as a
            // string; a null field becomes "", so later checks can compare values against "".
            Map<String, Object> listMap = new HashMap<String, Object>();
            // If any key names a field the item's class does not declare, getFieldByList throws,
            // the catch logs it and listMap stays empty. The branches below that call toString on
            // an entry therefore rely on the key being present.
            try {
                //传入要查找的字段名
                Field[] fields = getFieldByList(classinfo);
                // Fields come back in keyList order, so index i pairs each field with the key at
                // the same index. An entry "firstName_title", for example, reads field title and
                // stores its value under firstName.
                for (int i = 0; i < fields.length; i++) {
                    Field field = fields[i];
                    // setAccessible lets private fields of the item be read through reflection.
                    field.setAccessible(true);
                    //获取属性值
                    Object value = field.get(tempClass);
                    listMap.put(keyList.get(i).toString().split("_")[0], value == null ? "" : "" + value);
                }
            } catch (Exception e) {
                PrintLog.printError("SinglePicAdapter: ", e.getMessage());
                e.printStackTrace();
            }
            // Each key is routed by substring, so any key containing "img", such as "img" or
            // "imgUrl", loads the image. The four targets are separate views, which makes HashMap
            // iteration order irrelevant here.
            for (String key : listMap.keySet()) {
                String value = "" + listMap.get(key);
                if (key.contains("firstName")) {
                    holder.firstNameView.setText(value);
                } else if (key.contains("secondName")) {
                    holder.secondView.setText(value);
                } else if (key.contains("thirdName")) {
                    holder.thirdView.setText(value);
                } else if (key.contains("img")) {
                    // A non-empty value is fetched with Picasso into the image view, using the
                    // same drawable as placeholder and on error. RGB_565 uses two bytes per pixel
                    // instead of ARGB_8888's four, which halves bitmap memory. An empty value
                    // falls back to the default drawable immediately.
                    if (!CommonUtils.isEmpty(value)) {
                        if("shangpintui".equals(pageType)){
                            Picasso.with(mContext).load(value).placeholder(R.mipmap.thipicdefault_qkmall).error(R.mipmap.thipicdefault_qkmall).config(Bitmap.Config.RGB_565).into(holder.imgView);
                        }else{
                            Picasso.with(mContext).load(value).placeholder(R.mipmap.singlepicdefault).error(R.mipmap.singlepicdefault).config(Bitmap.Config.RGB_565).into(holder.imgView);
                        }
                    } else {
                        // Setting the image directly also replaces the bitmap left over from the
                        // row that previously used this view.
                        holder.imgView.setImageResource(R.mipmap.singlepicdefault);
                    }
                }
            }

            // This runs after the map loop on purpose: some branches read the text the loop
            // already put into secondView instead of reading the map.
            switch (pageType) {
                case "videoColumnList": // 电视点播《更多》列表
                case "audioColumnList": // 广播点播《更多》列表
                    holder.imgView.setVisibility(View.VISIBLE);
                    // thirdName is reformatted by CommonUtils.formatYMDTime, so it overwrites the
                    // raw text the loop set; this needs a thirdName key in keyList.
                    holder.thirdView.setText(CommonUtils.formatYMDTime(listMap.get("thirdName").toString()));
                    holder.thirdView.setVisibility(View.VISIBLE);
                    holder.secondView.setVisibility(View.VISIBLE);
                    break;
                case "newsList": //新闻模版
                case "categoryVideo":
                case "categoryVideoList":
                    holder.imgView.setVisibility(View.VISIBLE);
                    holder.thirdView.setVisibility(View.VISIBLE);
                    holder.firstNameView.setSingleLine(false);
                    holder.firstNameView.setVisibility(View.VISIBLE);
                    holder.firstNameView.setMaxLines(2);
                    break;
                case "newsPicList":
                    holder.imgView.setVisibility(View.VISIBLE);
                    holder.firstNameView.setVisibility(View.VISIBLE);
                    holder.firstNameView.setSingleLine(false);
                    holder.firstNameView.setMaxLines(2);

                    // The thirdView text here comes from secondName formatted with formatMDHMTime,
                    // not from thirdName; the check after the switch can still hide thirdView when
                    // thirdName is empty.
                    holder.thirdView.setText("直播时间："+CommonUtils.formatMDHMTime(listMap.get("secondName").toString()));
                    holder.thirdView.setVisibility(View.VISIBLE);

                    // fourName carries a status word: processing, end, noStart or playBack each
                    // select a drawable. Any other value leaves the image from the previously
                    // bound row, but the view is shown either way.
                    if(listMap.get("fourName")!=null){
                        String statusKey = listMap.get("fourName").toString();
                        if(!CommonUtils.isEmpty(statusKey)){
                            if ("processing".equals(statusKey)) {
                                holder.modernStatusImgView.setImageResource(R.mipmap.ic_zhibo_zhibozhong);
                            } else if ("end".equals(statusKey)) {
                                holder.modernStatusImgView.setImageResource(R.mipmap.ic_zhibo_yijieshu);
                            } else if ("noStart".equals(statusKey)) {
                                holder.modernStatusImgView.setImageResource(R.mipmap.ic_zhibo_weikaishi);
                            } else if ("playBack".equals(statusKey)) {
                                holder.modernStatusImgView.setImageResource(R.mipmap.ic_zhibo_huifang);
                            }
                        }
                    }
                    holder.modernStatusImgView.setVisibility(View.VISIBLE);

                    // type chooses the collect-type icon: photo and video get their own drawables
                    // and every other non-empty value gets ic_zhibo_hunhe. The entry must exist,
                    // because toString is called on it directly.
                    String typeKey = listMap.get("type").toString();
                    if(!CommonUtils.isEmpty(typeKey)){
                        if ("photo".equals(typeKey)) {
                            holder.collectTypeImg.setImageResource(R.mipmap.ic_zhibo_tuwen);
                        } else if("video".equals(typeKey)){
                            holder.collectTypeImg.setImageResource(R.mipmap.ic_zhibo_shipin);
                        }else{
                            holder.collectTypeImg.setImageResource(R.mipmap.ic_zhibo_hunhe);
                        }
                    }
                    holder.collectTypeImg.setVisibility(View.VISIBLE);
                    break;
                case "qkredian": // 亲刻热点
                    holder.imgView.setVisibility(View.VISIBLE);
                    holder.qkSpotTextView.setVisibility(View.VISIBLE);
                    // The spot label text is set only when thirdName is non-empty; otherwise the
                    // view is still made visible but keeps its earlier text.
                    if(listMap.get("thirdName")!=null&&!"".equals(listMap.get("thirdName"))){
                        holder.qkSpotTextView.setText(listMap.get("thirdName").toString());
                    }
                    holder.firstNameView.setSingleLine(false);
                    holder.firstNameView.setMaxLines(2);
                    break;
                case "daohangtui":
                    holder.imgView.setVisibility(View.VISIBLE);
                    holder.firstNameView.setSingleLine(false);
                    holder.firstNameView.setMaxLines(2);
                    break;
                case "shangpintui":
                    // The marker image appears only when isSeckill is exactly "1"; any other
                    // value, or a missing key, hides it.
                    holder.imgView.setVisibility(View.VISIBLE);
                    // 秒杀标识
                    if(listMap.get("isSeckill")!= null && "1".equals(listMap.get("isSeckill").toString())){
                        holder.msImg.setVisibility(View.VISIBLE);
                    }else{
                        holder.msImg.setVisibility(View.GONE);
                    }
                    // singlePicPart gets new wrap-content params, centered vertically with a 14dp
                    // right margin, replacing whatever params the layout defined for this page
                    // type.
                    RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    relativeParams.addRule(RelativeLayout.CENTER_VERTICAL);
                    relativeParams.setMargins(0,0,CommonUtils.dip2px(context,14),0);
                    holder.singlePicPart.setLayoutParams(relativeParams);
                    holder.firstNameView.setSingleLine(false);
                    holder.firstNameView.setMaxLines(2);
                    holder.qkMallRelayout.setVisibility(View.VISIBLE);
                    // Both prices are shown with a "¥ " prefix. When nomalPrice is empty its text
                    // is cleared and clearLineView is hidden, so a price line without a second
                    // price shows only the current price.
                    holder.qkmallNowPrice.setText("¥ "+listMap.get("nowPrice").toString());
                    if(!CommonUtils.isEmpty(listMap.get("nomalPrice").toString())){
                        holder.qkmallNominalPrice.setText("¥ "+listMap.get("nomalPrice").toString());
                        holder.clearLineView.setVisibility(View.VISIBLE);
                    }else{
                        holder.qkmallNominalPrice.setText("");
                        holder.clearLineView.setVisibility(View.GONE);
                    }
                    break;
                case "subjectList":
                    holder.imgView.setVisibility(View.VISIBLE);
                    holder.firstNameView.setSingleLine(false);
                    holder.firstNameView.setMaxLines(2);
                    // When isShowCreateTime is exactly "0", the date line is hidden. Otherwise
                    // createTime, if present, is shown after the "创建日期:" prefix. The check after
                    // the switch still hides thirdView whenever thirdName is empty, even if
                    // createTime filled it.
                    if(listMap.get("isShowCreateTime")!= null && listMap.get("isShowCreateTime").toString().equals("0")){
                        holder.thirdView.setVisibility(View.GONE);
                    } else{
                        if(listMap.get("createTime")!= null && !CommonUtils.isEmpty(listMap.get("createTime").toString())){
                            holder.thirdView.setText("创建日期:" + listMap.get("createTime"));
                        }
                        holder.thirdView.setVisibility(View.VISIBLE);
                    }
                    break;
                case "subjectRecommendList":
                case "subjectMoreList": // 专题
                    holder.imgView.setVisibility(View.VISIBLE);
                    holder.firstNameView.setSingleLine(false);
                    holder.firstNameView.setMaxLines(2);
                    break;
                case "liveList": // 所有电视广播直播列表
                    // The live icon uses the icon font from TypeFaceFont; its glyph is the audio
                    // string when programType is liveAudio and the video string for any other
                    // value.
                    holder.imgView.setVisibility(View.VISIBLE);
                    // 直播状态图标
                    holder.liveIcon.setTypeface(TypeFaceFont.getInstance(context).getIconfont());
                    if ("liveAudio".equals(listMap.get("programType"))) {
                        holder.liveIcon.setText(context.getResources().getString(R.string.audio_icon));
                    } else {
                        holder.liveIcon.setText(context.getResources().getString(R.string.video_icon));
                    }
                    //颜色判断
                    int statusColor = SharedPreUtils.getPreIntInfo(mContext, "statusColor");
                    // A stored statusColor of 0 is treated as unset and leaves the icon's current
                    // text color; any other int is applied as a color.
                    if (statusColor != 0) {
                        holder.liveIcon.setTextColor(statusColor);
                    }
                    // thirdView is only ever turned on here, never off; the thirdName check after
                    // the switch covers the empty case as well.
                    if (listMap.get("thirdName") != null && !CommonUtils.isEmpty(listMap.get("thirdName").toString())) {
                        holder.thirdView.setVisibility(View.VISIBLE);
                    }
                    //判断是否显示标题下方的正在直播tag标签
                    try {
                        // The tag under the title appears only when secondName is non-empty and
                        // showBroadCast is exactly "true". In that case the title is aligned to
                        // the top, and the break leaves the whole switch, skipping the
                        // hide-and-center lines below.
                        if (listMap.get("secondName") != null && !"".equals(listMap.get("secondName")) && listMap.get("showBroadCast") != null && !CommonUtils.isEmpty(listMap.get("showBroadCast").toString())) {
                            if ("true".equals(listMap.get("showBroadCast").toString())) {
                                holder.secondView.setVisibility(View.VISIBLE);
                                holder.liveIcon.setVisibility(View.VISIBLE);
                                holder.titleLayout.setGravity(Gravity.TOP);
                                break;
                            }
                        }
                        // Any other combination hides the tag and icon and centers the title
                        // vertically, which undoes a previous top alignment on a recycled row.
                        holder.liveIcon.setVisibility(View.GONE);
                        holder.secondView.setVisibility(View.GONE);
                        holder.titleLayout.setGravity(Gravity.CENTER_VERTICAL);
                    } catch (Exception e) {
                        // If reading the map throws, the icon is left visible and the error is
                        // only logged.
                        holder.liveIcon.setVisibility(View.VISIBLE);
                        PrintLog.printError("SinglePicAdapter","转换错误");
                    }
                    break;
                case "searchResultDemand":
                case "searchResultLive":
                case "searchResultCategoryVideo":
                    holder.imgView.setVisibility(View.VISIBLE);
                    holder.firstNameView.setSingleLine(false);
                    holder.firstNameView.setMaxLines(2);

                    // The type is read back from secondView, whose text the map loop set from
                    // secondName. Known types pick a collect drawable; an unknown type leaves the
                    // previous image while the view is still shown.
                    String type = holder.secondView.getText().toString();
                    if ("liveVideo".equals(type)) {
                         holder.collectTypeImg.setImageResource(R.mipmap.collect_tv);
                    } else if ("audio".equals(type)) {
                        holder.collectTypeImg.setImageResource(R.mipmap.collect_audio);
                    } else if ("video".equals(type)) {
                        holder.collectTypeImg.setImageResource(R.mipmap.collect_video);
                    }else if ("liveAudio".equals(type)) {
                        holder.collectTypeImg.setImageResource(R.mipmap.collect_liveaudio);
                    }
                    holder.collectTypeImg.setVisibility(View.VISIBLE);
                    break;
                case "myCampaignListPage":
                case "moreCampaignPage":
                    holder.imgView.setVisibility(View.VISIBLE);
                    holder.firstNameView.setVisibility(View.VISIBLE);
                    holder.secondView.setVisibility(View.VISIBLE);
                    holder.thirdView.setVisibility(View.VISIBLE);
                    // The "" + concatenation turns a missing secondName into the text "null"
                    // instead of throwing. The hiding check after the switch then removes the view
                    // anyway, because null counts as empty there.
                    holder.secondView.setText(""+listMap.get("secondName"));
                    // fourName "1" and "2" pick their own status drawables; anything else,
                    // including a missing key, falls back to ic_zhibo_weikaishi.
                    if ("1".equals(listMap.get("fourName"))) {
                        holder.modernStatusImgView.setImageResource(R.mipmap.ic_wdhd_jinxingzhong);
                    } else if ("2".equals(listMap.get("fourName"))) {
                        holder.modernStatusImgView.setImageResource(R.mipmap.ic_zhibo_yijieshu);
                    } else {
                        holder.modernStatusImgView.setImageResource(R.mipmap.ic_zhibo_weikaishi);
                    }
                    holder.modernStatusImgView.setVisibility(View.VISIBLE);
                    // thirdName is required here, because toString is called on it before
                    // formatYMDTime.
                    holder.thirdView.setText(CommonUtils.formatYMDTime(listMap.get("thirdName").toString()));
                    break;
                case "searchResultModern":
                    holder.imgView.setVisibility(View.VISIBLE);
                    holder.firstNameView.setSingleLine(false);
                    holder.firstNameView.setMaxLines(2);
                    holder.secondView.setMaxLines(2);
                    // The time range is built as beginTime + "至" + endTime by string
                    // concatenation, so a missing key appears as the text "null". The line is
                    // still hidden after the switch if thirdName is empty.
                    holder.thirdView.setText(listMap.get("beginTime") + "至" + listMap.get("endTime"));
                    holder.thirdView.setVisibility(View.VISIBLE);
                    // fourName maps "1", "2", "0" and "3" to drawables, and other values keep the
                    // previous image. activeType "1" picks the video icon, while any other
                    // non-empty value picks the photo-text icon.
                    String fourName = listMap.get("fourName").toString();
                    if ("1".equals(fourName)) {
                        holder.modernStatusImgView.setImageResource(R.mipmap.ic_zhibo_zhibozhong);
                    } else if ("2".equals(fourName)) {
                        holder.modernStatusImgView.setImageResource(R.mipmap.ic_zhibo_yijieshu);
                    } else if ("0".equals(fourName)) {
                        holder.modernStatusImgView.setImageResource(R.mipmap.ic_zhibo_weikaishi);
                    } else if ("3".equals(fourName)) {
                        holder.modernStatusImgView.setImageResource(R.mipmap.ic_zhibo_huifang);
                    }
                    String typeStr = listMap.get("activeType").toString();
                    if(!CommonUtils.isEmpty(typeStr)){
                        if ("1".equals(typeStr)) {
                            holder.collectTypeImg.setImageResource(R.mipmap.ic_zhibo_shipin);
                        } else{
                            holder.collectTypeImg.setImageResource(R.mipmap.ic_zhibo_tuwen);
                        }
                        holder.collectTypeImg.setVisibility(View.VISIBLE);
                    }
                    holder.modernStatusImgView.setVisibility(View.VISIBLE);
                    break;
                case "searchResultSnap":
                    holder.imgView.setVisibility(View.VISIBLE);
                    holder.firstNameView.setSingleLine(false);
                    holder.firstNameView.setMaxLines(2);
                    holder.thirdView.setText(listMap.get("beginTime") + "至" + listMap.get("endTime"));
                    holder.thirdView.setVisibility(View.VISIBLE);
                    // This works like searchResultModern, but there is no "3" case, "1" uses a
                    // different drawable and no type icon is shown.
                    String fourNameStr = listMap.get("fourName").toString();

                    if ("1".equals(fourNameStr)) {
                        holder.modernStatusImgView.setImageResource(R.mipmap.ic_wdhd_jinxingzhong);
                    } else if ("2".equals(fourNameStr)) {
                        holder.modernStatusImgView.setImageResource(R.mipmap.ic_zhibo_yijieshu);
                    } else if ("0".equals(fourNameStr)) {
                        holder.modernStatusImgView.setImageResource(R.mipmap.ic_zhibo_weikaishi);
                    }
                    holder.modernStatusImgView.setVisibility(View.VISIBLE);
                    break;
                case "myGiftPage":
                case "moreGiftPage":
                    holder.imgView.setVisibility(View.VISIBLE);
                    holder.firstNameView.setVisibility(View.VISIBLE);
                    // The award window is thirdName and fourName, each passed through
                    // formatYMDTime and joined with "至"; both keys must exist.
                    holder.thirdView.setText("领奖:" + CommonUtils.formatYMDTime(listMap.get("thirdName").toString()) + "至" + CommonUtils.formatYMDTime(listMap.get("fourName").toString()));
                    holder.thirdView.setVisibility(View.VISIBLE);
                    // fiveName "0" and "1" pick their own gift drawables; any other value gets
                    // gift_haspass.
                    String status = listMap.get("fiveName").toString();
                    if ("0".equals(status)) {
                        holder.campaignImgView.setImageResource(R.mipmap.gift_notget);
                    } else if ("1".equals(status)) {
                        holder.campaignImgView.setImageResource(R.mipmap.gift_hasget);
                    } else {
                        holder.campaignImgView.setImageResource(R.mipmap.gift_haspass);
                    }
                    holder.campaignImgView.setVisibility(View.VISIBLE);
                    holder.secondView.setText(""+listMap.get("secondName"));
                    holder.secondView.setVisibility(View.VISIBLE);
                    break;
                case "searchResultCampaign":
                    holder.imgView.setVisibility(View.VISIBLE);
                    holder.firstNameView.setSingleLine(false);
                    holder.firstNameView.setMaxLines(2);
                    holder.thirdView.setText(listMap.get("beginTime") + "至" + listMap.get("endTime"));
                    holder.thirdView.setVisibility(View.VISIBLE);

                    // In this branch, secondName holds a status: "0" and "1" pick their own
                    // drawables and anything else shows the ended drawable.
                    String secondName = listMap.get("secondName").toString();

                    if ("0".equals(secondName)) {
                        holder.modernStatusImgView.setImageResource(R.mipmap.ic_zhibo_weikaishi);
                    } else if ("1".equals(secondName)) {
                        holder.modernStatusImgView.setImageResource(R.mipmap.ic_wdhd_jinxingzhong);
                    } else {
                        holder.modernStatusImgView.setImageResource(R.mipmap.ic_zhibo_yijieshu);
                    }
                    holder.modernStatusImgView.setVisibility(View.VISIBLE);
                    break;
                case "searchResultNews":
                case "webSite":
                    holder.imgView.setVisibility(View.VISIBLE);
                    holder.firstNameView.setSingleLine(false);
                    holder.firstNameView.setMaxLines(2);
                    break;
                // For collection and history pages, thirdName goes to typeTextView, and thirdView
                // is reused for a category label.
                case "myCollectPage":
                case "moreCollectPage":
                case "moreHistoryPage":
                    holder.imgView.setVisibility(View.VISIBLE);
                    holder.firstNameView.setSingleLine(false);
                    holder.firstNameView.setMaxLines(2);
                    holder.thirdView.setVisibility(View.VISIBLE);
                    holder.typeTextView.setText(""+listMap.get("thirdName"));

                    // The type code comes from secondView's text, set from secondName by the map
                    // loop. It is mapped to a fixed Chinese label in thirdView. Several activity
                    // codes share one label: activity, question, vote and signup share one, and
                    // lottery, egg, card and shake share another. An unmatched code keeps the
                    // thirdName text the loop wrote.
                    String type1 = holder.secondView.getText().toString();
                    if ("liveVideo".equals(type1)) {
                        holder.thirdView.setText("电视直播");
                    } else if ("video".equals(type1)) {
                        holder.thirdView.setText("电视点播");
                    } else if ("news".equals(type1)) {
                        holder.thirdView.setText("新闻资讯");
                    } else if ("audio".equals(type1)) {
                        holder.thirdView.setText("广播点播");
                    } else if ("liveAudio".equals(type1)) {
                        holder.thirdView.setText("广播直播");
                    } else if ("categoryVideo".equals(type1)) {
                        holder.thirdView.setText("分类视频");
                    } else if ("modern".equals(type1)) {
                        holder.thirdView.setText("现场直播");
                    } else if ("activity".equals(type1) || "question".equals(type1)|| "vote".equals(type1)|| "signup".equals(type1)) {
                        holder.thirdView.setText("投票活动");
                    } else if ("lottery".equals(type1) || "egg".equals(type1)|| "card".equals(type1)|| "shake".equals(type1)) {
                        holder.thirdView.setText("抽奖活动");
                    } else if ("snap".equals(type1) ) {
                        holder.thirdView.setText("拍客纷享");
                    }else if ("imageText".equals(type1) ) {
                        holder.thirdView.setText("图文直播");
                    }else if ("answer".equals(type1) ) {
                        holder.thirdView.setText("答题抽奖");
                    }
                    holder.typeTextView.setVisibility(View.VISIBLE);
                    holder.collectTypeImg.setVisibility(View.VISIBLE);
                    break;

                case "announceAreaList":
                case "lotteryList":
                    holder.imgView.setVisibility(View.VISIBLE);
                    holder.firstNameView.setVisibility(View.VISIBLE);
                    holder.firstNameView.setSingleLine(true);
                    holder.firstNameView.setMaxLines(2);
                    holder.thirdView.setVisibility(View.VISIBLE);
                    // As in the search branches, the status is read back from secondView's text:
                    // "1" and "2" pick their own drawables and anything else falls back to
                    // ic_zhibo_weikaishi.
                    String secondNameStr = holder.secondView.getText().toString();
                    if ("1".equals(secondNameStr)) {
                        holder.modernStatusImgView.setImageResource(R.mipmap.ic_wdhd_jinxingzhong);
                    } else if ("2".equals(secondNameStr)) {
                        holder.modernStatusImgView.setImageResource(R.mipmap.ic_zhibo_yijieshu);
                    } else {
                        holder.modernStatusImgView.setImageResource(R.mipmap.ic_zhibo_weikaishi);
                    }
                    holder.modernStatusImgView.setVisibility(View.VISIBLE);
                    // thirdName and fourName are both passed through formatMDHMTime and joined
                    // with "至"; both keys must be present.
                    holder.thirdView.setText(CommonUtils.formatMDHMTime(listMap.get("thirdName").toString()) + "至" + CommonUtils.formatMDHMTime(listMap.get("fourName").toString()));
                    holder.thirdView.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;

            }
            // These checks run after every branch and take priority over it: an empty or missing
            // secondName or thirdName hides its view, even if a branch made it visible or filled
            // it from other keys.
            if (listMap.get("secondName") == null || "".equals(listMap.get("secondName"))) {
                holder.secondView.setVisibility(View.GONE);
            }
            if (listMap.get("thirdName") == null || "".equals(listMap.get("thirdName"))) {
                holder.thirdView.setVisibility(View.GONE);
            }
            // Divider rules apply only when listPosition is empty or indexPage, or when the page
            // is subjectRecommendList. The last row, for example position 4 when viewList holds 5
            // entries, loses its line; every other row shows the line and hides bottomView.
            if (CommonUtils.isEmpty(listPosition) || "indexPage".equals(listPosition) || pageType.equals("subjectRecommendList")) {
                if (position == viewList.size() - 1) {
                    holder.lineView.setVisibility(View.GONE);
                } else {
                    holder.lineView.setVisibility(View.VISIBLE);
                    holder.bottomView.setVisibility(View.GONE);
                }
            }
        }

        return convertView;
    }


    /**
     * Resolves each keyList entry to a field of c by taking the text after the first underscore.
     * "img_coverUrl" reads coverUrl, while for "a_b_c" only b is used. getDeclaredField sees only
     * fields declared on c itself, not inherited ones, and a missing name throws
     * NoSuchFieldException to the caller.
     */
    private Field[] getFieldByList(Class c) throws NoSuchFieldException {
        // The array has exactly keyList.size() slots, which keeps index i aligned with the key
        // list that getView walks.
        Field[] fields = new Field[keyList.size()];
        for (int i = 0; i < keyList.size(); i++) {
            fields[i] = c.getDeclaredField(keyList.get(i).toString().split("_")[1]);
        }
        return fields;
    }

    /**
     * Replaces the view's params with match-parent LinearLayout params whose left margin is
     * padding dp converted to pixels; other margins become 0. These params only take effect when
     * the view's parent is a LinearLayout.
     */
    private void setMargins(View view, int padding) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        lp.setMargins(CommonUtils.dip2px(context, padding), 0, 0, 0);
        view.setLayoutParams(lp);
    }

}
