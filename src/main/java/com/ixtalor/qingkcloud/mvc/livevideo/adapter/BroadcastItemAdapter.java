/*
 * Binds a day's broadcast schedule rows to list item views and works out reminder times for them.
 * getView reads each programme's entry in the orderInfos preferences to mark the row as ordered or
 * not. It writes that state into the row's data object and gives a new OrderClickListener the
 * adapter, the data and the holder. The listener reads the values from the setters (live id, type,
 * channel name, date, image) and calls createTime. Those setters and setDays must therefore be
 * called before rows are clicked, or the reminder and the stored record are built from null or
 * default values.
 */
package com.ixtalor.qingkcloud.mvc.livevideo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.BroadcastProgramRealation;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.TypeFaceFont;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BroadcastItemAdapter extends IPullToRefreshListAdapter<BroadcastProgramRealation> {

	/**
	 * Values shared by all rows and supplied by the setters; OrderClickListener reads them when it
	 * builds a reminder link and the stored order record.
	 */
	String imgUrl;
	String liveVideoId;
	String dateTime;
	String channelName;
	String liveType;

	/**
	 * Day offset from today that createTime adds; 0 means today and 1 means tomorrow.
	 */
	private int days;

    public BroadcastItemAdapter (Context context) {
		super(context);
		this.context = context;
	}


    @Override
	public long getItemId(int i) {
		// Uses the position itself as the item id.
		return i;
	}
    public void setLiveVideoId (String liveVideoId) {
    	this.liveVideoId = liveVideoId;
    }
    public void setDateTime (String dateTime) {
    	this.dateTime = dateTime;
    }

	public void setDays(int intDate) {
		this.days = intDate;
	}
	public void setLiveType (String liveType) {
		this.liveType = liveType;
	}
	

	@SuppressLint("ResourceAsColor")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null ;
		// A recycled view carries its holder in its tag, so findViewById runs only once per
		// inflated row.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.livevideo_broadcastview_item, null);
			viewHolder.nameView = (TextView) convertView.findViewById(R.id.liveName);
			viewHolder.statusView = (TextView) convertView.findViewById(R.id.livePlayStatus);
			viewHolder.timeView = (TextView) convertView.findViewById(R.id.liveTime);
			viewHolder.orderView = (TextView) convertView.findViewById(R.id.live_pro_isOrder);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		AutoUtils.autoSize(convertView);
		final BroadcastProgramRealation currentData = viewList.get(position);
		viewHolder.nameView.setText(currentData.getProgramName());
		viewHolder.timeView.setText(currentData.getLiveTime());
		//判断是否提醒
		final SharedPreferences orderInfos = context.getSharedPreferences("orderInfos", Context.MODE_PRIVATE);
		// A missing or empty value under key order_<broadcastID> means the programme has no
		// reminder; OrderClickListener writes and removes this key.
		String is_order = orderInfos.getString("order_"+currentData.getBroadcastID(),null);
		//为空就是没有预约
		viewHolder.orderView.setTypeface(TypeFaceFont.getInstance(context).getIconfont());
		if (CommonUtils.isEmpty(is_order)){
			// The flags set on the data object here are what OrderClickListener checks to decide
			// whether a click orders or cancels.
			currentData.setIsCanTip("true");
			viewHolder.orderView.setText(context.getString(R.string.yuyue_icon));
			int colorId=SharedPreUtils.getPreIntInfo(context, "statusColor");
			// A stored colour of 0 is treated as unset, which leaves the layout's text colour in
			// place.
			if(colorId!=0){
				viewHolder.orderView.setTextColor(colorId);
			}
		}else{
			currentData.setIsTip("true");
			viewHolder.orderView.setText(context.getString(R.string.yiyue_icon));
			viewHolder.orderView.setTextColor(Color.GRAY);
		}
        // A programme that is playing now or plays next hides the order button; only the other
        // rows show it.
        if("true".equals(currentData.getIsNowBroadcast())){
			viewHolder.statusView.setText("正在播放");
			CommonUtils.setThemeTextViewBackground(context, viewHolder.statusView);
			viewHolder.statusView.setVisibility(View.VISIBLE);
			viewHolder.orderView.setVisibility(View.GONE);
		}else if("true".equals(currentData.getIsNextBroadcast())){
			viewHolder.statusView.setText("即将播放");
			viewHolder.statusView.setTextColor(Color.parseColor("#848484"));
			viewHolder.statusView.setVisibility(View.VISIBLE);
			viewHolder.orderView.setVisibility(View.GONE);
		}else{
			viewHolder.statusView.setVisibility(View.GONE);
			viewHolder.statusView.setTextColor(Color.parseColor("#848484"));
			viewHolder.orderView.setVisibility(View.VISIBLE);
		}
		/**
		 * 预约按钮点击事件
		 */
		viewHolder.orderView.setOnClickListener(new OrderClickListener(this, currentData,viewHolder));
		return convertView;
	}

	/**
	 * 根据播放日期和时间获取提醒时间（开播前15分钟）的毫秒数
	 * @param time 接口返回时间，格式是：16:50
	 * @return long 毫秒数，解析失败时为0
	 */
	final long createTime(String time) {
		// Appends the time to the target day's date and parses the two together. With days 1 and
		// time 16:50, the string becomes tomorrow's date plus 16:50:00, parsed in the default time
		// zone, and 900000 ms (15 minutes) is subtracted, giving 16:35. A time that does not parse
		// leaves the result at 0. Cast to int, the result is also the reminder id, so ordering and
		// cancelling match only if days is unchanged in between.
		long retLong=0;
		Calendar c =Calendar.getInstance();
		c.add(Calendar.DATE,days);
		
		Date date=c.getTime();
		// The trailing space in this pattern separates the date from the appended time in the
		// string that form2 parses.
		SimpleDateFormat form1 = new SimpleDateFormat("yyyy-MM-dd ");
		String dateFormStr = form1.format(date)+time+":00";
		SimpleDateFormat form2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date b2 = form2.parse(dateFormStr);
			retLong=b2.getTime()-15*60*1000;	   
			PrintLog.printInfor("order: ", Long.toString(b2.getTime()));
		} catch (ParseException e) {
			PrintLog.printDebug("BroadcastItemAdapter", e.getMessage());
		}
		return retLong;
	}

	
    /**
     * Caches a row's views; orderView is package-visible because OrderClickListener updates its
     * icon and colour.
     */
    static class ViewHolder {
    	private TextView nameView;
    	private TextView statusView;
    	private TextView timeView;
		 TextView orderView;
    	
    }

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}
	public void setImgUrl (String imgUrl) {
		this.imgUrl = imgUrl;
	}
	
}
