/*
 * Builds one row of equal-width cards in a LinearLayout, one card per list element. For each
 * element, setValues calls findViews to create a fresh RelativeLayout with an image and two text
 * views, loads the image with Picasso, filters the name with StringFilter, and sizes the card so
 * three fit across screenWidth. Only the constructor that takes a list sets context and
 * screenWidth before calling setValues, which needs both. The static helpers convert dp to pixels
 * and normalise characters in text.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtalor.qingkcloud.bean.RecommendBar;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 三列自适应视图
 */
public class IndexCodeContentItem<E> extends LinearLayout {

	/**
	 * M 显示图片
	 */
	private ImageView mImage;
	/**
	 * M 存放内容对应的TextView
	 */
	private TextView mText;
	/** 弹幕文字*/
	private TextView shadowContent;

	/**
	 * 列表布局
	 */
	private RelativeLayout relativeLayout;

	/**
	 * M 屏幕的宽度
	 */
	private int screenWidth;
	
	/**
	 * M 窗口
	 */
	private Context context;

	
	private LayoutInflater inflater;

	public IndexCodeContentItem(Context context) {
		super(context);
	}

	public IndexCodeContentItem(Context context, int screenWidth) {
		super(context);
		this.screenWidth = screenWidth;
	}

	@SuppressLint("NewApi")
	public IndexCodeContentItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public IndexCodeContentItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 构造方法 M 用于设置初始值
	 * 
	 * @param c 窗口
	 */
	public IndexCodeContentItem(Context c, List<E> l, int screenWidth) {
		super(c);
		context = c;
		inflater = LayoutInflater.from(context);
		this.screenWidth = screenWidth;
		setValues(l);
	}
	/**
	 * convert dp to int when handler the dp in code
	 */
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to the nearest pixel, e.g. 66 dp at density 2.75
		// gives 181.5 + 0.5 = 182.
		return (int) (dpValue * scale + 0.5f);
	}

	public static String ToDBC(String input) {
		char[] c = input.toCharArray();
		for (int i = 0; i < c.length; i++) {
			// Char 12288 becomes 32, a space; chars strictly between 65280 and 65375 are shifted
			// down by 65248, e.g. 65281 becomes 33, and all others stay as they are.
			if (c[i] == 12288) {
				c[i] = (char) 32;
				continue;
			}
			if (c[i] > 65280 && c[i] < 65375)
				c[i] =(char) (c[i]- 65248);
		}
		return new String(c);
	}

	public static String StringFilter(String str)
			throws PatternSyntaxException {
		String temp = str;
		// 把【】：！，转换为半角字符，并去掉『』
		temp = temp.replaceAll("【", "[").replaceAll("】", "]")
				.replaceAll("！", "!").replaceAll("，", ",").replace("：", ":");
		// The bracket characters are removed after the replacements, and trim then drops leading
		// and trailing whitespace.
		String regEx = "[『』]";
		Pattern p = Pattern.compile(regEx);
		Matcher m = p.matcher(temp);
		temp = m.replaceAll("").trim(); // 将符合条件的字符串替换掉
		return temp;
	}

	/**
	 * 初始化列表中的内容项，创建布局，然后进行相应的位置和显示数据的设置 ，最后将其进行添加到布局中。
	 */
	private void findViews() {
		// 大图
		relativeLayout = new RelativeLayout(context);
		LayoutParams layps = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		relativeLayout.setLayoutParams(layps);
		relativeLayout.setBackgroundColor(Color.WHITE);
		mImage = new ImageView(context);
		// Ids 1 and 2 are anchors for the BELOW rules: the shadow text sits under the image and
		// the name text under the shadow text; each card reuses these ids inside its own
		// RelativeLayout.
		mImage.setId(1);
		RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT , CommonUtils.dip2px(context, 66));
		imgParams.addRule(RelativeLayout.RIGHT_OF);
		mImage.setPadding(1, 1, 1, 1);
		mImage.setScaleType(ImageView.ScaleType.FIT_XY);
		// The asset bitmap and grey background show until Picasso delivers the real image.
		mImage.setImageBitmap(CommonUtils.getImageFromAssetsFile(context, "listimgdefault.png"));
		mImage.setBackgroundColor(Color.parseColor("#cecece"));
		relativeLayout.addView(mImage, imgParams);
		// 添加弹幕文字
		shadowContent = new TextView(context);
		shadowContent.setId(2);
		RelativeLayout.LayoutParams	shadowParams = new RelativeLayout.LayoutParams(CommonUtils.dip2px(context, 100), CommonUtils.dip2px(context, 22));
		shadowParams.addRule(RelativeLayout.BELOW, 1);
		shadowParams.addRule(RelativeLayout.START_OF);
		shadowContent.setSingleLine(true);
		shadowContent.setTextColor(Color.parseColor("#000000"));
		shadowContent.setTextSize(10);
		relativeLayout.addView(shadowContent, shadowParams);
		// 节目文字
		mText = new TextView(context);
		RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(CommonUtils.dip2px(context, 100), CommonUtils.dip2px(context, 40));
		textParams.topMargin=CommonUtils.dip2px(context, 4);
		textParams.addRule(RelativeLayout.BELOW, 2);
		textParams.addRule(RelativeLayout.ALIGN_LEFT, 1);
		textParams.addRule(RelativeLayout.START_OF);
		mText.setPadding(2, 2, 2, 2);
		mText.setMaxLines(2);
		mText.setTextColor(Color.parseColor("#000000"));
		mText.setTextSize(14);
		mText.setGravity(Gravity.CENTER);
		relativeLayout.addView(mText, textParams);
	}

	/**
	 * M 设置需要展示的内容的显示
	 * 
	 * @param l  显示内容的List对象
	 */
	@SuppressLint("NewApi")
	public void setValues(List<E> l) {
		RecommendBar.Content mContent = null;
		int maginBottom = CommonUtils.dip2px(context, 4);
		// Each element must be a RecommendBar.Content, since it is cast regardless of E.
		for (int i = 0; i < l.size(); i++) {
			// findViews runs once per element, so the mImage, mText and relativeLayout fields
			// point at the current card, and at the last card after the loop.
			findViews();
			mContent = (RecommendBar.Content) l.get(i);
			String img_url = mContent.getProgramImg();
			Picasso.with(context).load(img_url).config(Bitmap.Config.RGB_565).into(mImage);
			shadowContent.setVisibility(View.GONE);
			mText.setText(StringFilter(mContent.getProgramName()));
			relativeLayout.setOnClickListener(new CodeContentItemClickListener(this));
			//动态设置Item宽度,间距
			int itemWidth = (screenWidth - CommonUtils.dip2px(context, 28)) / 3;
			LinearLayout.LayoutParams childParams = (LinearLayout.LayoutParams) relativeLayout.getLayoutParams();
			RelativeLayout.LayoutParams imgParams = (RelativeLayout.LayoutParams) mImage.getLayoutParams();

			// findViews has just set LinearLayout params, so this takes the else branch: the width
			// becomes itemWidth and the height stays WRAP_CONTENT.
			if(relativeLayout.getLayoutParams()==null){
				childParams = new LayoutParams(itemWidth, itemWidth*138/210+CommonUtils.dip2px(context, 41));
			}else{
				childParams.width = itemWidth;
			}
			if(imgParams==null){
				imgParams = new RelativeLayout.LayoutParams(itemWidth,itemWidth*138/210);
			}else{
				// Image height keeps a 138:210 ratio to the card width, e.g. 332 * 138 / 210 = 218
				// px after integer division; the width stays MATCH_PARENT from findViews.
				imgParams.height = itemWidth*138/210;
			}

			mImage.setLayoutParams(imgParams);
			// The last card gets no right margin, so the 4 dp gap only appears between cards; the
			// bottom margin is 4 px, not dp.
			if (i == l.size() - 1) {
				childParams.setMargins(0, 0, 0, 4);
			} else {
				childParams.setMargins(0, 0, maginBottom, 4);
			}
			this.addView(relativeLayout, childParams);
		}
	}
}
