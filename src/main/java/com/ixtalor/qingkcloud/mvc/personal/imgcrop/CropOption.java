/*
 * Plain holder for one crop app choice: the label and icon shown by CropOptionAdapter, and the
 * intent used to launch that app.
 */
package com.ixtalor.qingkcloud.mvc.personal.imgcrop;

import android.content.Intent;
import android.graphics.drawable.Drawable;

/**
 * 可选的图片裁剪应用
 */
public class CropOption {
    public CharSequence title;
    public Drawable icon;
    public Intent appIntent;
}
