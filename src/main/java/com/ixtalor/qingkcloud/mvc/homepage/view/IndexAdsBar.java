/*
 * Shows an advertisement banner for one home-page component, either as a single (possibly
 * animated) image or as an endlessly swiping carousel of images in a ViewPager with dot
 * indicators. Every constructor inflates the layout and then loads the ad list through a
 * DataSource whose cache key includes the bar's position. setAdsList is where a loaded list ends
 * up: it reports to the completion listener and the list callback, fills the single image or
 * builds the pager pages, and starts the delayed auto-scroll on mHandler. Page changes update the
 * dots, the title and currentItem, which the scroll and touch helpers share through this instance.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.ADBar;
import com.ixtalor.qingkcloud.bean.TopAdItem;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.listener.HomePageCompleteListener;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.ChildViewPager;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.homepage.listeners.AdOnClickListener;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

/**
 * 广告条
 */
public class IndexAdsBar  extends RelativeLayout {
	/**
	 * List the pager pages are built from; with one or two ads setAdsList doubles it in place, so
	 * its size can differ from the number of ads loaded.
	 */
	public List<TopAdItem> adsList = new ArrayList<TopAdItem>();
	String TAG=this.getClass().getSimpleName();
	ChildViewPager viewPager = null;
	boolean isUserScroll = false;
	Handler mHandler = new AdsBarHandler(this);
	int currentItem = 0;
	private Boolean twoAds =false;  //是否只有两条数据的情况
	private Boolean oneAds =false;  //是否只有一条数据的情况

	/**
	 * Posted on mHandler by beginAutoChange and removed in refreshData before a reload.
	 */
	private Runnable run  = new AdsAutoScrollTask(this);
	private DataSource mDataSource;
	/**
	 * Dot size is 8 scaled units; the selected dot is drawn twice as wide, and every dot has a
	 * right margin of one dot width.
	 */
	private int DOT_WIDTH =(int)(8*AutoUtils.getPercentWidth1px());//点的宽度
	private int DOT_HEIGHT=(int)(8*AutoUtils.getPercentHeight1px());//点的高度
	/**
	 * Handed to mDataSource.refresh in getAdList and refreshData.
	 */
	private ListLoadCallback<TopAdItem> callBackListener = new AdsListCallback(this);//广告列表加载回调

	Context ctx;
	private LayoutInflater inflater;
	private ADBar myADBar;
	private LinearLayout dotContainer;
	private List<ImageView> dotList;

	private ViewGroup contentView;
	private TextView adTitle;
	private TextView totalPageNum; //当前页，总页数
	private HomePageCompleteListener homePageCompeleteBack;  //首页布局文件加载成功。回调函数
	/**
	 * When false, getAdList shows only the cached list and sends no request.
	 */
	private Boolean isRequestData;
	private RelativeLayout footer;
	private ListCallBack listCallBack;
	private GifImageView singleImageView;//单图展示图片

	public IndexAdsBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	    this.ctx = context;
		this.inflater= LayoutInflater.from(ctx);
		initAdsView();
	}
public IndexAdsBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	    this.ctx = context;
		inflater = LayoutInflater.from(ctx);
		initAdsView();
	}
	public IndexAdsBar(Context context) {
		super(context);
	    this.ctx = context;
		inflater = LayoutInflater.from(ctx);
		initAdsView();
	}

	/**
	 * adBar must not be null, because initAdsView and getAdList read its style, single-ad flag and
	 * position right away.
	 */
	public IndexAdsBar(Context context, ADBar adBar,HomePageCompleteListener homePageCompeleteBack,Boolean isRequestData) {
		super(context);
		this.ctx = context;
		this.myADBar = adBar;
		this.homePageCompeleteBack = homePageCompeleteBack;
		this.isRequestData = isRequestData;
		inflater = LayoutInflater.from(ctx);
		initAdsView();
	}

	/**
	 * 增加首页监听事件
	 * @param context
	 * @param adBar
	 * @param homePageCompeleteBack
	 * @param isRequestData
	 * @param listCallBack
	 */
	public IndexAdsBar(Context context, ADBar adBar,HomePageCompleteListener homePageCompeleteBack,Boolean isRequestData,ListCallBack listCallBack) {
		super(context);
		this.ctx = context;
		this.myADBar = adBar;
		this.homePageCompeleteBack = homePageCompeleteBack;
		this.isRequestData = isRequestData;
		this.listCallBack =listCallBack;
		inflater = LayoutInflater.from(ctx);
		initAdsView();
	}
	/**
	 * 初始化广告布局
	 */
	private final void initAdsView() {
		// Clears earlier children so that running the init again does not stack a second layout.
		this.removeAllViews();
		this.contentView = (ViewGroup) inflater.inflate(R.layout.ads_view_layout, null,false);
		this.addView(contentView);
		adTitle = (TextView) contentView.findViewById(R.id.ads_view_title);
		footer =(RelativeLayout) contentView.findViewById(R.id.ads_view_footer);
		footer.setVisibility(View.INVISIBLE);
		totalPageNum =(TextView) contentView.findViewById(R.id.ad_view_pageNum);
		singleImageView = (GifImageView) contentView.findViewById(R.id.single_ad_imageView);
		viewPager = (ChildViewPager) contentView.findViewById(R.id.adsViewPager);
		dotContainer = (LinearLayout) contentView.findViewById(R.id.ads_view_dot_container);
		PrintLog.printDebug(TAG,"---myADBar-"+myADBar+"===="+myADBar.getStyle());
		// Style "1" shows the title and dots, "2" hides the title, shows the page text and
		// left-aligns the dots with a 30-unit margin, and any other style hides the title and puts
		// a bottom image behind the footer.
		if(!myADBar.getSingleAd()) {
			singleImageView.setVisibility(View.GONE);
			viewPager.addOnPageChangeListener(new AdsPageChangeListener());
			viewPager.setOnTouchListener(new AdsTouchListener(IndexAdsBar.this));
			if ("1".equals(myADBar.getStyle())) {
				adTitle.setVisibility(View.VISIBLE);
				dotContainer.setVisibility(View.VISIBLE);
			} else if ("2".equals(myADBar.getStyle())) {
				dotContainer.setVisibility(View.VISIBLE);
				adTitle.setVisibility(View.GONE);
				totalPageNum.setVisibility(View.VISIBLE);
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dotContainer.getLayoutParams();
				params.leftMargin = (int) (30 * AutoUtils.getPercentWidth1px());
				dotContainer.setLayoutParams(params);
				dotContainer.setGravity(Gravity.LEFT);
			} else {
				adTitle.setVisibility(View.GONE);
				dotContainer.setVisibility(View.VISIBLE);
				footer.setBackgroundResource(R.mipmap.index_banner_bottom);
			}
		}else{
			viewPager.setVisibility(View.GONE);
			singleImageView.setVisibility(View.VISIBLE);

			//默认白色背景用于遮盖整个顶部广告
			contentView.setBackgroundResource(R.mipmap.indexad_bg);
			this.setBackgroundColor(ctx.getResources().getColor(R.color.white));
			setTitleHide(true);
			setFooterHide(true);
		}
		// Runs last so that every view setAdsList may touch has already been looked up.
		getAdList();

	}

	/**
	 * 只有在lunbo中的代码控制300x120控件的title显示隐藏
	 * @param isHide
	 */
	public void setTitleHide(boolean isHide){
		//如果style不为3时，则执行隐藏标题的操作
		if(null !=myADBar.getStyle()&&!myADBar.getStyle().equals("3")) {
			// Only reached when the style is set and is not "3"; for a null style or "3", the
			// title is changed only in single-ad mode, where it is always hidden.
			if (isHide) {
				adTitle.setVisibility(View.INVISIBLE);
			} else {
				adTitle.setVisibility(View.VISIBLE);
			}
		}else{
			if(myADBar.getSingleAd()){
				adTitle.setVisibility(View.INVISIBLE); //单图不显示标题
			}
		}
	}
	public void setFooterHide(boolean isHide){
	   if(isHide){
		   footer.setVisibility(View.INVISIBLE);
	   }else{
		   footer.setVisibility(View.VISIBLE);
	   }
	}
	/**
	 * Builds the request (model ad, method list, type dantu for a single ad and lunbo otherwise,
	 * plus the component id) and creates a DataSource cached under model+method+position plus a
	 * fixed suffix.
	 */
	public void getAdList(){
		//首先获取本地缓存中的广告数据
		Map<String, String> params = new HashMap<String, String>();
		params.put("model", "ad");
		params.put("method", "list");
		if(myADBar!=null&&myADBar.getSingleAd()){
			params.put("adv_type","dantu");
		}else{
			params.put("adv_type", "lunbo");
		}
		params.put("componentId",myADBar.getPosition());
		Type type2=new AdsListTypeToken(this).getType();
		mDataSource = new DataSource<>(params.get("model") + params.get("method")+myADBar.getPosition() + "announcementDetail", true, true,
				params, ctx, TopAdItem.class, type2);
		final List<TopAdItem> cachedData = mDataSource.getCachedList();
		// When online and data is requested, a non-empty cached list is shown first, but only if a
		// completion listener exists, and then a network refresh follows; otherwise the cached
		// list goes to setAdsList even when null or empty, so the empty case is still reported.
		if (CommonUtils.isNetOk(ctx)&&isRequestData) {
			//有数据的时候
			if (cachedData!= null && (!cachedData.isEmpty()&&homePageCompeleteBack!=null)) {
				setAdsList(cachedData);//设置广告数据
			}
		 mDataSource.refresh(callBackListener);
		}else{
			//没网络的时候
			setAdsList(cachedData);
		}
     }
	/**
	 * Rebuilds every dot from scratch, for example totalNum 3 and position 0 gives widths of 2, 1
	 * and 1 dot widths, with only the first using the current-page image.
	 */
	public void showIndicator(int totalNum, int position) {
		dotContainer.removeAllViews();
		dotList = new ArrayList<ImageView>();
		for (int i = 0; i < totalNum; i++) {
			View dot = inflater.inflate(R.layout.ads_dot, null);
			ImageView dotImg = (ImageView) dot.findViewById(R.id.ads_view_dot);
			dotList.add(dotImg);
			if (position == i) {
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DOT_WIDTH * 2, DOT_HEIGHT);
				params.rightMargin = DOT_WIDTH;
				dotImg.setLayoutParams(params);
				dotImg.setImageResource(R.mipmap.scrollpagecurhelp);
			} else {
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DOT_WIDTH, DOT_HEIGHT);
				params.rightMargin = DOT_WIDTH;
				dotImg.setLayoutParams(params);
				dotImg.setImageResource(R.mipmap.scrollpagenormalhelp);
			}
			dotContainer.addView(dot);
		}
	}


	/**
	 * Sends a click-count request carrying the ad id and passes the string response to
	 * AdsLoadLogCallback.
	 */
	final void addCount(TopAdItem ad){
		PrintLog.printDebug(TAG, "添加广告统计数据" + ad.getAdvertisementId());
		Map<String, String> params = new HashMap<>();
		params.put("model", "ad");
		params.put("method", "click");
		params.put("adId", ad.getAdvertisementId()+"");
		DataSource dataSource = new DataSource<>(params, ctx);
		dataSource.requestString(new AdsLoadLogCallback(this));
    }

  /**
   * Chooses the delay before the next page: a stored value above 900 ms is kept and anything lower
   * becomes 5000 ms; a non-empty time on the bar, in seconds, overrides it and is stored, for
   * example "3" gives 3000 ms. Each call posts run only once.
   */
  public void beginAutoChange(){
	  //首先判断是否有设置图片停留的时间
	  int mills = SharedPreUtils.getPreIntInfo(ctx,"adLunBoTime"); //先从本地获取
	  if(mills<=900) {
		  mills = 5000;
	  }
	   if(myADBar!=null){
		   if(!CommonUtils.isEmpty(myADBar.getTime())){
			    mills = Integer.parseInt(myADBar.getTime())*1000;
			   //缓存停留时间数据
			  SharedPreUtils.setIntToPre(ctx,"adLunBoTime",mills);
		   }
	   }
	   mHandler.postDelayed(run, mills);
  }

	/**
	 * ViewPager 页面变化监听器
	 */
	private class AdsPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int arg0) {
			if (adsList.size() == 0)
				return;
			int index = -1;
				// With two ads the list holds four entries, so page % 2 gives the dot for the real
				// ad, for example page 5 → dot 1; other lists use page % list size.
				if (twoAds) {
					index = arg0 % 2;
				} else {
					index = arg0 % adsList.size();
				}
			if(dotContainer.getVisibility() == View.VISIBLE) {
				changeIndicator(index);
			}
			//在每一次改变页面中显示相应的广告名称
			try{
			 if(adTitle.getVisibility()==View.VISIBLE){
				 adTitle.setText(adsList.get(index).getAdvName());
			 }
				if(totalPageNum.getVisibility()==View.VISIBLE){
					totalPageNum.setText(adsList.get(index).getAdvName());
				}
			}catch (Exception e){
				PrintLog.printDebug(TAG,"errorInfo"+e);
			}
			// currentItem keeps the list index of the visible page for the helpers that read it.
			if(adsList!=null&&adsList.size()!=0){
				currentItem = index % adsList.size();
			}
		}

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}
	}

	/**
	 * Resets every dot to normal size and image and then enlarges one; with a single ad it is
	 * always dot 0, and a position past the last dot leaves none highlighted.
	 */
	public void changeIndicator(int position) {
		for (int i = 0; i < dotList.size(); i++) {
			ImageView dot = dotList.get(i);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DOT_WIDTH, DOT_HEIGHT);
			params.rightMargin = DOT_WIDTH;
			dot.setLayoutParams(params);
			dot.setImageResource(R.mipmap.scrollpagenormalhelp);
		}
		if (oneAds) {//只有一条数据的时候
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DOT_WIDTH * 2, DOT_HEIGHT);
			dotList.get(0).setLayoutParams(params);
			dotList.get(0).setImageResource(R.mipmap.scrollpagecurhelp);
		}else if (position <= dotList.size() - 1) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DOT_WIDTH * 2, DOT_HEIGHT);
			params.rightMargin = DOT_WIDTH;
			dotList.get(position).setLayoutParams(params);
			dotList.get(position).setImageResource(R.mipmap.scrollpagecurhelp);
		}
	}
    /**
     * Called by setAdsList once the new list is stored and before any views are built.
     */
    public interface  ListCallBack{
		public void callBack(IndexAdsBar indexAdsBar);
	}
	public void setListCallBack(ListCallBack listCallBack){
		this.listCallBack = listCallBack;
	}
	public List<TopAdItem> getDataSourceAdList(){
		return mDataSource.getCachedList();
	}
	/**
	 * Stops any pending auto-scroll, empties the list and builds a new DataSource with the same
	 * key, then requests fresh data without showing the cache first; it does nothing until
	 * getAdList has created a DataSource.
	 */
	public void refreshData(){
		if(mDataSource!=null) {
			mHandler.removeCallbacks(run);
			adsList = new ArrayList<>();
			Map<String, String> params = new HashMap<>();
			params.put("model", "ad");
			params.put("method", "list");
			if(myADBar!=null&&myADBar.getSingleAd()){
				params.put("adv_type","dantu");
			}else{
				params.put("adv_type","lunbo");
			}
			params.put("componentId", myADBar.getPosition());
			Type type2 = new TopAdListTypeToken(this).getType();
			mDataSource = new DataSource<>(params.get("model") + params.get("method") + myADBar.getPosition() + "announcementDetail", true, true,
					params, ctx, TopAdItem.class, type2);
			mDataSource.refresh(callBackListener);
		}
	}

	public List<TopAdItem> getAdsList() {
		return adsList;
	}
	final void setAdsList(List<TopAdItem> ads) {
		// An empty or null list with a listener is reported as empty and returns without touching
		// the views; without a listener it goes on to hide the pager below.
		if(ads==null||ads.size() ==0){
			if(homePageCompeleteBack!=null) {
				homePageCompeleteBack.onComplete(IndexAdsBar.this, true, isRequestData);
				return;
			}
		}else{
			if(homePageCompeleteBack!=null) {
				homePageCompeleteBack.onComplete(IndexAdsBar.this, false, isRequestData);
			}
		}
		// The incoming list object itself becomes adsList, so the addAll calls below also change
		// the caller's list.
		this.adsList = ads;
		if(listCallBack!=null){
			listCallBack.callBack(this);
		}
		if(myADBar.getSingleAd()){    //单图处理方式
			singleImageView.setVisibility(View.VISIBLE);
			if(adsList!=null&&adsList.size()>0){
				TopAdItem topAdItem = adsList.get(0);
				setFooterHide(true);
				CommonUtils.setGifImgView(ctx,topAdItem.getAdvImg(),singleImageView);
				singleImageView.setOnClickListener(new AdOnClickListener(ctx,topAdItem));
			}else{
				setFooterHide(true);
				singleImageView.setVisibility(View.GONE);
			}
			return;
		}
		//判断是否只有两条数据的情况
		if(ads!=null&&ads.size()==2){
			twoAds = true;
			adsList.addAll(ads);
		}else{
			twoAds =false;
		}
		//判断是否只有一条数据的情况
		if(ads!=null&&ads.size()==1){
			oneAds = true;
			adsList.addAll(ads);
			adsList.addAll(ads);
		}else{
			oneAds = false;
		}
		if (ads == null||ads.size()==0){
			viewPager.setVisibility(View.INVISIBLE);
			setTitleHide(true);
			setFooterHide(true);
			if(myADBar.getSingleAd()){
				singleImageView.setVisibility(View.GONE);
				setFooterHide(true);
			}
		}else {
			viewPager.setVisibility(View.VISIBLE);
			if(ads.size()!=0){//第一次进来的时候，轮播图m=0,则数数据改变布局的显示
				setFooterHide(false);
				if (twoAds) {
					showIndicator(2, 0);
				} else if (oneAds) {
					showIndicator(1, 0);
				} else {
					showIndicator(ads.size(), 0);
				}
				adTitle.setText(ads.get(0).getAdvName());
				totalPageNum.setText(ads.get(0).getAdvName());
			}
			// One ImageView per list entry, loaded with RGB_565, which needs half the memory per
			// pixel of ARGB_8888.
			final List<ImageView> views = new ArrayList<ImageView>();
			for (int i = 0; i < adsList.size(); i++) {
				   ImageView adsItem = new ImageView(ctx);
					adsItem.setScaleType(ImageView.ScaleType.FIT_XY);
					final String url = adsList.get(i).getAdvImg();
					Picasso.with(ctx).load(url).config(Bitmap.Config.RGB_565).into(adsItem);
				views.add(adsItem);
			}
			// The touch listener gets the same list the pages were built from.
			viewPager.setOnSingleTouchListener(new AdsSingleTouchListener(IndexAdsBar.this,ads));
			AdsPagerAdapter adsAdapter = new AdsPagerAdapter(views);
			viewPager.setAdapter(adsAdapter);
			// Both branches start at page 0; auto-scroll is started only when there is more than
			// one page.
			if (adsList.size() == 1) {
				viewPager.setCurrentItem(0);
			} else {//首次设置第一页的position = 0;
				viewPager.setCurrentItem(0);
				beginAutoChange();
			}
		}
	}


	/**
	 * 单个广告点击监听器
	 *
	 * @param adsItem
	 */
	private void clickListener(final TopAdItem adsItem) {
		// Replaces the pager's single-touch handler with one bound to a single ad.
		viewPager.setOnSingleTouchListener(new AdItemSingleTouchListener(IndexAdsBar.this, adsItem));
	}
	/**
	 * ViewPager填充器
	 */
	class AdsPagerAdapter extends PagerAdapter {
		private List<ImageView> imageViews;

		public AdsPagerAdapter(List<ImageView> imageViews) {
			this.imageViews = imageViews;
		}

		@Override
		public int getCount() {
			// The maximum count lets the user and the auto-scroll keep moving forward with no end
			// page.
			return Integer.MAX_VALUE;
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			// instantiateItem returns the view itself as the page key, so identity is the match.
			return arg0 == arg1;
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
		}

		@Override
		public Object instantiateItem(ViewGroup arg0, int arg1) {
			// A view can have only one parent, so a view still attached to another page is
			// detached before it is added; with at least four views, the current page and its
			// neighbours use different views.
			if (imageViews.get(arg1 % imageViews.size()).getParent() == null) {
				((ViewPager) arg0).addView(imageViews.get(arg1 % imageViews.size()), 0);
			} else {
				((ViewGroup) imageViews.get(arg1 % imageViews.size()).getParent()).removeView(imageViews.get(arg1
						% imageViews.size()));
				((ViewPager) arg0).addView(imageViews.get(arg1 % imageViews.size()), 0);
			}
			return imageViews.get(arg1 % imageViews.size());
		}
	}
}
