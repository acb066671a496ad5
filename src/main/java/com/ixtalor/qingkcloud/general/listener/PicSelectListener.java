/*
 * Callback for picture selection: toggle by position, show a large picture by URI, or close.
 */
package com.ixtalor.qingkcloud.general.listener;

/**
 * 类名：PicSelectListener
 * 描述：刷新图片选择
 */
public interface PicSelectListener {
	void setSelectPics(int position, boolean isAdd);
	void changeBigPic(String imgUri);
	void closePic();
}
