/*
 * RecyclerView adapter for goods cards, each showing a picture, title, price and an optional
 * struck-through normal price. The data list and click listener are set from outside.
 * onCreateViewHolder hands the listener current at that moment to each new holder, so
 * setMyItemClickListener must come before views are created for clicks to reach it. Each holder
 * fixes its card width at 80% of the screen width.
 */
package com.ixtalor.qingkcloud.mvc.video.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.BaseViewHolder;
import com.ixtalor.qingkcloud.bean.QKGoods;
import com.ixtalor.qingkcloud.general.listener.ItemClickListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 【热闹生活】适配器
 *
 */
public class QkmallAdapter extends RecyclerView.Adapter<QkmallAdapter.QkmallViewHolder> {
	private static final String TAG = "QkmallAdapter";

	private LayoutInflater mInflater;
	private Context context;
	/**
	 * May be null until setDataList is called; getItemCount then reports 0, so onBindViewHolder is
	 * never reached with a null list.
	 */
	private List<QKGoods> dataList;

	private ItemClickListener myItemClickListener;

	public QkmallAdapter(Context context) {
		this.context = context;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public QkmallViewHolder onCreateViewHolder(ViewGroup parent, int position) {
		View view =null;
		view = mInflater.inflate(R.layout.demand_qkmall_item, parent,false);
		AutoUtils.autoSize(view);
        return new QkmallViewHolder(view,myItemClickListener);
	}

	@Override
	public void onBindViewHolder(QkmallViewHolder holder, int position) {
		QKGoods goods = dataList.get(position);
		Picasso.with(context).load(goods.getQkmallPic()).
				placeholder(R.mipmap.thipicdefault_qkmall).error(R.mipmap.thipicdefault_qkmall).fit().into(holder.image);
		holder.titleText.setText(goods.getQkmallTitle());
		// The price is shown with a ¥ prefix and the value is not formatted further.
		holder.priceText.setText("¥"+goods.getQkmallPrice());
		// When a normal price exists it is drawn with the strike-through paint flag; otherwise its
		// text is cleared.
		if(!CommonUtils.isEmpty(goods.getQkmallNormalPrice())){
			holder.normalPriceText.setText("¥"+ goods.getQkmallNormalPrice());
			holder.normalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		}else{
			holder.normalPriceText.setText("");
		}

	}

	@Override
	public int getItemCount() {
		return dataList != null ? dataList.size():0;
	}

	/**
	 * Setting the list does not notify the adapter, so callers must trigger a data change for the
	 * view to update.
	 */
	public void setDataList(List<QKGoods> dataList) {
		this.dataList = dataList;
	}
	public List<QKGoods> getDataList() {
		return dataList;
	}

	public void setMyItemClickListener(ItemClickListener myItemClickListener) {
		this.myItemClickListener = myItemClickListener;
	}
	/**
	 * 自定义ViewHolder继承自 BaseViewHolder
     */
	class QkmallViewHolder extends BaseViewHolder {
		RelativeLayout itemLayout;
		ImageView image;
		TextView titleText;
		TextView priceText;
		TextView normalPriceText;
		public QkmallViewHolder(View itemView, ItemClickListener clickListener) {
			super(itemView,clickListener);
			AutoUtils.autoSize(itemView);
            PrintLog.printDebug(TAG,"屏幕width :"+ CommonUtils.getScreenWidth(context)+"===height ; ="+CommonUtils.getScreenHeight(context));
			// For example, a 1080-pixel-wide screen gives 864-pixel cards, each matching the
			// parent's height.
			int width = (int)(CommonUtils.getScreenWidth(context)*0.8);
            PrintLog.printDebug(TAG,"width :"+width + " height : ");
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.MATCH_PARENT);
			// A right margin of 16 design pixels, scaled by AutoUtils, separates adjacent cards.
			params.rightMargin = (int)(16* AutoUtils.getPercentWidth1px());
			itemView.setLayoutParams(params);

			image = (ImageView) itemView.findViewById(R.id.tvDemand_rightImg);
			priceText = (TextView) itemView.findViewById(R.id.demand_qkmallPrice);
			normalPriceText = (TextView) itemView.findViewById(R.id.qkmallNominalPrice);
			titleText = (TextView) itemView.findViewById(R.id.tvDemand_centerTop);
			itemLayout = (RelativeLayout)itemView.findViewById(R.id.qkmall_layout);
		}
	}
}
