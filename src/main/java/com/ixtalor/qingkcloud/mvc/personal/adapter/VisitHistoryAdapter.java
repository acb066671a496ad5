/*
 * Lists visit history, one row per CustomerVisit, showing its picture, program name, platform name
 * and a Chinese label for the program type. getView maps the type string to its label through a
 * chain of comparisons. It then loads the program picture with Picasso, or shows a bundled
 * default. For the final item it hides the divider line and shows a bottom view instead.
 */
package com.ixtalor.qingkcloud.mvc.personal.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.CustomerVisit;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.squareup.picasso.Picasso;

public class VisitHistoryAdapter  extends IPullToRefreshListAdapter<CustomerVisit>{
	/**
	 * Holds the same context passed to the superclass, and it is used here for Picasso.
	 */
	private Context mContext;

	public VisitHistoryAdapter(Context mContext) {
		super(mContext);
		this.mContext = mContext;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		VisitHistoryViewHolder cVHolder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.visti_history_layout,null);
			cVHolder = new VisitHistoryViewHolder();
			cVHolder.imgView = (ImageView) convertView.findViewById(R.id.visit_history_imgView);
			cVHolder.programNameView = (TextView) convertView.findViewById(R.id.visit_history_programName);
			cVHolder.canalNameView = (TextView) convertView.findViewById(R.id.visit_history_canalNameView);
			cVHolder.typeView = (TextView) convertView.findViewById(R.id.visit_history_typeView);
			cVHolder.lineView = convertView.findViewById(R.id.visit_lineView);
			cVHolder.bottomView = convertView.findViewById(R.id.visit_bottomView);
			convertView.setTag(cVHolder);
		} else {
			cVHolder = (VisitHistoryViewHolder) convertView.getTag();
		}
		CustomerVisit bean = getItem(position);
		cVHolder.programNameView.setText(bean.getProgramName());
		// Calling equals on the literal keeps a null type from throwing. A null or unlisted type
		// matches no branch, so the label keeps the text the view already had.
		if ("liveVideo".equals(bean.getProgramType())) {
			cVHolder.typeView.setText("电视直播");
		} else if ("video".equals(bean.getProgramType())){
			cVHolder.typeView.setText("电视点播");
		} else if ("news".equals(bean.getProgramType())){
			cVHolder.typeView.setText("新闻资讯");
		} else if ("liveAudio".equals(bean.getProgramType())){
			cVHolder.typeView.setText("广播直播");
		}else if ("categoryVideo".equals(bean.getProgramType())){
			cVHolder.typeView.setText("分类视频");
		} else if ("modern".equals(bean.getProgramType())){
			cVHolder.typeView.setText("视频直播");
		} else if ("lottery".equals(bean.getProgramType())){
			cVHolder.typeView.setText("抽奖");
		}  else if ("egg".equals(bean.getProgramType())){
			cVHolder.typeView.setText("抽奖");
		} else if ("card".equals(bean.getProgramType())){
			cVHolder.typeView.setText("抽奖");
		} else if ("shake".equals(bean.getProgramType())){
			cVHolder.typeView.setText("抽奖");
		}  else if ("snap".equals(bean.getProgramType())){
			cVHolder.typeView.setText("拍客纷享");
		} else if ("audio".equals(bean.getProgramType())){
			cVHolder.typeView.setText("广播点播");
		}else if ("imageText".equals(bean.getProgramType())){
			cVHolder.typeView.setText("图文直播");
		}else if ("subject".equals(bean.getProgramType())){
			cVHolder.typeView.setText("专题");
		}else if ("answer".equals(bean.getProgramType())){
			cVHolder.typeView.setText("答题抽奖");
		} else if ("questions".equals(bean.getProgramType())){
			cVHolder.typeView.setText("问卷");
		} else if ("vote".equals(bean.getProgramType())){
			cVHolder.typeView.setText("投票");
		} else if ("signup".equals(bean.getProgramType())){
			cVHolder.typeView.setText("报名");
		} else if ("mixLive".equals(bean.getProgramType())){
			cVHolder.typeView.setText("综合直播");
		}
		// Only non-empty addresses go to Picasso, which shows the default picture if loading
		// fails. RGB_565 uses two bytes per pixel.
		if (!CommonUtils.isEmpty(bean.getProgramImg())){
			Picasso.with(mContext).load(bean.getProgramImg()).config(Bitmap.Config.RGB_565)
					.error(R.mipmap.singlepicdefault).into(cVHolder.imgView);
		}else{
			cVHolder.imgView.setImageResource(R.mipmap.singlepicdefault);
		}
		cVHolder.canalNameView.setText(bean.getPlatformName());
		// The last row is found from viewList's size. With 5 items, position 4 hides the divider
		// and shows the bottom view, while positions 0 to 3 do the reverse.
		if (position == viewList.size()-1 ) {
			cVHolder.lineView.setVisibility(View.GONE);
			cVHolder.bottomView.setVisibility(View.VISIBLE);
		} else {
			cVHolder.lineView.setVisibility(View.VISIBLE);
			cVHolder.bottomView.setVisibility(View.GONE);
		}
		return convertView;
	}




	/**
	 * Holds the row's child views. lineView and bottomView are plain views, since only their
	 * visibility changes.
	 */
	class VisitHistoryViewHolder {
		ImageView imgView;
		TextView programNameView;
		TextView canalNameView;
		TextView typeView;
		View lineView;
		View bottomView;
	}
}
