/*
 * Feeds a RecyclerView of channel names from the list passed to setDataList. The entry at
 * curForcused is marked with a visible underline view, the highlight color on its text and, unless
 * pageType is "searchList", bold text. Each holder receives the click listener when it is created,
 * so setMyItemClickListener must be called before the list first lays out. Neither setDataList nor
 * setForcused redraws anything; the caller must notify the adapter afterwards.
 */
package com.ixtalor.qingkcloud.general.baseadpater;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.BaseViewHolder;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;
import com.ixtalor.qingkcloud.general.listener.ItemClickListener;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ChannelRecylerAdapter extends RecyclerView.Adapter<ChannelRecylerAdapter.TestViewHolder> {
	
	private List<ProgramTypeBean> dataList;
	private ItemClickListener myItemClickListener;
	private Context context;
	private LayoutInflater mInflater;
	private int curForcused;
	private String pageType;



	public void setDataList(List<ProgramTypeBean> dataList) {
		this.dataList = dataList;
	}

	public List<ProgramTypeBean> getDataList() {
		return dataList;
	}

	public void setMyItemClickListener(ItemClickListener myItemClickListener) {
		this.myItemClickListener = myItemClickListener;
	}

	public ChannelRecylerAdapter(Context context) {
		this.context = context;
		mInflater = LayoutInflater.from(context);
	}

	public ChannelRecylerAdapter(Context context,String pageType) {
		this.context = context;
		this.pageType=pageType;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public TestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		final View view = mInflater.inflate(R.layout.channel_view_layout,
				parent, false);
		final TestViewHolder testViewHolder = new TestViewHolder(view,
				myItemClickListener);
		AutoUtils.autoSize(view);
		return testViewHolder;
	}

	@Override
	public int getItemCount() {
		// A null list, as before setDataList is first called, counts as empty instead of failing.
		return dataList != null ? dataList.size() : 0;
	}

	@Override
	public void onBindViewHolder(TestViewHolder holder,int position) {
		final ProgramTypeBean bean = dataList.get(position);
		if(curForcused==position){
			// The stored "statusColor" preference wins. A stored 0 is treated as unset and
			// replaced by the common_sort_text_sel color, so a saved fully transparent color also
			// falls back.
			int titleColor=SharedPreUtils.getPreIntInfo(context,"statusColor");
			if(titleColor==0){
				titleColor= context.getResources().getColor(R.color.common_sort_text_sel);
			}
			holder.nameView.setTextColor(titleColor);
			holder.selectView.setBackgroundColor(titleColor);
			holder.selectView.setVisibility(View.VISIBLE);

			if("searchList".equals(pageType)){

			}else{
                holder.nameView.getPaint().setFakeBoldText(true);
			}

		}else{
			holder.nameView.setTextColor(context.getResources().getColor(R.color.work_content_color));
			holder.selectView.setVisibility(View.GONE);
			// Bold is cleared explicitly because holders are recycled, and a holder that was once
			// selected would otherwise keep bold text.
			holder.nameView.getPaint().setFakeBoldText(false);
		}
		holder.nameView.setText(bean.getItemsName());
	}

	public void setForcused(int curForcused){
		this.curForcused=curForcused;
	}

	static class TestViewHolder extends BaseViewHolder {
		TextView nameView;
		View  selectView;

		public TestViewHolder(View itemView,ItemClickListener itemClickListener) {
			super(itemView,itemClickListener);
			nameView=(TextView)itemView.findViewById(R.id.text_nameView);
			selectView=itemView.findViewById(R.id.text_selected);
		}
	}
}
