/*
 * Lays out CustomerSearch hot words as tappable TextView tags inside a FrameLayout, placing each
 * tag by absolute margins in rows that wrap at 690 scaled pixels. Callers set the capacity with
 * setSCMAX, add items with feedSCKeyword and then call go2Show. go2Show sends the current children
 * out through disapper, then reShow builds a fresh set of views. Each new view's int[] tag carries
 * its position and text width from reShow to reAttach2Screen. onGlobalLayout caches the container
 * size that disapper uses as the animation center.
 */
package com.ixtalor.qingkcloud.mvc.search.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.CustomerSearch;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

/**
 * 热门搜索标签
 * 
 */
public class KeywordsFlow extends FrameLayout implements ViewTreeObserver.OnGlobalLayoutListener {
	/**
	 * Capacity for both keyword vectors: feedKeyword and feedSCKeyword refuse items once this many
	 * are stored, and setMAX or setSCMAX overwrite it.
	 */
	private int MAX = 10;
	public static final int ANIMATION_NONE = 0x00;
	public static final int ANIMATION_IN = 0x01;
	public static final int ANIMATION_OUT = 0x02;

	public static final int OUTSIDE_TO_LOCATION = 0x01;
	public static final int LOCATION_TO_OUTSIDE = 0x02;
	public static final int CENTER_TO_LOCATION = 0x03;
	public static final int LOCATION_TO_CENTER = 0x04;

	/**
	 * Slot indexes into the int[4] tag that reShow attaches to each view: left offset, top offset
	 * and text width; the IDX_DIS_Y slot stays 0.
	 */
	public static final int IDX_X = 0x00;
	public static final int IDX_Y = 0x01;
	public static final int IDX_TXT_LENGTH = 0x02;
	public static final int IDX_DIS_Y = 0x03;
	public static final long ANIM_DURATION = 800l;
	public static final int TEXT_SIZE_MAX = 25;
	public static final int TEXT_SIZE_MIN = 20;
	/**
	 * Text size in sp that reShow gives every tag, whatever its grade.
	 */
	private int gradeSizeThree = 13;

	private int width;
	private int height;
	private Vector<String> vecKeywords;
	/**
	 * Null until setSCMAX runs, so feedSCKeyword needs setSCMAX first; reShow skips drawing while
	 * this is null or empty.
	 */
	private Vector<CustomerSearch> csKeywords;
	private boolean enableShow;
	/**
	 * Start time of the last reShow; go2Show compares against it to ignore calls that arrive while
	 * a show is still within animDuration.
	 */
	private long lastStartAnimationTime;
	private long animDuration;
	/**
	 * Holds LOCATION_TO_CENTER or LOCATION_TO_OUTSIDE, and keeps its previous value, initially 0,
	 * when go2Show gets any other type. LOCATION_TO_OUTSIDE equals ANIMATION_OUT, so
	 * getAnimationSet plays the OUTSIDE branch for it.
	 */
	private int txtAnimOutType;
	private Interpolator interpolator;
	private AlphaAnimation animAlpha2Opaque;
	private AlphaAnimation animAlpha2Transparent;
	private ScaleAnimation animScaleLarge2Normal;
	private ScaleAnimation animScaleNormal2Large;
	private ScaleAnimation animScaleZero2Normal;
	private ScaleAnimation animScaleNormal2Zero;
	private OnClickListener itemClickListener;
	/**
	 * Views built by the latest reShow, read by SearchPresenter and TimePopupDialog to restyle
	 * tabs.
	 */
	private List<TextView> viewList = new ArrayList<TextView>();

	public KeywordsFlow(Context context) {
		super(context);
		this.context = context;
		init();
	}

	public KeywordsFlow(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		init();
	}

