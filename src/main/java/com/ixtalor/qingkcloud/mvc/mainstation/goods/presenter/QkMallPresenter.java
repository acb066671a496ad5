/*
 * A LinearLayout that inflates a title image above a grid of goods. Its adapter and column count
 * are chosen by goodsType: "goodsTab" uses HotFollowAdapter with 4 columns, any other value uses
 * QkListAdapter with 3 columns. goodsType also picks the title image, and the click listener reads
 * it to choose which URL to open. refreshData pushes a new list into whichever adapter was
 * created.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.goods.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.QKGoods;
import com.ixtalor.qingkcloud.mvc.mainstation.discovery.adapter.HotFollowAdapter;
import com.ixtalor.qingkcloud.mvc.mainstation.goods.adapter.QkListAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields titleImg, gridView, context and goodsType are package-visible so the generated binder
 * and the click listener can reach them.
 */
public class QkMallPresenter extends LinearLayout{
	private final static String TAG = "QkMallPresenter";
	@Bind(R.id.titleImg)
	ImageView titleImg;
	@Bind(R.id.gridViewLayout)
	GridView gridView;
	private LayoutInflater inflater;
	Context context;
	String goodsType;
	private List<QKGoods> dataList = new ArrayList<QKGoods>();
	private QkListAdapter listAdapter;
	private HotFollowAdapter adapter;
	
	public QkMallPresenter(Context context,String goodsType,List<QKGoods> dataList) {
		super(context);
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.goodsType = goodsType;
		// The passed list replaces the empty default, so a null argument reaches the adapter as
		// null.
		this.dataList = dataList;
		initView();
	}
	private void initView(){
		// The layout must be inflated into this view before ButterKnife.bind, because binding
		// looks up titleImg and gridView in it.
		inflater.inflate(R.layout.qkmall_contentlayout, this);
		ButterKnife.bind(this);
		AutoUtils.auto(QkMallPresenter.this);
		gridView.setOnItemClickListener(new QkMallItemClickListener(this));
		// Only one of adapter and listAdapter is ever created. Code that touches them must branch
		// on goodsType the same way.
		if("goodsTab".equals(goodsType)){
			adapter = new HotFollowAdapter(context,"goodsTab");
			// The 30 px top and bottom padding applies only to the four-column shop layout.
			gridView.setPadding(0,30,0, 30);
			gridView.setNumColumns(4);
			gridView.setAdapter(adapter);
			adapter.setResultList(dataList);
			adapter.notifyDataSetChanged();
		}else{
			listAdapter = new QkListAdapter(context,goodsType,gridView);
			// Three columns match QkListAdapter, which treats positions 0 to 2 as the first row.
			gridView.setNumColumns(3);
			gridView.setAdapter(listAdapter);
			listAdapter.setResultList(dataList);
			listAdapter.notifyDataSetChanged();
		}
		setGoodsType();
	}
	private void setGoodsType(){
		// "goodsTab", "0" and "1" have their own banners. Any other value, including "2" for flash
		// sale, falls through to the last one.
		if("goodsTab".equals(goodsType)){
			titleImg.setImageResource(R.mipmap.jingxuandianpu);
		}else if("0".equals(goodsType)){
			titleImg.setImageResource(R.mipmap.qingkuaijingxuan);
		}else if("1".equals(goodsType)){
			titleImg.setImageResource(R.mipmap.xinpinshangjia);
		}else{
			titleImg.setImageResource(R.mipmap.chaozhimiaosha);
		}
	}
	
	public void refreshData(List<QKGoods> dataList){
		// goodsType never changes after construction, so this selects the same adapter initView
		// created.
		if("goodsTab".equals(goodsType)){
			adapter.setResultList(dataList);
			adapter.notifyDataSetChanged();
		}else{
			listAdapter.setResultList(dataList);
			listAdapter.notifyDataSetChanged();
		}
	}
}
