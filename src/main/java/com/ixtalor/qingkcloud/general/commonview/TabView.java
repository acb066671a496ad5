/*
 * Draws one tab of a second-level navigation bar: a text label with an indicator view, inflated
 * from select_tab_layout into this layout. Every constructor runs initView. After that, initData
 * sets the label, and setSlect restyles it and shows or hides the indicator.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 二级页导航 View
 * 
 */
public class TabView extends LinearLayout{
	private Context mContext;
	private TextView tabName ;
	private View selectView;
	
	public TabView(Context context) {
		super(context);
		this.mContext = context;
		initView();
	}
	public TabView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		initView();
	}
	public TabView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.mContext = context;
		initView();
	}
	
    private void initView(){
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.select_tab_layout, this);
		ButterKnife.bind(this);
		AutoUtils.auto(this);
		tabName = (TextView) rootView.findViewById(R.id.tab_itemName);
		selectView = rootView.findViewById(R.id.tab_selectView);

    }

	/**
	 * 初始化控件数值
	 * @param size
	 * @param name
     */
	public void initData(int size,String name){
		// The size is applied in raw pixels, not scaled sp.
		tabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
		tabName.setText(name);
	}

	/**
	 * 判断是否选中
	 * @param isSelect
	 * @param size
	 * @param selectColor
     */
	public void setSlect(boolean isSelect,int size,int selectColor){
		tabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
		tabName.setTextColor(selectColor);
		// GONE also removes the indicator's space, so an unselected tab's layout is laid out
		// without it.
		if(isSelect){
			selectView.setVisibility(View.VISIBLE);
		}else{
			selectView.setVisibility(View.GONE);
		}
	}
}
