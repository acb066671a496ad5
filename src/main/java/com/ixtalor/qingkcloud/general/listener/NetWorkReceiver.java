/*
 * Shows a long toast on each connectivity broadcast: switched to Wi-Fi, switched to mobile data,
 * or disconnected. An available Ethernet connection shows nothing, and info that is present but
 * unavailable counts as disconnected. The Wi-Fi toast appears only when the previous broadcast
 * this instance saw had non-null network info.
 */
package com.ixtalor.qingkcloud.general.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.ixtalor.qingkcloud.helper.ToaskShow;

/**
 * 
 * 描述:网络改变的广播.
 *
 */
public class NetWorkReceiver extends BroadcastReceiver {

	 /**
	  * Info from the previous broadcast; it is null at start and after any broadcast with no
	  * active network. Example: Wi-Fi, then mobile, then Wi-Fi shows toasts for the last two,
	  * while a disconnect followed by Wi-Fi shows only the disconnect toast.
	  */
	 NetworkInfo lastNetworkInfo ;
	  
	  public NetWorkReceiver() {
	    super();
	  }
	 
	  @Override
	  public void onReceive(Context context, Intent intent) {
	    if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
	      ConnectivityManager cManager = (ConnectivityManager) context.getSystemService(context.CONNECTIVITY_SERVICE);
	      NetworkInfo info = cManager.getActiveNetworkInfo();
	      if (info != null && info.isAvailable()) {
	    	 if(info.getType() == ConnectivityManager.TYPE_WIFI&&lastNetworkInfo!=null){
	    		 ToaskShow.showToast(context, "您已切换到Wi-Fi网络", Toast.LENGTH_LONG);
	    	 }else if(info.getType() == ConnectivityManager.TYPE_ETHERNET){
	    		 
	    	 }else if(info.getType() ==ConnectivityManager.TYPE_MOBILE){
	    		 ToaskShow.showToast(context, "您已切换到移动网络", Toast.LENGTH_LONG);
	    	 }
	      }
	      else{
			   ToaskShow.showToast(context, "您的网络连接已断开", Toast.LENGTH_LONG);
	      }
	      // Updated after every connectivity broadcast, including disconnects, so a null here
	      // suppresses the next Wi-Fi toast.
	      lastNetworkInfo = info;
	    }
	  }
	}
