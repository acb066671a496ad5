/*
 * Grid adapter for pictures attached to a post. Each cell is a square thumbnail with a delete
 * button, an optional cover badge and an upload overlay. When the last item carries the add flag,
 * it becomes a button handled by AddPicClickListener. Every other cell shows a state derived from
 * its ImgBean: a fixed resource, uploaded, uploading with an animated indicator, or failed. Images
 * under a data/data path are decoded from the app's files; all others go through Picasso.
 */
package com.ixtalor.qingkcloud.mvc.paike.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.ImgBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.general.commonview.PhotoDialog;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PicassoRoundTransform;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class JoinPicAdapter extends IPullToRefreshListAdapter<ImgBean> {
	private final static String TAG="joinAdapter--";
	private String pageFrom;
	/**
	 * The indicator animation is created only by the three-argument constructor.
	 */
	private  Animation animation;
	IChangeImgNum changePicNum;
	PhotoDialog dialog;
	public JoinPicAdapter(Context context) {
		super(context);
		Class<Hack> hackClass = Hack.class;
	}

	public JoinPicAdapter(Context context,PhotoDialog dialog,String pageFrom) {
		super(context);
		this.dialog=dialog;
		this.pageFrom=pageFrom;
		// The linear interpolator runs the animation at a constant rate.
		animation= AnimationUtils.loadAnimation(context, R.anim.addimg_tip);
		animation.setInterpolator(new LinearInterpolator());
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		JoinPicViewHolder viewHolder=null;
		if(convertView==null){
			viewHolder=new JoinPicViewHolder();
			convertView=inflater.inflate(R.layout.join_piclayout,null);
			viewHolder.imgView= (ImageView) convertView.findViewById(R.id.joinPic_imgView);
			viewHolder.delView= (ImageView) convertView.findViewById(R.id.joinPic_delView);
			viewHolder.fengMianView= (ImageView) convertView.findViewById(R.id.joinPic_fengMian);
			viewHolder.loadingImgView = (ImageView) convertView.findViewById(R.id.joinLoading_img);
			viewHolder.bgLayout = (LinearLayout) convertView.findViewById(R.id.loading_bgLayout);
			convertView.setTag(viewHolder);
			AutoUtils.autoSize(convertView);
		}else{
			viewHolder=(JoinPicViewHolder)convertView.getTag();
		}
		final ImgBean imgBean=getItem(position);
		//封面
		if(position==0&&!imgBean.isAddFlag()&&"addWorksPage".equals(pageFrom)){
			// The cover badge marks only the first cell, only on the add-works page, and never the
			// add button.
			viewHolder.fengMianView.setVisibility(View.VISIBLE);
		}else
			viewHolder.fengMianView.setVisibility(View.GONE);

		ViewGroup.LayoutParams p = viewHolder.imgView.getLayoutParams();
		// Four cells share the screen width after 72 pixels of spacing. On a 1080-pixel screen
		// each is (1080-72)/4 = 252 pixels square, and the overlay takes the same size.
		p.width = (CommonUtils.getScreenWidth(context)-72)/4;
		p.height=p.width;
		viewHolder.imgView.setLayoutParams(p);
		ViewGroup.LayoutParams bgParams = viewHolder.bgLayout.getLayoutParams();
		bgParams.width = p.width;
		bgParams.height=p.width;
		viewHolder.bgLayout.setLayoutParams(bgParams);

		// The add button is recognised only at the last position, and only when its add flag is
		// set.
		if(position==viewList.size()-1&&imgBean.isAddFlag()){
			viewHolder.imgView.setBackgroundColor(Color.TRANSPARENT);
			Picasso.with(context).load(R.mipmap.bt_fabu_piczengjia).placeholder(R.mipmap.paike_listdefault)
					.error(R.mipmap.paike_listdefault).config(Bitmap.Config.RGB_565).resize(p.width, p.width).centerCrop().into(viewHolder.imgView);
			viewHolder.delView.setVisibility(View.GONE);
			viewHolder.imgView.setOnClickListener(new AddPicClickListener(this));
			// A recycled cell may have been showing an upload, so its overlay is hidden and its
			// animation stopped.
			viewHolder.bgLayout.setVisibility(View.GONE);
			viewHolder.loadingImgView.clearAnimation();
		}else{
			// Clears the add-button listener that a recycled cell may still hold.
			viewHolder.imgView.setOnClickListener(null);
			viewHolder.imgView.setBackgroundResource(R.drawable.add_img_bg);
			viewHolder.delView.setVisibility(View.VISIBLE);
			viewHolder.bgLayout.setVisibility(View.VISIBLE);

			//获取图片Path
			if(!CommonUtils.isEmpty(imgBean.getThumbnails_img())){

				// A stored drawable id takes precedence over the path. It is set when an upload
				// could not start, so later binds keep the failure image without loading again.
				if(imgBean.getDrawableId()>0){
					viewHolder.imgView.setImageResource(imgBean.getDrawableId());
					viewHolder.bgLayout.setVisibility(View.GONE);
				}else {
					if(imgBean.isUploadComplete()){
						setImage(imgBean.getThumbnails_img(), viewHolder.imgView, p.width,imgBean.getImgName());
						viewHolder.bgLayout.setVisibility(View.GONE);
						if (animation != null)
							viewHolder.loadingImgView.clearAnimation();
					}else{
						// For an image not yet uploaded: with a network, the image shows under the
						// running indicator. Without one, the cell switches to the failure image
						// and records it in the bean.
						if(CommonUtils.isNetOk(context)){
							setImage(imgBean.getThumbnails_img(), viewHolder.imgView, p.width,imgBean.getImgName());
							viewHolder.loadingImgView.startAnimation(animation);
						}else{
							viewHolder.bgLayout.setVisibility(View.GONE);
							viewHolder.imgView.setImageResource(R.mipmap.pic_fabu_scshibai);
							imgBean.setDrawableId(R.mipmap.pic_fabu_scshibai);
						}
					}
				}
			}else{
				viewHolder.imgView.setImageResource(R.mipmap.pic_fabu_scshibai);
				viewHolder.bgLayout.setVisibility(View.GONE);
			}
		}
		// A new delete listener is bound on every call so that it carries this cell's current
		// position.
		viewHolder.delView.setOnClickListener(new RemovePicClickListener(this, position));
		return convertView;
	}

	public void setChangePicNum(IChangeImgNum changePicNum) {
		this.changePicNum = changePicNum;
	}

	static class JoinPicViewHolder{
		ImageView imgView,delView,fengMianView;
		LinearLayout bgLayout;
		ImageView loadingImgView;

		JoinPicViewHolder() {
			Class<Hack> hackClass = Hack.class;
		}
	}

	private void setImage(String imgPath,ImageView imgView,int width,String fileName){
		// Paths containing data/data are read by fileName with openFileInput and decoded on the
		// calling thread without resizing. All other paths load from the file through Picasso at
		// width by width, with rounding.
		if(imgPath.contains("data/data")){
			PrintLog.printDebug(TAG, "imgPath:==" + imgPath + " fileName ===  "+fileName);
			FileInputStream fis = null;
			try {
				fis = context.openFileInput(fileName);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			Bitmap bn=BitmapFactory.decodeStream(fis);
			PrintLog.printDebug("----"+TAG, "----获取bitmao----" + bn);
			imgView.setImageBitmap(bn);

		}else{
			Picasso.with(context).load(new File(imgPath)).placeholder(R.mipmap.paike_listdefault)
					.error(R.mipmap.paike_listdefault).config(Bitmap.Config.RGB_565).resize(width,width).centerCrop().transform(new PicassoRoundTransform(10, 0)).into(imgView);
		}
	}

	/**
	 * 通知图片数量变化的回调接口
	 *
	 */
	public interface IChangeImgNum{
		public void imgNumCallBack(int imgNum);
	}
	
}
