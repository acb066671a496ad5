/*
 * A RelativeLayout that shows a list of image URLs in a swipeable pager, with a page counter and a
 * save/cancel prompt. Each constructor inflates the layout, binds the views and wires an
 * ImagePagerAdapter that calls back through DownLoadPrompt. showPrompt records a URL and shows the
 * prompt, while hideBigPicView and setSelectSize are passed on to the PicSelectListener when one
 * is set. Pressing save hands the recorded URL to DownLoadFile, whose callbacks post numeric codes
 * to a BigImgHandler. currentNum is kept as a string and parsed into the pager index.
 */
package com.ixtalor.qingkcloud.mvc.paike.presenter;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.listener.PicSelectListener;
import com.ixtalor.qingkcloud.helper.DownLoadFile;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.circle.adapter.ImagePagerAdapter;
import com.ixtalor.qingkcloud.mvc.circle.views.ImageShowViewPager;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明 ：查看大图页面
 */
public class BigImgPresenter extends RelativeLayout implements View.OnClickListener,DownLoadFile.DownloadFileListener,ImagePagerAdapter.DownLoadPrompt {
    private static final String TAG = "BigImgPresenter";
    @Bind(R.id.bigpic_viewPager)   ImageShowViewPager viewPager;
    @Bind(R.id.bigpic_pageNum)     TextView pageNum;
    @Bind(R.id.bigPic_saveImg)     TextView bigPicSaveImg;//保存图片
    @Bind(R.id.bigPic_cancel)      TextView bigPicCancel;//取消
    @Bind(R.id.bigPic_downLoadPrompt) LinearLayout bigPicDownLoadPrompt;//下载提示框

    private LayoutInflater inflater;
    private String currentImgUrl;
    private static final int DOWNLOAD_SUCCESS = 0;
    private static final int DOWNLOAD_FAIL = 1;

    PicSelectListener changePageCallBack;//改变大图浏览状态监听


    Context context;
    List<String> imgsUrl;
    private String pageFrom;//哪个页面进入的
    private String currentNum;//当前图片的位置

    /**
     * With the XML constructors the list starts empty and the index is "0", so the counter reads
     * "1/0" until other data arrives.
     */
    public BigImgPresenter(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.imgsUrl = new ArrayList<String>();
        this.currentNum = "0";
        inflater = LayoutInflater.from(context);
        initView();
        //引用热修复Hack类，避免类被预校验
        Class<Hack> hackClass = Hack.class;
    }

    public BigImgPresenter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.imgsUrl = new ArrayList<String>();
        this.currentNum = "0";
        inflater = LayoutInflater.from(context);
        initView();
        //引用热修复Hack类，避免类被预校验
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * imgsUrl and currentNum must be non-null, and currentNum must be a decimal integer. initView
     * parses it with Integer.parseInt, which throws on anything else.
     */
    public BigImgPresenter(Context context,List<String> imgsUrl,String pageFrom,String currentNum){
        super(context);
        this.context=context;
        inflater = LayoutInflater.from(context);
        this.imgsUrl=imgsUrl;
        this.pageFrom=pageFrom;
        this.currentNum=currentNum;
        initView();
        //引用热修复Hack类，避免类被预校验
        Class<Hack> hackClass = Hack.class;
    }


    //下载消息处理器
    private Handler handler = new BigImgHandler(this);

    /**
     * Inflating must come before ButterKnife.bind so the bound ids exist. The adapter is set
     * before setCurrentItem so the pager has pages to move to.
     */
    private void initView() {
        PrintLog.printDebug(TAG,"初始化布局文件");
        inflater.inflate(R.layout.activity_big_image, this);
        ButterKnife.bind(this);
        AutoUtils.auto(this);
        ImagePagerAdapter adapter = new ImagePagerAdapter(context,imgsUrl);
        adapter.setPageFrom(pageFrom);
        adapter.setDownLoadPrompt(this);
        viewPager.setAdapter(adapter);
        // The int addition runs before string concatenation. With currentNum "2" and five URLs,
        // 2+1 gives 3 and the text becomes "3/5".
        pageNum.setText(Integer.parseInt(currentNum)+1+"/"+imgsUrl.size()+"");
        viewPager.addOnPageChangeListener(new BigImgPageChangeListener(this) );
        viewPager.setCurrentItem(Integer.parseInt(currentNum));
        bigPicSaveImg.setOnClickListener(this);
        bigPicCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bigPic_saveImg://保存图片
                //截取字符串
                String imgName = currentImgUrl.substring(currentImgUrl.lastIndexOf('/') + 1, currentImgUrl.length());
                new DownLoadFile(context,this).downLoadFile(currentImgUrl,imgName);
                // The prompt is hidden as soon as the download starts, without waiting for it to
                // succeed or fail.
                bigPicDownLoadPrompt.setVisibility(GONE);
                break;
            case R.id.bigPic_cancel://取消
                bigPicDownLoadPrompt.setVisibility(GONE);
                break;
        }
    }

    /**
     * 下载失败回调
     */
    @Override
    public void downloadCallBack() {
        // Code 1 is the value of DOWNLOAD_FAIL, and BigImgHandler receives it as a message.
        handler.sendEmptyMessage(1);
    }

    /**
     * 下载总大小回调
     */
    @Override
    public void downFileTotalSizeBack() {


    }

    /**
     * 下载成功回调
     */
    @Override
    public void downComplete() {
        // Code 0 is the value of DOWNLOAD_SUCCESS, sent through the same handler as the failure
        // code.
        handler.sendEmptyMessage(0);
    }

    @Override
    public void showPrompt(String currentImgUrl) {
        // The URL is kept so that a later tap on save downloads the image whose prompt was shown.
        this.currentImgUrl=currentImgUrl;
        bigPicDownLoadPrompt.setVisibility(VISIBLE);
    }

    @Override
    public void hideBigPicView() {
        // When no listener has been set, the close request from the adapter is dropped.
        if(changePageCallBack!=null){
            changePageCallBack.closePic();
        }
    }

    @Override
    public void setSelectSize(int currentNum, boolean isGreater) {
        // The position and flag from the adapter are passed on unchanged to the listener.
        if(changePageCallBack!=null){
            changePageCallBack.setSelectPics(currentNum, isGreater);
        }
    }

    /**
     * 显示文本序号
     */
    public void setShowPageNum(boolean isShow){
        // GONE rather than INVISIBLE, so the hidden counter takes up no space in the layout.
        if(isShow){
            pageNum.setVisibility(VISIBLE);
        }else{
            pageNum.setVisibility(GONE);
        }
    }


    /**
     * 设置改变图片传递位置的接口
     */
    public void setChangePageCallBack(PicSelectListener changePageCallBack){
        // Passing null turns off forwarding of both hideBigPicView and setSelectSize.
        this.changePageCallBack=changePageCallBack;
    }


}
