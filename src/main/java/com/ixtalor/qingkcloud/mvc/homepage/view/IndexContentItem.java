/*
 * Lays out a horizontal row of program tiles, one per list element, each inflated from
 * index_content_gridview_item and showing a Picasso-loaded image and a cleaned-up program name.
 * Only the constructor taking a list sets the context and inflater and then calls setValues. For
 * each element, setValues calls findViews, which points the shared view fields at a fresh tile
 * before it is filled, sized and added to this layout. The static helpers dip2px, ToDBC and
 * StringFilter use no instance state.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.RecommendBar;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 这个item是代码疆域首页的内容区域的内容一样一个个对象
 */
public class IndexContentItem<E> extends LinearLayout {


    private RelativeLayout relativeLayout;
    private TextView shadowContent;
    private ImageView mImage;
    private TextView mText;
    private LayoutInflater inflater;
    /**
     * Null unless the list constructor was used; setValues needs it for dp conversion and image
     * loading.
     */
    private Context context;

    public IndexContentItem(Context context) {
        super(context);

    }

    @SuppressLint("NewApi")
    public IndexContentItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public IndexContentItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndexContentItem(Context context, List<E> values)

    {
        super(context);

        this.context = context;
        this.inflater = LayoutInflater.from(context);
        setValues(values);
    }

    /**
     * dip转为PX
     */
    public static int dip2px(Context context, float dipValue) {
        // Scales by the display density and adds 0.5 before truncating, which rounds positive
        // results to the nearest pixel: 5dp at density 1.5 gives 7.5 + 0.5 = 8.
        float fontScale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * fontScale + 0.5f);
    }

    /**
     * Character 12288 becomes 32, and each character strictly between 65280 and 65375 is shifted
     * down by 65248, so 65281 becomes 33 and 65374 becomes 126. All other characters are copied
     * unchanged.
     */
    public static String ToDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }

    /**
     * 将【】！，：替换为半角符号，并去掉『』
     */
    public static String StringFilter(String str) throws PatternSyntaxException {
        // None of these patterns contains a regex metacharacter, so each replaceAll acts as a
        // plain replacement of every occurrence; e.g. "【Java】入门！" becomes "[Java]入门!".
        str = str.replaceAll("【", "[").replaceAll("】", "]").replaceAll("！", "!").replaceAll("，", ",")
                .replace("：", ":");

        String regEx = "[『』]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);

        // Deletes every 『 and 』, then trims leading and trailing whitespace.
        return m.replaceAll("").trim();
    }

    private void findViews() {
        // The tile is inflated with a null parent, so its root gets no layout params of its own;
        // setValues handles that case by building them.
        relativeLayout = (RelativeLayout) inflater.inflate(R.layout.index_content_gridview_item, null);
        mImage = (ImageView) relativeLayout.findViewById(R.id.mImage);
        shadowContent = (TextView) relativeLayout.findViewById(R.id.shadowContent);
        mText = (TextView) relativeLayout.findViewById(R.id.mText);
    }

    @SuppressLint("NewApi")
    public void setValues(List<E> values) {

        // A 4dp gap, placed to the right of every tile except the last.
        int dimen = CommonUtils.dip2px(context, 4);

        for (int i = 0; i < values.size(); i++) {
            findViews();
            // Each element is cast to RecommendBar.Content whatever E is, so the list must hold
            // only that type.
            RecommendBar.Content content = (RecommendBar.Content) values.get(i);
            String img = content.getProgramImg();

            //赋值
            Picasso.with(context)
                    .load(img)
                    .config(Bitmap.Config.RGB_565)
                    .into(mImage);

            // 不显示阴影描述
            shadowContent.setVisibility(View.GONE);

            mText.setText(StringFilter(content.getProgramName()));

            //每一项的点击事件
            relativeLayout.setOnClickListener(new ContentItemClickListener(this));

            //设置宽高
            //Width设置为屏幕宽度减去间距后的3分之1
            int ItemWidth= (AppContext.getInstance().getScreenWidth()-CommonUtils.dip2px(context,28))/3;
            // Tile width is a third of the screen width minus 28dp. E.g. a 1080px screen at
            // density 3 gives (1080 - 84) / 3 = 332px, an image height of 332 * 138 / 210 = 218px
            // in integer division, and a tile height of 218 + 123 = 341px.
            LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams )relativeLayout.getLayoutParams();
            RelativeLayout.LayoutParams imageLayoutParams = (RelativeLayout.LayoutParams) mImage.getLayoutParams();
            // A root inflated without a parent normally arrives here without params, so this
            // branch builds them; the else branch only updates the width.
            if (layoutParams==null)
            {
                layoutParams=new LinearLayout.LayoutParams(ItemWidth, ItemWidth*138/210+CommonUtils.dip2px(context,41));
            }else {
                layoutParams.width=ItemWidth;}
            // If the image already has params from the item layout, it keeps their width and only
            // its height is forced to the 138:210 ratio.
            if (imageLayoutParams==null)
                imageLayoutParams=new RelativeLayout.LayoutParams(ItemWidth, ItemWidth*138/210);
            else{
                imageLayoutParams.height=ItemWidth*138/210;
            }
            mImage.setLayoutParams(imageLayoutParams);
            //设置item间间隔
            if (i==values.size()-1){
                //最后一列时右边margin为0
                layoutParams.setMargins(0,0,0,4);
            }else {
                // The bottom margin of 4 is in raw pixels, unlike the dp-based right gap.
                layoutParams.setMargins(0, 0, dimen, 4);
            }
            //将relativelayout放入linearlayout
            addView(relativeLayout,layoutParams);
        }

    }

}
