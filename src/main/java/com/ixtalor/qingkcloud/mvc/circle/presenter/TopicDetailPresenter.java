/*
 * Shows the header of a topic detail page as a LinearLayout that fills its bound views from a
 * Topic and handles taps on them. Construction inflates the layout and binds views through
 * initView. setDatas must then run before any click, because praise, delete, report and circle
 * navigation read the stored currentTopic. User topics render as emoji text plus a column of sized
 * ImageViews, while other topics load HTML into the web view. setWebViewOnLoadFinish injects
 * script that needs the page loaded, and the injected click handler calls the object that setDatas
 * registers as "imagelistner".
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.Topic;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.general.comment.CommentModel;
import com.ixtalor.qingkcloud.general.commonview.BaseWebView;
import com.ixtalor.qingkcloud.general.commonview.RoundImageView;
import com.ixtalor.qingkcloud.general.commonview.dialog.ReportDialog;
import com.ixtalor.qingkcloud.general.listener.OrderListener;
import com.ixtalor.qingkcloud.general.listener.PrizeListener;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.JavaScriptInterface;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.circle.BigImageActivity;
import com.squareup.picasso.Picasso;
import com.tb.emoji.EmojiTextCounter;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class TopicDetailPresenter extends LinearLayout implements View.OnClickListener, PrizeListener {

	private static final String TAG = "TopicDetailPresenter";
	/** 添加回复 **/
	public static final int ADD_TOPIC_REPLY = 0x08;
	Context context;
	private LayoutInflater inflater;
	@Bind(R.id.works_contentView)
	TextView contentView;
	@Bind(R.id.works_titleView)
	TextView titleView;
	@Bind(R.id.works_headImgView)
	RoundImageView headImgView;
	@Bind(R.id.author_nameView)
	TextView nameView;
	@Bind(R.id.works_timeView)
	TextView timeView;
	@Bind(R.id.topicTop_webView)
	public BaseWebView webView;
	@Bind(R.id.works_imgViews)
	LinearLayout imgLayout;
	@Bind(R.id.works_deletePart)
	LinearLayout deletePart;
	@Bind(R.id.reply_orderImg)
	ImageView orderImgView;
	@Bind(R.id.topiTop_zanImgView)
	ImageView zanImg;
	@Bind(R.id.works_status)
	TextView worksStatusView;
	@Bind(R.id.topicTop_seeNum)
	TextView seeNum;   //浏览量
	@Bind(R.id.topicTop_zanNum)
	TextView zanNum;
	@Bind(R.id.topic_circleImg)
	ImageView topicCircleImg;
	@Bind(R.id.topic_circleTitleView)
	TextView topicCircleTitleView;
	@Bind(R.id.topic_circleTitlePart)
	RelativeLayout topicCircleTitlePart;
	@Bind(R.id.topic_zanLayout)
	RelativeLayout topicZanLayout;
	@Bind(R.id.comment_orderPart)
	RelativeLayout  orderPart;
	@Bind(R.id.topicDetail_vImg)
	ImageView topicVImg;
	@Bind(R.id.topic_deleteAndJuBao)
	TextView topicDeleteAndJuBao;
	@Bind(R.id.deleteImgView)
	ImageView deleteImgView;
	@Bind(R.id.topic_seeNumPart)
	LinearLayout topicSeeNumPart;

	private Topic currentTopic;

	private OrderListener orderListener;
	/**
	 * Current comment sort order, either "asc" or "desc"; each order-button tap flips it and
	 * reports it to orderListener.
	 */
	private String orderType = "asc";
	String pageFrom;

	/**
	 * Used when the view is inflated from XML; pageFrom stays null on this path.
	 */
	public TopicDetailPresenter(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		initView();
		Class<Hack> hackClass = Hack.class;
	}

	/**
	 * Used when the view is built in code; pageFrom is only stored here.
	 */
	public TopicDetailPresenter(Context context,String pageFrom) {
		super(context);
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.pageFrom=pageFrom;
		initView();
		Class<Hack> hackClass = Hack.class;
	}

	/**
	 * 初始化话题详情头部
	 */
	private void initView(){
		// Inflates the layout into this view, so bind can find its ids; binding first would make
		// the required lookups throw. The circle title and order button get click listeners
		// elsewhere: in setDatas for published topics, and in setButtonClickable.
		inflater.inflate(R.layout.topic_detail_toplayout, this);
		ButterKnife.bind(this);
		AutoUtils.auto(this);
		topicZanLayout.setOnClickListener(this);
		deletePart.setOnClickListener(this);
	}

	/**
	 * Stores the topic for later clicks and renders every section; it can be called again, and the
	 * user-image list is cleared first so images are not duplicated.
	 */
	public void setDatas(Topic currentTopic){
		this.currentTopic = currentTopic;

		// Any status other than "publish" shows a status label and hides praise and circle title:
		// "examineNo" shows "未通过", every other status "审核中".
		if (!"publish".equals(currentTopic.getStatus())) {
			if ("examineNo".equals(currentTopic.getStatus())) {
				worksStatusView.setText("未通过");
			} else {
				worksStatusView.setText("审核中");
			}
			worksStatusView.setVisibility(View.VISIBLE);
			topicZanLayout.setVisibility(View.GONE);
			topicCircleTitlePart.setVisibility(View.GONE);
		} else {
			topicCircleTitlePart.setVisibility(View.VISIBLE);
			topicZanLayout.setVisibility(View.VISIBLE);
			worksStatusView.setVisibility(View.GONE);
			orderPart.setVisibility(View.VISIBLE);
			topicCircleTitleView.setText(currentTopic.getCircelName());

			if (!CommonUtils.isEmpty(currentTopic.getCircelImg())) {
				Picasso.with(context).load(currentTopic.getCircelImg()).placeholder(R.mipmap.paike_listdefault).error(R.mipmap.paike_listdefault).config(Bitmap.Config.RGB_565).into(topicCircleImg);
			} else {
				topicCircleImg.setImageResource(R.mipmap.ic_launcher);
			}
			topicCircleTitlePart.setOnClickListener(this);
		}

		// The label text set here later decides the delete-or-report branch in onClick, so the two
		// strings must stay in step.
		if ("true".equals(currentTopic.getCanDel())){ //显示删除
			deleteImgView.setVisibility(View.VISIBLE);
			topicDeleteAndJuBao.setText("删除");
		}else{//显示举报 
			deleteImgView.setVisibility(View.GONE);
			topicDeleteAndJuBao.setText("举报");
		}
		
		titleView.setText(currentTopic.getTopicTitle());

		if (1==currentTopic.getShowVisit()){  //1显示、0不显示
			seeNum.setText(currentTopic.getVisitCount());
			topicSeeNumPart.setVisibility(View.VISIBLE); //显示浏览量
		}else{
			topicSeeNumPart.setVisibility(View.GONE); //隐藏浏览量
		}

		if ("true".equals(currentTopic.getIsPraise())){
			zanImg.setImageResource(R.mipmap.ic_quanzixq_yizan);
		}

		// A missing or "0" count shows the word "赞" instead of a number; any other string is shown
		// as given.
		if (CommonUtils.isEmpty(currentTopic.getPraiseCount()) || "0".equals(currentTopic.getPraiseCount())){
			zanNum.setText("赞");
		}else{
			zanNum.setText(currentTopic.getPraiseCount());
		}

		// The local value is stored per topic id as name and head image joined by "&_&". For
		// example "Tom&_&a.png " gives name "Tom" and head "a.png" after trim; with no separator,
		// or more than two parts, only the first part is used and the head image stays empty.
		String name_head=SharedPreUtils.getPreStringInfo(context, currentTopic.getTopicId());
		PrintLog.printDebug(TAG, "--name_head--"+name_head);
		String localName="";
		String localHeadImg="";
		if (!CommonUtils.isEmpty(name_head)){
			String[] name_heads=name_head.split("&_&");
			if(name_heads.length==2){
				localName=name_head.split("&_&")[0];
				localHeadImg=name_head.split("&_&")[1].trim();
			}else{
				localName=name_head.split("&_&")[0];
			}
			PrintLog.printDebug(TAG,"--localName--"+localName+" ===localHeadImg== "+localHeadImg);
		}
		// Server name first, then the locally stored name, and as a last resort "用户" followed by
		// CommonUtils.randomNum(11).
		if (CommonUtils.isEmpty(currentTopic.getCustomerName())){  //先取平台返回的值，为空取本地存储的值
			if (!CommonUtils.isEmpty(name_head)){
				nameView.setText(localName);
			}else{
				nameView.setText("用户"+CommonUtils.randomNum(11));
			}
		}else{
			nameView.setText(currentTopic.getCustomerName());
		}

		// With no server image, localHeadImg is passed even when it is still the empty string.
		if (CommonUtils.isEmpty(currentTopic.getCustomerImg())){ //先取平台返回的值，为空取本地存储的值
			CommonUtils.setUserHeadImg(context, headImgView, localHeadImg);
		}else{
			CommonUtils.setUserHeadImg(context, headImgView, currentTopic.getCustomerImg());
		}

		timeView.setText(currentTopic.getCreateTime());

		// Only the "customer" type takes the text-plus-images path; any other type, null included,
		// is rendered as HTML in the web view.
		if ("customer".equals(currentTopic.getTopicType())){ //用户编辑器话题拼接内容

			imgLayout.removeAllViews();
			webView.setVisibility(View.GONE);
			contentView.setVisibility(View.VISIBLE);
			try {
				EmojiTextCounter.setEmojiText(contentView, currentTopic.getContentText(), context, currentTopic.getContentText().length(), false);
			} catch (IOException e){
				PrintLog.printDebug(TAG, e.getMessage());
			}

			// contentImg is a comma-separated list of entries like "url?width=W&height=H", and the
			// whole list is later handed to the big-image screen.
			String img=currentTopic.getContentImg();
			if (!CommonUtils.isEmpty(img)){
				imgLayout.setVisibility(View.VISIBLE);
				String[] imgs=img.split(",");
				int length = imgs.length;
				for (int i=0;i<length;i++){
					String[] str = imgs[i].split("\\?");
					String img_url=str[0];
					PrintLog.printDebug(TAG,"==imgurl :"+img_url);
					// An entry without "?" gets two empty parts, so width and height both stay 0.
					// Width must be the first parameter and height the second, or that value is
					// ignored.
					String[] img_size = str.length>1?str[1].split("&"):new String[]{"",""};
					int img_width=0;
					int img_height=0;
					if ("width".equals(img_size[0].split("=")[0])){
						img_width=Integer.parseInt(img_size[0].split("=")[1]);
					}
					if ("height".equals(img_size[1].split("=")[0])){
						img_height=Integer.parseInt(img_size[1].split("=")[1]);
					}
					PrintLog.printDebug(TAG, "==width=== :"+img_width+"====height:="+img_height);
					ImageView imgView=new ImageView(context);
					int screenWidth=CommonUtils.getScreenWidth(context);
					// Both limits keep the aspect ratio with integer math. With screen 1080 and
					// "width=2048&height=1536", the limit is 1024, so the height becomes
					// 1536*1024/2048=768 and the width 1024. With 600x4000 the width stays, then
					// the height caps at 1920 and the width becomes 600*1920/4000=288.
					if (img_width>screenWidth-56){
						img_height=img_height*(screenWidth-56)/img_width;
						img_width=screenWidth-56;
					}

					if (img_height>1920){   //控制图片大小
						img_width=img_width*1920/img_height;
						img_height=1920;
					}

					// The pixel size is scaled by AutoUtils' per-pixel ratios to match the rest of
					// the auto-scaled layout; fit() then sizes the bitmap to these bounds.
					LayoutParams params=new LayoutParams((int)(img_width*AutoUtils.getPercentWidth1px()),(int)(img_height*AutoUtils.getPercentHeight1px()));
					params.setMargins(0, 0, 0, 24);
					imgView.setLayoutParams(params);
					Picasso.with(context).load(img_url).placeholder(R.mipmap.paike_listdefault).error(R.mipmap.paike_listdefault).config(Bitmap.Config.RGB_565).fit().into(imgView);

					// Each image's listener gets the full image list and its own index i, which
					// changeToBigPic passes to BigImageActivity.
					imgLayout.addView(imgView);
					//图片点击事件
					imgView.setOnClickListener(new TopicDetailPicClickListener(this,img,i));
				}
			}
			topicVImg.setVisibility(View.GONE);
		}else{ //富文本编辑器

			PrintLog.printDebug(TAG, "==webview 加载 ==");
			topicVImg.setVisibility(View.VISIBLE);
			webView.setVisibility(View.VISIBLE);
			imgLayout.setVisibility(View.GONE);
			contentView.setVisibility(View.GONE);

			PrintLog.printDebug(TAG, "=content :="+currentTopic.getContentText());

			// The body content is wrapped between the web view's stringToHtml prefix and closing
			// body and html tags.
			String content= webView.stringToHtml()+currentTopic.getContentText()+"</body>\n" +
					"</html>";
			webView.setPageType("topicDetailPage");
			webView.loadHtml(webView, content);
			// The name "imagelistner" must match window.imagelistner in the script injected by
			// addImageClickListner.
			webView.addJavascriptInterface(new JavaScriptInterface(context), "imagelistner");
		}
	}
	
	/**
	 * Each network action first checks CommonUtils.isNetOk and shows a toast instead when offline.
	 * The praise, delete, report and circle cases read currentTopic, so they assume setDatas has
	 * run.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()){
			case R.id.reply_orderImg://切换正序、倒序
				PrintLog.printDebug(TAG, "切换列表正序还是倒序");
				if (CommonUtils.isNetOk(context)){
					// Switching to "desc" shows the zhengxu icon and switching back shows daoxu;
					// the listener receives the new order with null as its second argument.
					if ("asc".equals(orderType)){
						orderImgView.setImageResource(R.mipmap.bt_pinglun_zhengxu);
						orderType="desc";
					}else{
						orderImgView.setImageResource(R.mipmap.bt_pinglun_daoxu);
						orderType="asc";
					}

					if (orderListener != null) {
						orderListener.setOrderStatus(orderType, null);
					}
				} else {
					ToaskShow.showToast(context, "网络已断开，请联网后重试", 0);
				}
				break;
			// Updates the screen before the request returns: an empty count shows "1", and a
			// numeric count such as "5" shows "6". A non-numeric count leaves the text as it is.
			// Only an isPraise of exactly "false" sends a request; any other value shows the
			// already-praised toast.
			case R.id.topic_zanLayout:
				if (CommonUtils.isNetOk(context)){
					if ("false".equals(currentTopic.getIsPraise())){
						zanImg.setImageResource(R.mipmap.ic_quanzixq_yizan);
						if (CommonUtils.isEmpty(currentTopic.getPraiseCount())){
							zanNum.setText("1");
						}else{
							if (CommonUtils.isNumeric(currentTopic.getPraiseCount())){
								int count=Integer.parseInt(currentTopic.getPraiseCount())+1;
								zanNum.setText(Integer.toString(count));
							}
						}
						CommentModel commentModel=new CommentModel(context);
						// This view is the PrizeListener, so the result arrives in
						// prizeSuccessListener or prizeErroListener.
						commentModel.praiseProgram(currentTopic.getTopicId(), "topic", this);
					}else{  //已经赞过
						ToaskShow.showToast(context, "您已经赞过了呢", 0);
					}
				}else{
					ToaskShow.showToast(context, "网络已断开，请稍后重试", 0);
				}

				break;
			case R.id.works_deletePart://删除或者举报
				if (CommonUtils.isNetOk(context)){
					// Chooses delete or report from the label text set in setDatas; the dialog
					// buttons call back into this view through the two listener objects.
					if ("删除".equals(topicDeleteAndJuBao.getText().toString())){

						View layout = LayoutInflater.from(context).inflate(R.layout.delete_topic_dialog, null);
						CommonUtils.getBuilder(context).setView(layout).setPositiveButton("确定", new TopicDetailDeleteListener(this)).setNegativeButton("取消", new TopicDetailCancelListener(this)).show();

					}else{ //举报
						// The report dialog opens only when CommonUtils.skipLoginPage returns
						// false.
						if (!CommonUtils.skipLoginPage(context)){
							ReportDialog dialog=new ReportDialog(context, R.style.Dialog_Fullscreen,currentTopic.getTopicId(),currentTopic.getTopicTitle(),"topic");
							dialog.show();
						}
					}
				}else{
					ToaskShow.showToast(context, "网络已断开，请联网后重试", 0);
				}

				break;
			case R.id.topic_circleTitlePart:  //跳转到圈子详情页
				PrintLog.printDebug(TAG, "跳转到圈子详情页");
				// Routes to the circle page by scheme name with the topic's circle id as its one
				// parameter.
				HashMap<String, String> params = new HashMap<String, String>();
				params.put("circleId", currentTopic.getCircelId());
				RouteNavigator.buildSchemeUrl(context, "circleDetailPage",params,true);
				break;
		default:
			break;
		}
	}

	/**
	 * Attaches this view as the order button's click listener whatever flag is passed, so order
	 * taps reach onClick only after this call.
	 */
	public void setButtonClickable(boolean clickAble){
		orderImgView.setClickable(clickAble);
		orderImgView.setOnClickListener(this);
	}

	//事件回调监听
	@Override
	public void prizeSuccessListener(String msg) {
		// Both praise callbacks only log; the optimistic icon and count from onClick stay as they
		// are on failure.
		PrintLog.printDebug(TAG, "===话题点赞成功 ===");
	}

	@Override
	public void prizeErroListener() {
		PrintLog.printDebug(TAG, "===话题点赞失败 ===");
	}

	/**
	 * 删除我的帖子
	 */
	final void deleteTopic(){
		// Sends a topic delete request keyed by currentTopic's id, so setDatas must have run;
		// TopicDeleteCallback handles the reply with this view.
		PrintLog.printDebug(TAG, "删除我的帖子 ");
		Map<String, String> params = new HashMap<String, String>();
		params.put("model", "topic");
		params.put("method", "delete");
		params.put("topicId", currentTopic.getTopicId());

		DataSource deleteSource = new DataSource<>(context);
		deleteSource.requestString(params, new TopicDeleteCallback(this));

	}

	/**
	 *图片切换到大图查看
	 */
	final void changeToBigPic(String img, int selectNum) {
		// The full comma-separated list goes out as "imgurl" and the index as a string in
		// "currentNum", so BigImageActivity can open at the tapped image.
		PrintLog.printDebug(TAG,"==selectNum==="+selectNum);
		Intent intent = new Intent(context, BigImageActivity.class);
		intent.putExtra("imgurl", img);
		intent.putExtra("currentNum",Integer.toString(selectNum));
		context.startActivity(intent);
	}

	// 对图片进行重置大小，宽度不超过屏幕宽度，高度根据宽度比例自动缩放  
	private void imgReset() {
		// Caps every img at the page width and lets its height follow the aspect ratio; it works
		// only on images already in the loaded page.
		webView.loadUrl("javascript:(function(){"
				+ "var objs = document.getElementsByTagName('img');" //获取整个页面的img标签
				+ "var length = objs.length; "
				+ "for(var i=0;i<length;i++) "
				+ " {"
				+ "var img = objs[i]; " 
				+ "      img.style.maxWidth = '100%'; "
				+ "img.style.height = 'auto'; "
				+ " }"
				+ "})()");
	}

	// 为图片注册点击事件
	private void addImageClickListner() {
		// Gives each img a click handler that passes the joined src list and its own index to the
		// Java interface. The inner function takes i as a parameter so each handler keeps its own
		// index.
		webView.loadUrl("javascript:(function(){" 
				+ "var objs = document.getElementsByTagName(\"img\"); " //获取img标签，要获取其它标签，更改这里
				+ "var imgurls;"  
				+ "for(var i=0;i<objs.length;i++) " 
				+ " {"
				+ "imgurls = imgurls + \",\" +objs[i].src; "
				+ "}"  
				+ "for(var i=0;i<objs.length;i++) " 
				+ " {"
				+ "(function(i){" 
				+ "    objs[i].onclick=function() " 
				+ "     {  "  //JavaScriptInterface是在程序中用addJavascriptInterface关联起来的，有这唯一联系！
				+ "        window.imagelistner.openImage(imgurls,i);  " 
				+ "    }  "
				+ "})(i);"
				+ "}" 
				+ "})()");
	}

	/**
	 * Meant to run after the HTML has finished loading, since both scripts only reach img tags
	 * already in the page.
	 */
	public void setWebViewOnLoadFinish(){
		  imgReset();
		  addImageClickListner();
	}

	/**
	 * Replaces any earlier listener; with none set, order taps still flip the icon and orderType
	 * but notify no one.
	 */
	public void setOrderListener(OrderListener listener){
		this.orderListener = listener;
	}
}
