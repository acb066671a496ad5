/*
 * Turns a WebView into the app's in-app browser. The constructor adds a thin green progress bar as
 * a child view, then setWebView installs settings, a JavaScript bridge named androidObj, a
 * download listener, page clients and a long-press image saver. A page client's
 * shouldOverrideUrlLoading sorts links into dial intents, file downloads (checkCanDownLoad, then
 * loadFileFromNet, then DownLoadFile), native screens through changeToActivity, or in-place loads.
 * The shared Context is cast to Activity, and to BaseActivity for titles and file choosers.
 * getCookieInfo saves login cookies to preferences and finishes the activity, and stringToHtml
 * with loadHtml build and load local HTML.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.zxing.integration.android.IntentIntegrator;
import com.ixtalor.qingkcloud.bean.ShareBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.listener.NetStateListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.DownLoadFile;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.login.LoginActivity;
import com.ixtalor.qingkcloud.mvc.search.CustomScanActivity;
import com.ixtalor.qingkcloud.mvc.video.VideoPlayActivity;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class BaseWebView extends WebView {
	/**
	 * Hosting context; casts elsewhere need it to be an Activity, and the chrome client needs a
	 * BaseActivity, or a ClassCastException results.
	 */
	Context context;
	private static final String TAG = "BaseWebView";
	public static final int INTENT_REQUEST_CODE = 0;
	/**
	 * Only stored and returned by its accessors here.
	 */
	String currentUrl;
	private NetStateListener netListener;
	public String pageType;
	public String reditUrl = "";
	/**
	 * When true, downloads triggered from page links start without the confirm dialog, because
	 * checkCanDownLoad gets showDialog false.
	 */
	public boolean fromMore = false;
	/**
	 * Null until the page calls govWebShare through the JavaScript bridge, so getShareBean may
	 * return null.
	 */
	private ShareBean shareBean;

	public BaseWebView(Context context, AttributeSet set) {
		super(context, set);
		this.context = context;
		// The ClipDrawable uses gravity 3 (left) and orientation 1 (horizontal), so progress
		// reveals the green from the left. Layout is full width (-1), 2 dp tall, at position 0,0,
		// which onScrollChanged later moves.
		progressbar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
		progressbar.setProgressDrawable(new ClipDrawable(new ColorDrawable(Color.parseColor("#44b549")), 3, 1));
		progressbar.setLayoutParams(new AbsoluteLayout.LayoutParams(-1, CommonUtils.dip2px(context, 2.0F), 0, 0));
		addView(progressbar);
		// setWebView runs after context is assigned because it reads it for settings, the audio
		// service and the clients.
		setWebView();
		setWebChromeClient(new WebChromeClient());
	}

	public ShareBean getShareBean() {
		return shareBean;
	}

	public void setFromMore(boolean fromMore) {
		this.fromMore = fromMore;
	}

	public String getCurrentUrl() {
		return currentUrl;
	}

	public void setCurrentUrl(String currentUrl) {
		this.currentUrl = currentUrl;
	}

	public void setPageType(String pageType) {
		this.pageType = pageType;
	}

	/**
	 * Read by onProgressChanged; when false the bar stays hidden.
	 */
	private Boolean isShowProgress=true;
	
	private AudioManager audioManager;
	/**
	 * Passed to requestAudioFocus in removeAudioFocus; on a focus change it only logs a transient
	 * loss.
	 */
	private android.media.AudioManager.OnAudioFocusChangeListener listener;
	
