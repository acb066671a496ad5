/*
 * Offers four choices: take a photo with the camera, pick from the ChoosePicActivity album, choose
 * from HotHeadActivity, or cancel. Each of the three image choices dismisses the dialog and then
 * starts its screen for a result on the hosting Activity, under its own request code. The
 * constructors inflate the layout and route every option to onClick. selectNum, type and
 * customerImg are only read when the intent is built, so they must be set before the user taps.
 * For the camera, the chosen output file is kept in static fields so it stays reachable after the
 * dialog is gone.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.paike.ChoosePicActivity;
import com.ixtalor.qingkcloud.mvc.personal.HotHeadActivity;

import java.io.File;

/**
 * 拍照或相册中选择图片的dialog
 */
public class PhotoDialog extends Dialog implements View.OnClickListener{
    /**
     * 图片保存的地址
     */
    public static String fileName;
    /**
     * Set together with fileName and dataBaseUri on each camera tap; because they are static, a
     * later tap from any instance overwrites earlier values.
     */
    public static String path;
    public static Uri   dataBaseUri;
    /**
     * 调取相册的代号
     */
    public static final  int CHOOSE_PIC_CODE = 1;
    /**
     * 拍照得到图片的代号
     */
    public static final int TAKE_PHOTOS      = 2;
    /**
     * 热门头像返回代号
     */
    public static final int HOT_HEAD_IMG     = 3;
    /**
     * 布局加载器
     */
    private LayoutInflater mInflater;
    /**
     * Hosting activity; results of every screen launched here come back to its onActivityResult
     * under the codes above.
     */
    private Activity context;
    /**
     * 页面类型
     */
    private String type;
    /**
     * 热门头像选择控件
     */
    private TextView hotHeadView;
    /**
     * 可以选择图片的数量
     */
    private int selectNum = 0;
    /**
     * Passed unchanged as the "selectNum" extra to the album picker; stays 0 if never set.
     */
    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }
    /**
     * 用户头像图片地址
     */
    private String customerImg;
    /**
     * Sent as the "select_hot_img" extra to HotHeadActivity; null if not set before the tap.
     */
    public void setCustomerImg(String customerImg) {
        this.customerImg = customerImg;
    }
    private static final String TAG = "PhotoDialog";
    /**
     * initView runs inside every constructor, so hotHeadView exists as soon as construction
     * returns and showHotImg can be called at once.
     */
    public PhotoDialog(Activity _context) {
        super(_context);
        this.context  = _context;
        this.mInflater = LayoutInflater.from(context);
        initView();
        Hack.class.getClass();
    }
    public PhotoDialog(Activity context,int themeResId) {
        super(context,themeResId);
        this.context  = context;
        this.mInflater = LayoutInflater.from(context);
        initView();
        Hack.class.getClass();
    }

    protected PhotoDialog(Activity context,boolean flag, DialogInterface.OnCancelListener listener) {
        super(context, flag, listener);
        this.context  = context;
        this.mInflater = LayoutInflater.from(context);
        initView();
        Hack.class.getClass();
    }

    /**
     * Forwarded as the "pageType" extra when the album is opened; null if never set.
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * 加载布局文件
     */
    private void initView(){
        View layout = mInflater.inflate(R.layout.dialog_paike,null);//加载弹出框的布局
        setContentView(layout);
        setCanceledOnTouchOutside(true);//点击外部消失
        ButterKnife.bind(context);
        //注册各种控件的事件
        layout.findViewById(R.id.join_paiZhao).setOnClickListener(this);
        layout.findViewById(R.id.join_xiangCe).setOnClickListener(this);
        hotHeadView = (TextView) layout.findViewById(R.id.join_hotHeadImg);
        hotHeadView.setOnClickListener(this);
        layout.findViewById(R.id.join_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.join_cancel://取消事件
                dismiss();
                break;
            case R.id.join_paiZhao://点击拍照图片事件
                // The dialog is closed before the camera starts, so it is no longer showing when
                // the user comes back.
                dismiss();
                //拍照事件
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                String filePath = AppConfig.DEFAULT_SAVE_IMAGE_PATH;
                // If external storage is not mounted, any sdcard0 segment in the default path is
                // swapped for sdcard1; a path without that segment passes through unchanged.
                if(!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
                    filePath = filePath.replace("sdcard0","sdcard1");
                /**
                 * 图片名称以当前时间为基准
                 */
                fileName = System.currentTimeMillis() + ".jpg";
                File dirs=new File(filePath);
                if(!dirs.exists()){
                    dirs.mkdirs();
                }
                // The name comes from the clock, so a tap at millisecond 1234 gives "1234.jpg"
                // inside dirs, which is created first if it was missing.
                File file=new File(dirs, fileName);
                dataBaseUri = Uri.fromFile(file);
                path = file.getPath();
                intent.putExtra("orientation",0);
                // EXTRA_OUTPUT asks the camera app to write the full-size image to this URI; path
                // holds the same location as a plain file path.
                intent.putExtra(MediaStore.EXTRA_OUTPUT,dataBaseUri);
                context.startActivityForResult(intent, TAKE_PHOTOS);
                break;
            case R.id.join_xiangCe://点击相册图片事件
                dismiss();
                Intent toChoosePicIntent = new Intent(context, ChoosePicActivity.class);
                toChoosePicIntent.putExtra("selectNum",selectNum);
                toChoosePicIntent.putExtra("pageType", type);
                context.startActivityForResult(toChoosePicIntent, CHOOSE_PIC_CODE);
                break;
            case R.id.join_hotHeadImg://点击热门头像事件
                PrintLog.printDebug(TAG, "打开热门头像");
                dismiss();
                Intent intent_hot = new Intent(context, HotHeadActivity.class);
                intent_hot.putExtra("select_hot_img",customerImg);
                // Request code 3 lets the host tell this result apart from album (1) and camera
                // (2) results.
                context.startActivityForResult(intent_hot,HOT_HEAD_IMG);
                break;
        }
    }

    /**
     * 是否加载热门头像选择控件
     * @param isHot 是否显示
     */
    public void showHotImg(boolean isHot) {
        // When hidden the view uses GONE rather than INVISIBLE, so it also takes up no space in
        // the layout.
        if (isHot==true){
            hotHeadView.setVisibility(View.VISIBLE);
        }else {
            hotHeadView.setVisibility(View.GONE);
        }
    }
}
