/*
 * A message handler for the join screen. Message 0 sizes and shows the bottom input part using the
 * stored keyboard height. Message 1 applies one image upload result to the matching picList entry
 * and appends that result to imgIds.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.ImgBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.zhy.autolayout.utils.AutoUtils;

class PicUploadHandler extends Handler {
    // outer instance
    final JoinActivity activity;

    PicUploadHandler(JoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0: // 设置输入框高度
                PrintLog.printDebug(BaseActivity.TAG, "延迟执行  加载页面成功  设置输入框高度 ");
                RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) activity.joinBottomPart.getLayoutParams();
                // The height is the stored keyboard height plus 80 units scaled by AutoUtils; for
                // example, 600 plus 80 × 1.5 gives 720 px.
                linearParams.height = (int) (JoinActivity.keyBoardHeight + 80f * AutoUtils.getPercentHeight1px());
                activity.joinBottomPart.setLayoutParams(linearParams);
                activity.joinBottomPart.setVisibility(View.VISIBLE);
                // SOFT_INPUT_ADJUST_NOTHING makes the keyboard cover the window instead of
                // resizing or panning the layout around the bottom part.
                activity.updateSoftInputMethod(activity, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                break;
            case 1: // 图片上传回调
                PrintLog.printDebug(BaseActivity.TAG, "上传数据成功 ");
                ImgBean imgBean;
                try {
                    // The bundle is expected to hold imgBean, position and fileName. position
                    // indexes picList, and a null imgBean marks a failed upload.
                    imgBean = (ImgBean) msg.getData().getSerializable("imgBean");
                    int position = msg.getData().getInt("position");
                    PrintLog.printDebug(BaseActivity.TAG, "handler position " + position);
                    String fileNames = msg.getData().getString("fileName");
                    PrintLog.printDebug(BaseActivity.TAG, "====dang钱的文件===" + fileNames);
                    ImgBean im = (ImgBean) activity.picList.get(position);
                    if (imgBean != null) {
                        String image_id = imgBean.getImage_id();
                        im.setImage_id(image_id);
                        im.setUploadComplete(true);
                        // imgIds gains one comma-ended entry per result; for example, a success
                        // with id "a1" followed by a failure gives "a1,error,".
                        activity.imgIds.append(image_id + ",");
                    } else {
                        im.setDrawableId(R.mipmap.pic_fabu_scshibai);
                        im.setUploadComplete(false);
                        activity.imgIds.append("error" + ",");
                    }
                    activity.adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                
                break;
            default:
                break;
        }
    }

}
