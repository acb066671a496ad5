/*
 * Keeps the big-image pager in step with the selected page. onPageSelected rewrites the page
 * counter on the BigImgPresenter, passes the same text to its optional changePageCallBack, and
 * resets zoom on the pager's attached image children. The two scroll callbacks do nothing.
 */
package com.ixtalor.qingkcloud.mvc.paike.presenter;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.circle.views.TouchImageView;

/**
 * 页面改变事件
 */
class BigImgPageChangeListener implements ViewPager.OnPageChangeListener{
    final BigImgPresenter presenter;

    BigImgPageChangeListener(BigImgPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
    @Override
    public void onPageSelected(int position) {
        // position + 1 is added as integers before the string join, so zero-based position 2 with
        // 5 URLs shows "3/5".
        presenter.pageNum.setText(position + 1 + "/" + presenter.imgsUrl.size());
        if (presenter.changePageCallBack != null) {
            presenter.changePageCallBack.changeBigPic(position + 1 + "/" + presenter.imgsUrl.size());
        }
        // Only children currently attached to the pager are visited, and a TouchImageView counts
        // only when it is the first child of a RelativeLayout page.
        int childCount = presenter.viewPager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = presenter.viewPager.getChildAt(i);
            // The catch keeps one failing child from stopping the loop; its message is only
            // logged.
            try {
                if (child != null) {
                    if (child instanceof RelativeLayout) {
                        View c = ((RelativeLayout) child).getChildAt(0);
                        if (c != null && c instanceof TouchImageView) {
                            ((TouchImageView) c).resetZoom();
                        }
                    }
                }
            } catch (Exception e) {
                PrintLog.printDebug("BigImgPresenter", e.getMessage());
            }
        }
    }
    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
