/*
 * Feeds a RecyclerView of channel tabs from a list of ProgramTypeBean. The item at the focused
 * index is drawn larger and bold, over a colored state drawable, and every other item uses the
 * normal tab style. Callers set the list, the click listener and the focused index, and none of
 * these setters refreshes the view. The listener must be set before rows are created, because each
 * holder takes it when it is built.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.BaseViewHolder;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;
import com.ixtalor.qingkcloud.general.commonview.supertext.SuperTextView;
import com.ixtalor.qingkcloud.general.listener.ItemClickListener;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.ChannelViewHolder>{
	private Context context;
	private LayoutInflater mInflater;
	private List<ProgramTypeBean> dataList;
	private ItemClickListener myItemClickListener;
	/**
	 * Index of the highlighted item. It starts at 0, so the first item is drawn as focused until
	 * setForcused is called.
	 */
	private int curForcused;
	public void setDataList(List<ProgramTypeBean> dataList) {
		this.dataList = dataList;
   }
	
	public List<ProgramTypeBean> getDataList() {
		return dataList;
	}
   
	public void setMyItemClickListener(ItemClickListener myItemClickListener) {
		this.myItemClickListener = myItemClickListener;
	}

  public ChannelAdapter(Context context) {
	  this.context=context;
      mInflater = LayoutInflater.from(context);
  }

    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View  view = mInflater.inflate(R.layout.livebro_channel_itemlayout, parent, false);
        ChannelViewHolder holder=new ChannelViewHolder(view,myItemClickListener);
        
     	AutoUtils.autoSize(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return dataList!=null?dataList.size():0;
    }

    @Override
    public void onBindViewHolder(ChannelViewHolder holder, int position) {
    	ProgramTypeBean bean=dataList.get(position);
           
        if(curForcused==position){ 
        	holder.itemText.setTextColor(Color.BLACK);
        	// Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size is 40 design pixels scaled to the
        	// screen width by AutoUtils; unfocused items use 32.
        	holder.itemText.setTextSize(0, AutoUtils.getPercentWidth1px()*40);
        	holder.itemText.getPaint().setFakeBoldText(true);
        	holder.itemText.setShowState2(true);
        	GradientDrawable myGrad = (GradientDrawable)holder.itemText.getDrawable2();
        	// The fill color is the int stored under "statusColor" in shared preferences, and it
        	// is written straight onto the tab's second drawable.
        	int color = SharedPreUtils.getPreIntInfo(context, "statusColor");
          myGrad.setColor(color);
         
        }else{
      	  // Every style property set in the focused branch is reset here, because a recycled
      	  // holder may have been the focused one before.
      	  holder.itemText.setShowState2(false);
          holder.itemText.setTextColor(context.getResources().getColor(R.color.livebro_tab_normal));
          holder.itemText.setTextSize(0, AutoUtils.getPercentWidth1px()*32);
          holder.itemText.getPaint().setFakeBoldText(false);
         
      }
        holder.itemText.setText(bean.getItemsName());
      
    }

    public void setForcused(int curForcused) {
		this.curForcused = curForcused;
	}

	static class ChannelViewHolder extends BaseViewHolder{
        SuperTextView itemText;
        public ChannelViewHolder(View view,ItemClickListener listener) {
           super(view,listener);
           itemText=(SuperTextView) view.findViewById(R.id.tab_itemName);
        }
    }
}