	public KeywordsFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}

	/**
	 * Initial KeywordsFlow
	 */
	private void init() {
		lastStartAnimationTime = 0;
		animDuration = ANIM_DURATION;
		// Registers onGlobalLayout so width and height follow the real size; until the first
		// layout they are 0 and the animation center is the top-left corner.
		getViewTreeObserver().addOnGlobalLayoutListener(this);

		interpolator = AnimationUtils.loadInterpolator(getContext(),
				android.R.anim.decelerate_interpolator);

		// Shared animation objects that getAnimationSet adds to every set it builds.
		animAlpha2Opaque = new AlphaAnimation(0, 1);
		animAlpha2Transparent = new AlphaAnimation(1, 0);
		animScaleLarge2Normal = new ScaleAnimation(2, 1, 2, 1);
		animScaleNormal2Large = new ScaleAnimation(1, 2, 1, 2);
		animScaleZero2Normal = new ScaleAnimation(0, 1, 0, 1);
		animScaleNormal2Zero = new ScaleAnimation(1, 0, 1, 0);
	}

	/**
	 * Get duration of animation.
	 * 
	 * @return animation duration in milliseconds
	 */
	public long getDuration() {
		return animDuration;
	}

	/**
	 * set duration of animation
	 * 
	 * @param pDuration
	 */
	public void setDuration(long pDuration) {
		animDuration = pDuration;
	}

	/**
	 * feed keywords
	 * 
	 * @param word
	 */
	public boolean feedKeyword(String word) {
		// Needs setMAX to have created vecKeywords; returns false without adding once MAX words
		// are held.
		boolean result = false;
		if (vecKeywords.size() < MAX) {
			result = vecKeywords.add(word);
		}
		return result;
	}

	/**
	 * feed keywords
	 * 
	 * @param ws
	 */
	public boolean feedSCKeyword(CustomerSearch ws) {
		// Returns false without adding once MAX entries are held; setSCMAX(n) followed by n calls
		// fills it exactly.
		boolean result = false;
		if (csKeywords.size() < MAX) {
			result = csKeywords.add(ws);
		}
		return result;
	}

	public boolean go2Show(int pAnimationType) {
		boolean result = false;

		// Throttle: with the default 800 ms, a call made 500 ms after the previous show returns
		// false and changes nothing. The first call always passes because lastStartAnimationTime
		// starts at 0.
		if (System.currentTimeMillis() - lastStartAnimationTime > animDuration) {
			enableShow = true;
			if (pAnimationType == ANIMATION_IN) {
				txtAnimOutType = LOCATION_TO_CENTER;
			} else if (pAnimationType == ANIMATION_OUT) {
				txtAnimOutType = LOCATION_TO_OUTSIDE;
			}
			// Old views must be sent out first, because reShow adds its new views on top without
			// removing anything.
			disapper();
			result = reShow();
		}

		return result;
	}

	/**
	 * disapper text
	 */
	private void disapper() {
		// Walks children from last to first so removeView does not shift the indexes still to be
		// visited. Every child is cast to TextView.
		int tmpSize = getChildCount() - 1;
		TextView tmpView;
		LayoutParams tmpParams;
		for (int index = tmpSize; index >= 0; index--) {
			tmpView = (TextView) getChildAt(index);
			// A view already hidden by an earlier exit animation is removed now; a visible one
			// animates out and only turns GONE at the animation's end, so it is removed on the
			// following show.
			if (tmpView.getVisibility() == FrameLayout.GONE) {
				removeView(tmpView);
			} else {
				tmpParams = (LayoutParams) tmpView.getLayoutParams();
				int[] position = { tmpParams.leftMargin, tmpParams.topMargin,
						tmpView.getWidth() };
				// Half the cached width and height give the center point the exit animation moves
				// toward or away from.
				AnimationSet set = getAnimationSet(position, width >> 1,
						height >> 1, txtAnimOutType);
				tmpView.startAnimation(set);
				final TextView tmpViewF = tmpView;
				set.setAnimationListener(new Animation.AnimationListener() {
					@Override
					public void onAnimationStart(Animation animation) {

					}

					@Override
					public void onAnimationRepeat(Animation animation) {

					}

					@Override
					public void onAnimationEnd(Animation animation) {
						tmpViewF.setVisibility(View.GONE);
					}
				});
			}
		}
	}

	/**
	 * Builds a TextView for each CustomerSearch and computes its position, then attaches them all;
	 * returns false, doing nothing, when there is no data or go2Show has not enabled a show.
	 */
	private boolean reShow() {
		boolean pRe = false;

		if ((csKeywords != null) && (csKeywords.size() > 0) && enableShow) {
			enableShow = false;
			lastStartAnimationTime = System.currentTimeMillis();
			TextView preView = null;
			String textStr = null;
			// Horizontal inset, tag height and gap, given in design pixels and scaled to the
			// screen with AutoUtils.
			int tabInW = (int) (30 * AutoUtils.getPercentWidth1px());
			int tabH = (int) (52 * AutoUtils.getPercentHeight1px());
			int vGap = (int) (30 * AutoUtils.getPercentHeight1px());
			// Stays -1 when no item has a grade. It otherwise carries over from the previous item
			// when an item's grade is null.
			int keywordsGrade = -1;
			int curOffX = tabInW;
			int tOff = 0;
			int tIdx = 0;
			int tabRid = 0;
			LinkedList<TextView> views = new LinkedList<>();
			// 分级别显示
			for (int i = 0; i < csKeywords.size(); i++) {
				textStr = csKeywords.get(i).getHotWords();
				int[] tmpArr = new int[4];
				tmpArr[IDX_X] = curOffX;
				// 当前行的纵向偏移量
				int li_prevOffY = 0;
				// Top offset of row n is tabH*n + 30 + dip2px(16)*n, so row 0 sits at 30 px.
				if (tOff > 0) {
					li_prevOffY += tabH * tOff + 30 + CommonUtils.dip2px(getContext(),16)* tOff;
				} else {
					li_prevOffY += tabH * tOff + 30;
				}
				tmpArr[IDX_Y] = li_prevOffY;
				if (csKeywords.get(i) != null
						&& csKeywords.get(i).getGrade() != null) {
					keywordsGrade = Integer.parseInt(csKeywords.get(i)
							.getGrade());
				}
				PrintLog.printDebug("-keyflow--","keywordsGrade:"+keywordsGrade);
				// Grades below 2, and ungraded items, use the "statusColor" value from shared
				// preferences for the text and a 20-alpha tint of it for the background; other
				// grades get grey text on #F4F5F6.
				if (keywordsGrade < 2) {
					preView = new TextView(getContext());
					preView.setOnClickListener(itemClickListener);
					preView.setText(textStr);
					int colorValue = SharedPreUtils.getPreIntInfo(context,
							"statusColor");
					tabRid = R.drawable.subject_tab;
					preView.setBackgroundResource(tabRid);
					preView.setTextColor(colorValue);
					CommonUtils.setThemeButtonViewBackground(
							preView,
							CommonUtils.colorChangeAlpha(colorValue,
									20));
					preView.setGravity(Gravity.CENTER);
					preView.setTextSize(TypedValue.COMPLEX_UNIT_SP, gradeSizeThree);

				} else {
					preView = new TextView(getContext());
					preView.setOnClickListener(itemClickListener);
					preView.setText(textStr);
					tabRid = R.drawable.subject_tab;
					preView.setBackgroundResource(tabRid);
					// 颜色自定义
					 preView.setTextColor(getResources().getColor(
					 R.color.liveVideo_secondTitle_color));
					CommonUtils.setThemeButtonViewBackground(
							preView,
							Color.parseColor("#F4F5F6"));

					preView.setGravity(Gravity.CENTER);
					preView.setTextSize(TypedValue.COMPLEX_UNIT_SP, gradeSizeThree);
				}

				// Measures the drawn text width with the view's own paint, so the text size must
				// already be set.
				Paint paint = preView.getPaint();
				Rect rect = new Rect();
				paint.getTextBounds(textStr, 0, textStr.length(), rect);
				int strWidth = rect.width();// 当前字体的宽度
				PrintLog.printDebug("---keyflow--", "字体宽度strWidth:"+strWidth);
				// Grade 2 tags ignore their text and take a fixed width of a quarter of 600 scaled
				// pixels, 150 at scale 1.
				if( keywordsGrade ==2){
					int width = (int) (600*AutoUtils.getPercentWidth1px()/4);
					strWidth = width;
					PrintLog.printDebug("---keyflow--","view的宽度:"+width);
				}
				LayoutParams tParams = new LayoutParams(
						LayoutParams.WRAP_CONTENT, 50);
				tParams.setMargins(0, 0, 0, 0);
				preView.setLayoutParams(tParams);
				tmpArr[IDX_TXT_LENGTH] = strWidth;
				PrintLog.printDebug(" ==hotflow= ","---当前偏移 ：-"+tmpArr[0]+strWidth);
				// Wrap rule: a tag that would reach 690 scaled pixels starts a new row at x 30.
				// tIdx counts rows, and tOff follows it for later items.
				if (tmpArr[0] + strWidth >= AutoUtils.getPercentWidth1px()*690) {
					tIdx++;
					tOff = tIdx;
					li_prevOffY = 0;
					li_prevOffY += tabH * tOff + 30 + CommonUtils.dip2px(getContext(),16)* tOff;
					tmpArr[1] = li_prevOffY;

					tmpArr[0] = (int) (30* AutoUtils.getPercentWidth1px());
					if( keywordsGrade ==2){
						curOffX = strWidth + tabInW;
					}else{
						curOffX = (int) (strWidth + tmpArr[0]+64*AutoUtils.getPercentWidth1px());
					}

					PrintLog.printDebug("===curOffX==","下一行的距离 ----"+ curOffX);
				} else {
					// For grade 2, li_curRow is the index within a row, assuming four tags in the
					// first row. At scale 1 with 150-wide tags and a 30 inset, items 0–3 sit at x
					// 30, 210, 390 and 570. Item 4 starts at 570 and 570+150 ≥ 690, so it wraps to
					// x 30. Item 5 uses li_curRow 1 and lands at 210.
					int li_curRow  ;
					if (i > 3) {
						li_curRow = (i - 4);
					} else {
						li_curRow = (i);
					}
					if( keywordsGrade ==2){
						curOffX = (strWidth + tabInW) * li_curRow
								+ tabInW;
						tmpArr[0]= curOffX;
					}else{
						// For other grades the next tag starts at this left + text width + 64;
						// reAttach2Screen makes each tag text width + 44 wide, leaving a 20 px
						// gap. Example at scale 1: left 30, text 100, width 144, next left 194.
						curOffX = (int) (strWidth + tmpArr[0]+ 64*AutoUtils.getPercentWidth1px()) ;
					}


					PrintLog.printDebug("===curOffX==","curOffX ----"+ curOffX);
				}
				preView.setTag(tmpArr);
				views.add(preView);

			}
			// Replaced before attaching, so callers always see the views of the latest show.
			this.viewList = views;
			reAttach2Screen(views, keywordsGrade);
			pRe = true;
		}
		return pRe;
	}

	/**
	 * category is the grade of the last item handled in reShow and decides the width rule for
	 * every view in this batch.
	 */
	private void reAttach2Screen(LinkedList<TextView> views, int category) {
		int size = views.size();
		TextView tmpView;
		int[] position;
		int tmpWidth = 0;
		for (int i = 0; i < size; i++) {
			tmpView = views.get(i);
			position = (int[]) tmpView.getTag();
			// Grade 2 tags are exactly their stored width; others add 44 scaled pixels of padding
			// around the text.
			if( category ==2){
				tmpWidth = position[IDX_TXT_LENGTH];
			}else{
				tmpWidth = (int) (position[IDX_TXT_LENGTH] + 44*AutoUtils.getPercentWidth1px());
			}

			LayoutParams layoutParams = new LayoutParams(tmpWidth,
					(int)(52*AutoUtils.getPercentHeight1px()));
			// Placement is purely by top and left margins from the tag array; the layout params
			// from reShow are replaced here.
			layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
			layoutParams.topMargin = position[IDX_Y];
			layoutParams.leftMargin = position[IDX_X];
			PrintLog.printDebug("==keyflow==", "----leftMargin-- :"+position[IDX_X]+" ---topMargin--"+position[IDX_Y]);
			addView(tmpView, layoutParams);
		}
	}

	/**
	 * get animation for text according to the animation type.
	 */
	public AnimationSet getAnimationSet(int[] pPosition, int pCX, int pCY,
			int pAnimOutType) {
		// The set shares one decelerate interpolator across its child animations.
		AnimationSet set = new AnimationSet(true);
		set.setInterpolator(interpolator);
		if (pAnimOutType == ANIMATION_IN) {
			set.addAnimation(animAlpha2Opaque);
			set.addAnimation(animScaleLarge2Normal);
			// The shift binds looser than the subtraction, so the y delta is (top − centerY)·2.
			// The tag enters from twice its distance from the center, measured at its horizontal
			// midpoint.
			set.addAnimation(new TranslateAnimation((pPosition[0] + (pPosition[2] >> 1) - pCX) << 1,
					0, pPosition[1] - pCY << 1, 0));
		} else if (pAnimOutType == ANIMATION_OUT) {
			set.addAnimation(animAlpha2Transparent);
			set.addAnimation(animScaleNormal2Large);
			set.addAnimation(new TranslateAnimation(0,
(pPosition[0] + (pPosition[2] >> 1) - pCX) << 1,
					0, pPosition[1] - pCY << 1));
		} else if (pAnimOutType == LOCATION_TO_CENTER) {
			// Moves the top-left corner onto the container center while fading and shrinking to
			// nothing. A type matching no branch, such as 0, yields an empty set.
			set.addAnimation(animAlpha2Transparent);
			set.addAnimation(animScaleNormal2Zero);
			set.addAnimation(new TranslateAnimation(0, -pPosition[0] + pCX, 0, -pPosition[1]
					+ pCY));
		} else if (pAnimOutType == CENTER_TO_LOCATION) {
			set.addAnimation(animAlpha2Opaque);
			set.addAnimation(animScaleZero2Normal);
			set.addAnimation(new TranslateAnimation(-pPosition[0] + pCX, 0, -pPosition[1]
					+ pCY, 0));
		}

		// Set after the children are added, so every child runs for animDuration.
		set.setDuration(animDuration);

		return set;
	}

	@Override
	public void onGlobalLayout() {
		// Only caches the size; no re-layout of tags happens when it changes.
		int tmpWidth = getWidth();
		int tmpHeight = getHeight();
		if (width != tmpWidth || height != tmpHeight) {
			width = tmpWidth;
			height = tmpHeight;
		}
	}

	public Vector<CustomerSearch> getCsKeywords() {
		return csKeywords;
	}

	public void setCsKeywords(Vector<CustomerSearch> csKeywords) {
		this.csKeywords = csKeywords;
	}

	public Vector<String> getKeywords() {
		return vecKeywords;
	}

	public void rubKeywords() {
		vecKeywords.clear();
	}

	public void rubAllViews() {
		removeAllViews();
	}

	public void setOnItemClickListener(OnClickListener listener) {
		itemClickListener = listener;
	}

	public int getMAX() {
		return MAX;
	}
	private Context context;
	/**
	 * Replaces the vector with a new empty one, dropping every earlier entry, so it must precede
	 * feedSCKeyword.
	 */
	public void setSCMAX(int mAX) {
		MAX = mAX;
		csKeywords = new Vector<CustomerSearch>(MAX);
	}

	/**
	 * Creates vecKeywords, which feedKeyword needs, and discards any words already fed.
	 */
	public void setMAX(int mAX) {
		MAX = mAX;
		vecKeywords = new Vector<String>(MAX);
	}

	public List<TextView> getViewList() {
		return viewList;
	}

}
