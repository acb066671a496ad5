/*
 * Picasso target for the title-bar logo: on success it widens or narrows logoImage to keep the
 * bitmap's aspect ratio at the view's current height, then shows the bitmap; on failure it hides
 * the logo and, for the "pic" style, shows the text title instead.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.ixtalor.qingkcloud.bean.TitleBar;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * 标题栏logo的加载回调（作为logoImage的tag持有，避免被回收）
 */
class LogoImageTarget implements Target {
        final HomePageActivity homeActivity;
        final TitleBar titleBar;
        LogoImageTarget(HomePageActivity homeActivity, TitleBar titleBar) {
            this.homeActivity = homeActivity;
            this.titleBar = titleBar;
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            int height = homeActivity.logoImage.getHeight();
            // Before layout getHeight returns 0, so the width is left unchanged; the bitmap check
            // also keeps the division below from dividing by zero.
            if (height > 0 && bitmap.getHeight() > 0) {
                // 按标题栏logo的高度等比缩放
                int width = bitmap.getWidth() * height / bitmap.getHeight();
                homeActivity.logoImage.getLayoutParams().width = width;
                homeActivity.logoImage.requestLayout();
            }
            homeActivity.logoImage.setImageBitmap(bitmap);
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            PrintLog.printError(BaseActivity.TAG, "标题栏logo加载失败");
            homeActivity.logoImage.setVisibility(View.GONE);
            if ("pic".equals(titleBar.getStyle())) {
                homeActivity.leftTitleTextView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    }
