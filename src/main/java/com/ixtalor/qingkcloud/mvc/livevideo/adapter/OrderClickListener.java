/*
 * Toggles the reminder for one schedule row when its order icon is tapped. The programme's isTip
 * flag, set in BroadcastItemAdapter.getView from the orderInfos preferences, chooses the branch.
 * Cancelling restores the order icon, cancels the reminder and deletes the order_<broadcastID>
 * entry. Ordering shows the ordered icon, schedules a reminder with a deep link and a message, and
 * stores a record under that key. Because it updates both the data flags and the holder's view,
 * the row shows the change without being rebound.
 */
package com.ixtalor.qingkcloud.mvc.livevideo.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.BroadcastProgramRealation;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.general.service.BootReceiver;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

class OrderClickListener implements View.OnClickListener {
	final BroadcastItemAdapter adapter;
	final BroadcastProgramRealation program;
	final BroadcastItemAdapter.ViewHolder holder;

	OrderClickListener(BroadcastItemAdapter mAdapter, BroadcastProgramRealation broadcastProgramRealation, BroadcastItemAdapter.ViewHolder itemHolder) {
		adapter = mAdapter;
		program = broadcastProgramRealation;
		holder = itemHolder;
	}

	@Override
	public void onClick(View view) {
		//判断是否已预约(已预约的再点击取消预约)
		if("true".equals(program.getIsTip())){
			holder.orderView.setText(adapter.context.getString(R.string.yuyue_icon));
			int colorId= SharedPreUtils.getPreIntInfo(adapter.context, "statusColor");
			if(colorId!=0){
				holder.orderView.setTextColor(colorId);
			}
			ToaskShow.showToast(adapter.context, adapter.context.getResources().getString(R.string.order_cancel), Toast.LENGTH_SHORT);
			program.setIsCanTip("true");
			program.setIsTip("false");
			//获取提醒时间
			long time=adapter.createTime(program.getLiveTime());
			// The reminder id is the reminder time cast to int, as in the ordering branch, so this
			// cancels the same alarm only when createTime yields the same value.
			BootReceiver.cancelReminder(adapter.context, (int)time);
			//移除sharepreperence存储
			SharedPreUtils.removePre(adapter.context,"order_"+program.getBroadcastID());

			// 移除预约信息
			SharedPreferences orderInfos = adapter.context.getSharedPreferences("orderInfos",Context.MODE_PRIVATE);
			// Removing this key is what getView checks, so the row shows as not ordered when it is
			// bound again.
			SharedPreferences.Editor editor = orderInfos.edit();
			editor.putString("order_"+program.getBroadcastID(),"");
			editor.remove("order_"+program.getBroadcastID());
			editor.commit();
		}else{
			holder.orderView.setText(adapter.context.getString(R.string.yiyue_icon));
			holder.orderView.setTextColor(Color.GRAY);
			ToaskShow.showToast(adapter.context, adapter.context.getResources().getString(R.string.order_ready_tip), Toast.LENGTH_SHORT);
			program.setIsCanTip("false");
			program.setIsTip("true");
			Map<String, String> dataMap;
			String url="";
			String content="《"+program.getProgramName()+"》 将于"+program.getLiveTime()+"播出，请请及时观看!";
			dataMap = new HashMap<String, String>();
			// A liveType of liveVideo links to the video detail route; any other value, including
			// null, links to the audio detail route with its own parameter keys.
			if("liveVideo".equals(adapter.liveType)){
				dataMap.put("liveVideoID", ""+ adapter.liveVideoId);
				dataMap.put("liveVideoType",adapter.liveType);
				url=RouteNavigator.buildSchemeUrl(adapter.context, "liveVideoDetail", dataMap, false);
			}else{
				dataMap.put("liveAudioID", ""+ adapter.liveVideoId);
				dataMap.put("livAudioType",adapter.liveType);
				url=RouteNavigator.buildSchemeUrl(adapter.context, "liveAudioDetail", dataMap, false);
			}
			// If the live time does not parse, createTime returns 0, and that 0 is passed as both
			// the trigger time and the id.
			long time=adapter.createTime(program.getLiveTime());
			BootReceiver.setReminder(adapter.context,url, content, time, (int)time, adapter.liveVideoId);
			// 将预约信息存入sharepreperence
			SharedPreferences orderInfos = adapter.context.getSharedPreferences("orderInfos",Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = orderInfos.edit();
			Calendar calendar = Calendar.getInstance();
			// The record joins type, time, name, channel, date, live id, image and the current
			// time in milliseconds with underscores; getView checks only whether a value is
			// present.
			editor.putString("order_" + program.getBroadcastID(), adapter.liveType + "_" + program.getLiveTime() + "_" + program.getProgramName() + "_" + adapter.channelName + "_" + adapter.dateTime + "_" + adapter.liveVideoId + "_" + adapter.imgUrl+"_"+calendar.getTime().getTime());
			editor.commit();
		}
	}
}
