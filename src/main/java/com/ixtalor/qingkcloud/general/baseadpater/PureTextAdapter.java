/*
 * Renders single-line text rows for a pull-to-refresh list whose items can be any bean type,
 * reading the text out of each item by reflection. The parent's keyList holds entries shaped
 * "key_fieldName". getFieldByList resolves the field names, getView reads those fields from the
 * item, and a value whose key contains firstName is shown in the row's text view. When
 * showNoContent is set, the row shows a full-width placeholder image instead.
 */
package com.ixtalor.qingkcloud.general.baseadpater;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.BaseListViewHolder;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;

/**
 * --纯文本适配器----
 */
public class PureTextAdapter<T> extends IPullToRefreshListAdapter{
    //是对那个业务接口使用
    private String pageType;
    /**
     * pageType names the business list this adapter serves. getView compares it with
     * subjectRecommendList to decide whether to manage the divider.
     */
    public PureTextAdapter(Context context, String pageType) {
         super(context);
        this.pageType=pageType;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseListViewHolder holder = null;
        if (convertView == null) {
            holder = new BaseListViewHolder();
            convertView = inflater.inflate(R.layout.pure_text_layout, null);
            holder.firstNameView = (TextView) convertView.findViewById(R.id.pure_text_firstName);
            holder.noContentView = (LinearLayout)convertView.findViewById(R.id.pure_text_zanWuLayout);
            holder.lineView = convertView.findViewById(R.id.pure_text_lineView);
            holder.zanwuImg = (ImageView)convertView.findViewById(R.id.pure_zanwiImg);
            convertView.setTag(holder);
            // Sizes are scaled only once, when the view is created, and recycled views keep them.
            AutoUtils.autoSize(convertView);
        } else {
            holder = (BaseListViewHolder) convertView.getTag();
        }
        // The placeholder is sized to the screen width by the parent's noContentViewHeight, and
        // the text and divider are hidden.
        if (showNoContent) {
            PrintLog.printDebug("singlePic","----显示暂无内容 ---");
            holder.noContentView.setLayoutParams(new LinearLayout.LayoutParams(CommonUtils.getScreenWidth(context), noContentViewHeight));
            holder.zanwuImg.setImageResource(R.mipmap.nocontent);
            holder.noContentView.setVisibility(View.VISIBLE);
            holder.firstNameView.setVisibility(View.GONE);
            holder.lineView.setVisibility(View.GONE);
        }else{
            holder.noContentView.setVisibility(View.GONE);
            holder.firstNameView.setVisibility(View.VISIBLE);
            T t = (T) getItem(position);
            Class<?> clazz = t.getClass();
            Field[] fields = null;
            HashMap<String,Object> bMap = new HashMap<>();
            // Example: the keyList entry "firstName_title" reads the item's field title and stores
            // its value under firstName. Any exception, such as NoSuchFieldException for a name
            // the class lacks, is printed and leaves bMap with whatever was stored before it.
            try {
                fields = getFieldByList(clazz);
                for (int i = 0; i < fields.length; i++) {
                    fields[i].setAccessible(true);
                    Object obj = fields[i].get(t);
                    // fields[i] was built from keyList entry i, so the part before the first
                    // underscore is that field's display key.
                    String key = keyList.get(i).toString().split("_")[0];
                    bMap.put(key, obj);  //对应相关xml 中的渲染对象
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Iterator<String> it = bMap.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                // String concatenation turns a null field into the text "null".
                String value = bMap.get(key) + "";
                if (key.contains("firstName")) {
                    holder.firstNameView.setVisibility(View.VISIBLE);
                    holder.firstNameView.setText(value);
                }
            }
            // The divider is only managed for these lists, where it is hidden under the last row.
            // For other lists it keeps whatever visibility the layout or the recycled view had.
            if(CommonUtils.isEmpty(listPosition)||"indexPage".equals(listPosition) || pageType.equals("subjectRecommendList")){
                if (position == viewList.size() - 1) {
                    holder.lineView.setVisibility(View.GONE);
                }else{
                    holder.lineView.setVisibility(View.VISIBLE);
                }
            }
        }

        return convertView;
    }
    /**
     * Returns one Field per keyList entry, in the same order, taking the second
     * underscore-separated segment as the name. For "firstName_a_b" the field looked up is a.
     * getDeclaredField finds only fields declared on the item's own class, not inherited ones, and
     * throws NoSuchFieldException otherwise.
     */
    private Field[] getFieldByList(Class clazz) throws NoSuchFieldException {
        Field[] fields = new Field[keyList.size()];
        for (int i = 0; i < keyList.size(); i++) {
            fields[i] = clazz.getDeclaredField(keyList.get(i).toString().split("_")[1]);//获取对象的属性
        }
        return fields;
    }
}