@SuppressLint({ "SetJavaScriptEnabled", "JavascriptInterface" })
public void setWebView(){
	
	CommonUtils.setBasicProperties(context, this);

	// Exposes AndroidObj's @JavascriptInterface methods to page scripts under the name androidObj.
	addJavascriptInterface(new AndroidObj(), "androidObj");
	audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
	listener = new AudioManager.OnAudioFocusChangeListener() {
		
		@Override
		public void onAudioFocusChange(int focusChange) {
			switch (focusChange) {
			case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
				PrintLog.printError(TAG, "   可短暂失去焦点，么以暂停音频播放");
				break;

			default:
				break;
			}
		}
	};
	setDownloadListener(new MyDownLoadListener());
	setWebViewClient(new WebViewClient() {
		@Override
		public void onPageFinished(WebView view, String url) {
			PrintLog.printDebug(TAG, "onPageFinished");
			PrintLog.printDebug(TAG, "====url:" + url);
			super.onPageFinished(view, url);
		}
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			PrintLog.printDebug(TAG, "onPageStarted");
			super.onPageStarted(view, url,favicon);
		}
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			PrintLog.printDebug(TAG, "=======shouldOverrideUrlLoading======="+url);
			
			// URLs starting with "mobile" open the dialer through ACTION_DIAL with the URL as
			// data, so the user still confirms the call.
			if (url.startsWith("mobile")) {
				PrintLog.printError(TAG, "==========mobile"+url);
				view.stopLoading();
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
				context.startActivity(intent);
			} else if(url.contains(".pdf") || url.contains("download?") || url.contains(".doc") || url.contains("xls") || url.contains(".apk")){
				PrintLog.printError(TAG, "==========name:"+url);
				view.stopLoading();
				// fromMore true skips the confirm dialog and downloads at once with a toast.
				if(fromMore){
					checkCanDownLoad(url,false);
				}else{
					checkCanDownLoad(url,true);
				}
			} else {
				// A lost connection only notifies the listener; loading still goes ahead.
				if (!CommonUtils.isNetOk(context)) {
					if (netListener != null) {
						netListener.onNetDisconnected();
					}
				}
				
				if (CommonUtils.isEmpty(url)) {
					return super.shouldOverrideUrlLoading(view, url);
				} else if (!changeToActivity(url)) {
					loadUrl(url);
				}
				return true;
			}
			return true;
		}
	});
	// the page client that handles the app's own URLs (login, appjudge.jsp cookies, tel:, mailto:)
	setWebViewClient(new AppUrlWebViewClient(this));

	setOnLongClickListener(new OnLongClickListener() {
		@Override
		public boolean onLongClick(View v) {
			WebView.HitTestResult result = ((WebView) v).getHitTestResult();
			if (null == result)
				return false;
			int type = result.getType();
			if (type == WebView.HitTestResult.UNKNOWN_TYPE)
				return false;
			// Only image hits are saved. The file name is the current time in milliseconds, so
			// each long press writes a new PNG.
			if (type == WebView.HitTestResult.IMAGE_TYPE | type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
				try {
					String url = result.getExtra();
					new SaveImageToGalleryTask()
							.execute(url, System.currentTimeMillis() + "");
					// Returning false lets the default long-press handling run as well.
					return false;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			return false;
		}
	});
}
	
	/**
	 * Returns true when the URL was handed to a native screen and must not be loaded in the web
	 * view; on false the caller loads the page itself.
	 */
	final boolean changeToActivity(String url) {
		if(!CommonUtils.isEmpty(url)){
			// Live pages carrying the token open through converToTargetUrl with only the URL path;
			// the infolive-info check keeps that path out of this branch.
			if(url.contains("live-info/tevqxuuoxbtusafdxtvcqeeabwuxqsvd") && 
					!url.contains("infolive-info/tevqxuuoxbtusafdxtvcqeeabwuxqsvd")){
				CommonUtils.converToTargetUrl(context, Uri.parse(url).getPath());
				return true;
			}else if(url.contains("videoflag=android")){
				Intent intent = new Intent(context, VideoPlayActivity.class);
		    	intent.putExtra("videoUrl", url);
		    	context.startActivity(intent);
		    	return true;
			}else if((url.contains("circle-topic-info/tevqxuuoxbtusafdxtvcqeeabwuxqsvd")||
					url.contains("classifyvideo-info/tevqxuuoxbtusafdxtvcqeeabwuxqsvd")||
					url.contains("photograph-info/tevqxuuoxbtusafdxtvcqeeabwuxqsvd")||
					url.contains("video-info/tevqxuuoxbtusafdxtvcqeeabwuxqsvd") ||
					url.contains("topic-info/tevqxuuoxbtusafdxtvcqeeabwuxqsvd") || 
					url.contains("site-app-info/tevqxuuoxbtusafdxtvcqeeabwuxqsvd") ||
					url.contains("audio-info/tevqxuuoxbtusafdxtvcqeeabwuxqsvd") || 
					url.contains("comprehensivelive-info/tevqxuuoxbtusafdxtvcqeeabwuxqsvd") || 
		    		(url.contains("http://z.portal-one.example/information-info/")||url.contains("http://z.portal-two.example/information-info/"))&&"aoduawtvvuqcspcsbdcupprxxpprqbcu".equals("tevqxuuoxbtusafdxtvcqeeabwuxqsvd")||(url.contains("/information-info/")&&url.contains("tevqxuuoxbtusafdxtvcqeeabwuxqsvd")&& !"tevqxuuoxbtusafdxtvcqeeabwuxqsvd".equals("aoduawtvvuqcspcsbdcupprxxpprqbcu")))){
				// Each listed detail type carrying the token is routed by its path alone, so query
				// strings are dropped.
				CommonUtils.converToTargetUrl(context, Uri.parse(url).getPath());
				return true;
			}
		}
		// Empty or null URLs also end here with false.
		return false;
	}
	
	private class MyDownLoadListener implements DownloadListener {

		@Override
		public void onDownloadStart(String url, String userAgent,
				String contentDisposition, String mimetype, long contentLength) {
			// Strips the app_flag parameter before naming the file, e.g.
			// "/files/a.pdf?app_flag=true" gives "/files/a.pdf" and file name "a.pdf"; any other
			// query would stay in the name.
			url=url.replace("?app_flag=true","").replace("&app_flag=true","").trim();
			String fileName=url.substring(url.lastIndexOf('/')+1, url.length());
			// Downloads started by the WebView itself always ask for confirmation.
			loadFileFromNet(context,url,fileName,true);
		}
	}
	
	/**
	 * With isShowAlter the download starts only after the user taps confirm, and cancel just
	 * dismisses. Without it a toast shows and the download starts at once.
	 */
	private void loadFileFromNet(Context context, final String url,final String fileName,boolean isShowAlter) {
		if(isShowAlter){
			AlertDialog.Builder builder=new AlertDialog.Builder(context);
			builder.setTitle("提示：").setMessage("是否要下载该文件？")
			.setPositiveButton("确定",new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface di, int arg1) {
					di.dismiss();
					downLoadFile(url,fileName);
				}
			}).setNegativeButton("取消",new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface di, int arg1) {
					di.dismiss();
				}
			}).show();
		}else{
			Toast.makeText(context, "文件下载中...", Toast.LENGTH_SHORT).show();
			downLoadFile(url,fileName);
		}
	}
	/**
	 * Only completion is reported to the user; the size and progress callbacks are left empty.
	 */
	final void downLoadFile(String url,String fileName){
		new DownLoadFile(context, new DownLoadFile.DownloadFileListener() {
			@Override
			public void downFileTotalSizeBack() {
			}
			@Override
			public void downloadCallBack() {
			}
			@Override
			public void downComplete() {
				ToaskShow.showToast(context,"已下载完毕",1);
			}
		}).downLoadFile(url, fileName);
	}
	
	/**
	 * This listener receives connect and disconnect events from checkNet and from link handling.
	 */
	public void setNetListener(NetStateListener d) {
		netListener = d;
	}

	
	/**
	 * WebView calls these methods from page JavaScript on a background thread, not the UI thread.
	 */
	public class AndroidObj {
		@JavascriptInterface
		public boolean checkNet() {
			// Returns the state to the script and also tells the listener, so native UI and page
			// agree.
			if(CommonUtils.isNetOk(context)){
				if (netListener != null) {
					netListener.onNetConnected();
				}
				return true;
			}else{
				if (netListener != null) {
					netListener.onNetDisconnected();
				}
				return false;
			}
		}
		@JavascriptInterface
		public void toScan() {
			// Requires context to be an Activity; the scan result returns to that activity's
			// onActivityResult, not to this view.
			IntentIntegrator integrator = new IntentIntegrator((Activity)context);
			integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
			integrator.setPrompt("将二维码/条码放入框内，即可自动扫描");
			integrator.setOrientationLocked(false);
			integrator.setCaptureActivity(CustomScanActivity.class);
			integrator.initiateScan();
		}
		
		@JavascriptInterface
        public void govWebShare(String title,String discrip,String icon,String shareUrl){
        	
        	// Created on the first call and reused after; each call overwrites all four fields.
        	if(shareBean==null){
        		shareBean=new ShareBean();
        	}
        	PrintLog.printDebug(TAG, 
        			"sharebean --"+title
        			+" \n dis : "+discrip
        			+" \n icon : "+icon
        			+" \n url : "+shareUrl
        			);
        	shareBean.setTitle(title);
        	shareBean.setDiscrip(discrip);
        	shareBean.setIcon(icon);
        	shareBean.setShareUrl(shareUrl);
        }
	}

	/**
	 * Downloads an image and writes it to a DownLoad folder in external storage. Result codes: 0
	 * for failure, 1 for saved, 2 when a file with that name already exists.
	 */
	class SaveImageToGalleryTask extends AsyncTask<String, String, Integer> {

		@Override
		protected Integer doInBackground(String... params) {
			String url = params[0];
			Bitmap bitmap = null;
			try {
				// Picasso get() blocks, so it has to stay in doInBackground; a failed load leaves
				// bitmap null and returns 0.
				bitmap = Picasso.with(context).load(url).get();
			} catch (IOException e) {
				e.printStackTrace();
			}
			if (bitmap == null)
				return 0;
			File sdCardDir = new File(Environment.getExternalStorageDirectory(), "DownLoad");
			if(!sdCardDir.exists()){
				sdCardDir.mkdir();
			}

			String fileName = params[1]+".png";
			File file = new File(sdCardDir, fileName);
			// An existing file is never overwritten; the task reports 2 instead.
			if (file.exists()) {
				return 2;
			}
			try {
				FileOutputStream fos = new FileOutputStream(file);
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
				fos.flush();
				fos.close();

				// Adds a copy to the media store and broadcasts a scan request, so gallery apps
				// list the image.
				MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
				Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"
						+ file.getAbsolutePath()));
				context.sendBroadcast(intent);
				return 1;
			} catch (Exception e) {
				e.printStackTrace();
				return 0;
			}
		}

		@Override
		protected void onPostExecute(Integer result) {
			super.onPostExecute(result);
			switch (result) {
			case 0:
				ToaskShow.showToast(context, "保存失败", Toast.LENGTH_LONG);
				break;
			case 1:
				// Rebuilds the same folder path only to show it in the message.
				File sdCardDir = new File(Environment.getExternalStorageDirectory(), "DownLoad");
				ToaskShow.showToast(context, "成功保存至" + sdCardDir.getAbsolutePath(), Toast.LENGTH_LONG);
				break;
			case 2:
				ToaskShow.showToast(context, "图片已经存在", Toast.LENGTH_LONG);
				break;
			}
		}

	}


	/**
	 * Every cast of context in this client needs a BaseActivity host.
	 */
	public class WebChromeClient extends android.webkit.WebChromeClient {
		public WebChromeClient() {
			super();
		}

		@Override
		public boolean onJsAlert(WebView view, String url, String message,
                                 JsResult result) {
			return super.onJsAlert(view, url, message, result);
		}

		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
			PrintLog.printError(TAG, "title :" + title);
			((BaseActivity)context).setWebViewActivityTitle(title);
		}

		/**
		 * These openFileChooser overloads override nothing; older WebViews call them by name, and
		 * all forward to the same single-Uri handler.
		 */
		public void openFileChooser(ValueCallback<Uri> valueCallback) {
			((BaseActivity)context).openFileChooserImpl(valueCallback);
		}

		public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
			((BaseActivity)context).openFileChooserImpl(valueCallback);
		}

		public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
			PrintLog.printError(TAG, "4.0以上版本调用openFileChooser");
			((BaseActivity)context).openFileChooserImpl(valueCallback);
		}

		@Override
		public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
			PrintLog.printError(TAG, "5.0以上版本调用openFileChooser");
			((BaseActivity)context).openFileChooserImplForAndroid5(valueCallback);
			return true;
		}

		
		@Override
		public void onGeolocationPermissionsShowPrompt(final String origin,
				final GeolocationPermissions.Callback callback) {
			// The dialog cannot be cancelled, so the user must pick an answer. retain is false, so
			// the question comes back on the next request.
			new AlertDialog.Builder(context).setTitle("提示：").setMessage(origin + " 请求获取您的位置信息，是否允许？")
			.setPositiveButton("允许", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface di, int arg1) {
					di.dismiss();
					callback.invoke(origin, true, false);
				}
			}).setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface di, int arg1) {
					di.dismiss();
					callback.invoke(origin, false, false);
				}
			}).setCancelable(false).show();
		     super.onGeolocationPermissionsShowPrompt(origin, callback);
		}
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			// At 100 the bar hides. Below that it reappears if hidden and shows the value, e.g. 40
			// fills 40% of the width, since the default maximum is 100.
			if(isShowProgress){
				if (newProgress == 100) {
					progressbar.setVisibility(GONE);
				} else {
					if (progressbar.getVisibility() == GONE)
						progressbar.setVisibility(VISIBLE);
					progressbar.setProgress(newProgress);
				}
			}else{
				progressbar.setVisibility(GONE);
			}
			super.onProgressChanged(view, newProgress);
		}
	}

	private ProgressBar progressbar;


	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		// The bar is a child placed in content coordinates, so setting x and y to the scroll
		// offsets keeps it at the top-left of the visible area. After scrolling down 500 px it
		// sits at y 500.
		AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) progressbar.getLayoutParams();
		params.x = l;
		params.y = t;
		progressbar.setLayoutParams(params);
		super.onScrollChanged(l, t, oldl, oldt);
	}

	
	public void removeAudioFocus(){
		int audioFocus=0;
		// retry the focus request up to ten times
		while(audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)!=AudioManager.AUDIOFOCUS_REQUEST_GRANTED){
			// Gives up silently after ten refusals; the log below runs only when focus was
			// granted.
			if(++audioFocus>=10){
				return;
			}
		}
		PrintLog.printError(TAG, "I get Audio right: ");
	}
	
	/**
	 * Expects a cookie string such as "customerId=7; login_type=1". Entries split on "=" are kept
	 * only with exactly two parts, so a value containing "=" is dropped.
	 */
	final void getCookieInfo(String cookie) {
		PrintLog.printDebug(TAG, "获取cookie中的信息");
		String cookies[] = cookie.split(";");
		int cookieLength = cookies.length;
		Map<String, String> mapinfo = new HashMap<String, String>();
		for (int i = 0; i < cookieLength; i++) {
			String value[] = cookies[i].split("=");
			PrintLog.printDebug(TAG, "---value:--" + cookies[i]);
			// Keys and values are trimmed, so the space after each ";" does not leak into keys.
			if (value.length == 2 && !CommonUtils.isEmpty(value[0])) {
				mapinfo.put(value[0].trim(), value[1].trim());
				PrintLog.printDebug(TAG, "key :" + value[0] + "------value :" + value[1]);
			}
		}
		String nickName = mapinfo.get("customer_name");
		if (!CommonUtils.isEmpty(nickName)) {
			try {
				// Name and image are URL-decoded from UTF-8; if decoding fails, the raw value is
				// stored.
				nickName = URLDecoder.decode(nickName, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		// Missing keys store null values through SharedPreUtils.
		SharedPreUtils.setStringToPre(context, "user_token", mapinfo.get("customer_token"));
		SharedPreUtils.setStringToPre(context, "user_customerId", mapinfo.get("customerId"));
		SharedPreUtils.setStringToPre(context, "user_customerName", nickName);
		String userImg = mapinfo.get("customer_img");
		if (!CommonUtils.isEmpty(userImg)) {
			try {
				userImg = URLDecoder.decode(userImg, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				PrintLog.printDebug(TAG, "erroeInfo " + e);
			}
		}
		SharedPreUtils.setStringToPre(context, "user_customerImg", userImg);
		SharedPreUtils.setStringToPre(context, "userName",mapinfo.get("customer_key"));
		SharedPreUtils.setStringToPre(context, "userPass",mapinfo.get("customer_pas"));
		SharedPreUtils.setStringToPre(context, "thirdToken",mapinfo.get("thirdToken"));
		// login_type must be present and numeric; otherwise parseInt throws before the login-state
		// flag is set and before the activity is finished.
		SharedPreUtils.setIntToPre(context, "loginType", Integer.parseInt(mapinfo.get("login_type")));
		SharedPreUtils.setBooleanToPre(context, "changeLoginState", true);
		// The result is set only while a LoginActivity instance exists; the hosting activity is
		// finished either way.
		if(LoginActivity.instance != null){
			Intent data  = new Intent(context, LoginActivity.class);
			((Activity)context).setResult(Activity.RESULT_OK, data);
		}
		((Activity) context).finish();
	}

	/**
	 * Returns true when it recognized a document or APK and passed it to loadFileFromNet;
	 * showDialog decides whether the user confirms first.
	 */
	public boolean checkCanDownLoad(String url,Boolean showDialog) {
		try {
			// Decoding first turns escapes back into characters, e.g. "%2F" into "/"; if decoding
			// fails, the raw URL is used.
			url=URLDecoder.decode(url, "UTF-8");
		} catch (Exception e) {
			PrintLog.printDebug(TAG, "erroeInfo " + e);
		}
		url=url.replace("?app_flag=true","").replace("&app_flag=true","").trim();
		String tempUrl = url;
		// Only APK links lose their query: "/files/a.apk?v=2&app_flag=true" becomes
		// "/files/a.apk?v=2", then "/files/a.apk", with file name "a.apk". Other types keep their
		// query, so "/r.pdf?id=3" returns false.
		if(url.contains(".apk?")){
			tempUrl = url.substring(0,url.indexOf("?"));
		}
		PrintLog.printDebug(TAG,"=="+ "tempUrl=="+tempUrl+" \n "+tempUrl.endsWith(".apk"));
		if(tempUrl.endsWith(".doc")||tempUrl.endsWith(".pdf")||tempUrl.endsWith(".xls")||tempUrl.endsWith(".docx")||tempUrl.endsWith(".xlsx")||tempUrl.endsWith(".apk")){
			String fileName=tempUrl.substring(tempUrl.lastIndexOf('/')+1, tempUrl.length());
			loadFileFromNet(context,tempUrl,fileName,showDialog);
			return true;
		}else{
			return false;
		}
	}
	
	public interface DownDPXListener{
		void downComplete();
		void downFail();
	}
	DownDPXListener downDPXListener;
	public void setDownDPXListener(DownDPXListener d){
		downDPXListener=d;
	}
    /**
     * Builds only the document head and an opening body tag whose onload runs initEditorMedia; the
     * caller appends the content and the closing tags.
     */
    public String stringToHtml(){
        StringBuilder sb=new StringBuilder();
        sb.append("<!DOCTYPE HTML> <html><head>\n");
        sb.append("<meta name=\"format-detection\" content=\"telephone=no\">\n");
        sb.append("\t<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,maximum-scale=1.0,user-scalable=no\">\n");

        sb.append("<script type=\"text/javascript\">\n");
        sb.append("                                 function initEditorMedia(){ \n");
        
        sb.append("setTimeout(function(){\n");
		sb.append("\t\t\n");
		sb.append("\t\tvar videoNodes = document.getElementsByTagName(\"video\");\n");
		sb.append("\t\tvar audioNodes = document.getElementsByTagName(\"audio\");\n");
		sb.append("\t\tif(videoNodes && videoNodes.length > 0){\n");
		sb.append("\t\t\tfor(var i = 0;i < videoNodes.length;i++){\n");
		sb.append("\t\t\t\tvar videoNode = videoNodes[i];\n");
		sb.append("\t\t\t\tvideoNode.preload = \"none\";\n");
		// Each video gets the body width minus 28 px and a 16:9 height, e.g. a 388 px body gives
		// 360 by 202.5.
		sb.append("\t\t\t\tvar winWidth = document.body.offsetWidth;\n");
		sb.append("\t\t\t\twinWidth = winWidth -28;\n");
		sb.append("\t\t\t\tvar containerWidth = winWidth;\n");
		sb.append("\t\t\t\tvar containerHeight = winWidth*(9/16);\n");
		sb.append("\t\t\t\tvideoNode.width = containerWidth;\n");
		sb.append("\t\t\t\tvideoNode.height = containerHeight;\n");
		sb.append("\t\t\t\tvideoNode.parentNode.style.height = containerHeight+\"px\";\n");
		// Playing a video pauses it and navigates to its src plus videoflag=android, which
		// changeToActivity sends to VideoPlayActivity. Other playing videos and audio are paused
		// too.
		sb.append("\t\t\t\tvideoNode.addEventListener(\"play\",function(event){\n");
		sb.append("\t\t\t\t\t\tthis.pause();\n");
		sb.append("\t\t\t\t\t\tvar playSrc = this.src;\n");
		sb.append("\t\t\t\t\t\tif(playSrc){\n");
		sb.append("\t\t\t\t\t\t\tif(playSrc.indexOf(\"?\")>0){\n");
		sb.append("\t\t\t\t\t\t\t\tplaySrc += \"&videoflag=android\";\n");
		sb.append("\t\t\t\t\t\t\t}else{\n");
		sb.append("\t\t\t\t\t\t\t\tplaySrc += \"?videoflag=android\";\n");
		sb.append("\t}\n");
		sb.append("}\n");
		sb.append("\t\t\t\t\t\twindow.location.href = playSrc;\n");
		sb.append("\t\t\t\t\tfor(var j = 0;j < videoNodes.length;j++){\n");
		sb.append("\t\t\t\t\t\tvar videoNodeInner =  videoNodes[j];\n");
		sb.append("\t\t\t\t\t\tif(videoNodeInner != this){\n");
		sb.append("\t\t\t\t\t\t\tif(!videoNodeInner.paused){\n");
		sb.append("\t\t\t\t\t\t\t\tvideoNodeInner.pause();\n");
		sb.append("\t\t}}\n");
		sb.append("\t}\n");
		sb.append("\t\t\t\t\tif(audioNodes && audioNodes.length > 0){\n");
		sb.append("\t\t\t\t\t\tfor(var k = 0;k < audioNodes.length;k++){\n");
		sb.append("\t\t\t\t\t\t\tvar audioNodeInner =  audioNodes[k];\n");
		sb.append("\t\t\t\t\t\t\tif(!audioNodeInner.paused){\n");
		sb.append("\t\t\t\t\t\t\t\taudioNodeInner.pause();\n");
		sb.append("}}\n");
		sb.append("\t\t\t}\n");
		sb.append("\t\t\t\t});\n");
		sb.append("\t\t\t\t}\n");
		sb.append("\t\t}\n");
		sb.append("\t\t\n");
		sb.append("\t\tif(audioNodes && audioNodes.length > 0){\n");
		sb.append("\t\t\t\n");
		sb.append("\t\t\tfor(var i = 0;i < audioNodes.length;i++){\n");
		sb.append("\t\t\t\tvar audioNode = audioNodes[i];\n");
		// Starting one audio pauses every other playing audio and video, so only one element plays
		// at a time.
		sb.append("\t\t\t\taudioNode.addEventListener(\"play\",function(){\n");
		sb.append("\t\t\t\t\t\n");
		sb.append("\t\t\t\t\tfor(var j = 0;j < audioNodes.length;j++){\n");
		sb.append("\t\t\t\t\t\tvar audioNodeInner =  audioNodes[j];\n");
		sb.append("\t\t\t\t\t\tif(audioNodeInner != this){\n");
		sb.append("\t\t\t\t\t\t\tif(!audioNodeInner.paused){\n");
		sb.append("\t\t\t\t\t\t\t\taudioNodeInner.pause();\n");
		sb.append("\t\t\t\t\t\t\t}\n");
		sb.append("\t\t\t\t\t\t}\n");
		sb.append("\t\t\t\t\t}\n");
		sb.append("\t\t\t\t\t\n");
		sb.append("\t\t\t\t\tif(videoNodes && videoNodes.length > 0){\n");
		sb.append("\t\t\t\t\t\tfor(var k = 0;k < videoNodes.length;k++){\n");
		sb.append("\t\t\t\t\t\t\tvar videoNodeInner =  videoNodes[k];\n");
		sb.append("\t\t\t\t\t\t\tif(!videoNodeInner.paused){\n");
		sb.append("\t\t\t\t\t\t\t\tvideoNodeInner.pause();\n");
		sb.append("\t\t\t\t\t\t\t}\n");
		sb.append("\t\t\t\t\t\t}\n");
		sb.append("\t\t\t\t\t}\n");
		sb.append("\t\t\t\t});\n");
		sb.append("\t\t\t\t\n");
		sb.append("\t\t\t}\n");
		sb.append("\t\t}\n");
		// Setup waits 1000 ms after onload; media elements added later are not sized or hooked.
		sb.append("\t},1000);\n");
		
        sb.append("\t\t\t\t}\n");
        
        sb.append("\t\t</script>");
        sb.append("<style type=\"text/css\">p,h1{word-wrap:break-word;word-break: break-all;} div{max-width:100%;} </style>");
        sb.append("</head>\n<body onload=\"initEditorMedia();\">");
        return sb.toString();
    }
    
    /**
     * Cleans the HTML text and loads it into wb, which need not be this view.
     */
    public void loadHtml(WebView wb,String html){
    	PrintLog.printDebug(TAG, "tihuan替换带哦特殊自负");
		// Curly double quotes become straight quotes, so attribute values written with them parse.
		if(html.contains("“")){
			html = html.replaceAll("“", "\"");
		}
		if(html.contains("”")){
			html = html.replaceAll("”", "\"");
		}
		
		// Removing "amp;" turns "&amp;" into "&", and also deletes that text wherever else it
		// appears.
		if(html.contains("amp;")){
			PrintLog.printError(TAG, "转义&");
			html = html.replaceAll("amp;", "");
		}
		// When the live token is present, relative live paths are rewritten to absolute URLs on a
		// fixed host.
		if(html.contains("live-info/tevqxuuoxbtusafdxtvcqeeabwuxqsvd")){
			PrintLog.printError(TAG, "转义--");
			html = html.replaceAll("/videolive-info", "http://test-host.example/videolive-info")
					.replaceAll("/singlevideolive-info", "http://test-host.example/singlevideolive-info")
					.replaceAll("/audiolive-info", "http://test-host.example/audiolive-info")
					.replaceAll("/singleaudiolive-info", "http://test-host.example/singleaudiolive-info");
		}
		// Gives paragraphs and tables full width and wraps each video in a black div. replaceAll
		// reads its patterns as regular expressions, and these plain strings contain no special
		// characters.
		String newContent = html.replace("<p ", "<p width='100%'").replaceAll("<video", "<div style='background:black'>  <video ").replaceAll("video>", "video> </div>").replace("<table ", "<table width='100%'").replace("<p style=", "<p style='word-wrap:break-word;word-break: break-all;' ");
    	PrintLog.printDebug(TAG, "=html=="+newContent);
		// Loaded as UTF-8 text/html with no history URL.
		wb.loadDataWithBaseURL("",newContent, "text/html", "utf-8", null);
	}
}
