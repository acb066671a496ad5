/*
 * A ViewPager that asks a TouchImageView whether it can still scroll sideways before the pager
 * takes a horizontal drag to turn the page.
 */
package com.ixtalor.qingkcloud.mvc.circle.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * 描述：图片浏览用的ViewPager，TouchImageView能否横向滚动由其自身判断
 */
public class ImageShowViewPager extends ViewPager {


    public ImageShowViewPager(Context context) {
        super(context);
    }
    public ImageShowViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if(v instanceof TouchImageView){
            return ((TouchImageView) v).canScrollHorizontallyFroyo(-dx);
        }else{
            // super.canScroll recurses into child views through this same method, so a
            // TouchImageView nested inside other layouts is asked too.
            return super.canScroll(v, checkV, dx, x , y);
        }
    }

}
