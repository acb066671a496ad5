/*
 * Scans the device's external image store, newest first by date taken, into ChoosePicActivity's
 * shared collections. dataList gets every picture whose size reads as positive, mDirPaths gets
 * each distinct parent folder name, and folderMap maps each name to its pictures. After the cursor
 * is read, an "all" entry pointing at dataList is added and message 1 goes to myHandler, which
 * ChoosePicHandler handles by building the grid. All folder state is filled before that message
 * because the handler reads it directly.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.database.Cursor;
import android.provider.MediaStore;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.bean.ImgBean;
import com.ixtalor.qingkcloud.helper.FilePathUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

 class ImageLoadTask implements Runnable {
    final ChoosePicActivity activity;

    ImageLoadTask( ChoosePicActivity activity ) {
        this.activity = activity;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void run() {
        String[] projection = new String[]{"_id", "_data"};
        // The empty selection string applies no filter, so every image row is returned.
        Cursor mCursor = MediaStore.Images.Media.query(this.activity.getContentResolver(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, "", null, "datetaken DESC");
        if (mCursor != null) {
            // With no pictures it shows a toast and returns without sending the message.
            if (mCursor.getCount() == 0) {
                ToaskShow.showToast(this.activity, "您的图库中暂无图片", 0);
                return;
            }
            while (mCursor.moveToNext()) {
                String path = mCursor.getString(mCursor.getColumnIndex("_data"));
                // Path and thumbnail both come from the _data column, so each bean's thumbnail is
                // the image file itself.
                String imgPath = mCursor.getString(mCursor.getColumnIndex("_data"));
                ImgBean bean = new ImgBean();
                bean.setImgPath(path);
                bean.setThumbnails_img(imgPath);
                bean.setAddFlag(false);
                bean.setUploadComplete(false);
                bean.setSelected(false);
                int[] imgSize = FilePathUtils.getPictureSize(path);
                // Pictures whose width or height reads as zero or less are left out of every list.
                if (imgSize[0] > 0 && imgSize[1] > 0) {
                    bean.setWidth(imgSize[0]);
                    bean.setHeight(imgSize[1]);
                    this.activity.dataList.add(bean);
                    File file = new File(path);
                    File parentFile = file.getParentFile();
                    // A file without a parent directory stays in dataList but joins no folder.
                    if (parentFile == null) {
                        continue;
                    } else {
                        String parentItem = parentFile.getName();
                        // Folders are keyed by their last name segment only, so two directories
                        // with the same name share one entry.
                        if (this.activity.mDirPaths.contains(parentItem)) {
                            List<ImgBean> resultList = (List) this.activity.folderMap.get(parentItem);
                            resultList.add(bean);
                            this.activity.folderMap.put(parentItem, resultList);
                        } else {
                            this.activity.mDirPaths.add(parentItem);
                            List<ImgBean> newResultList = new ArrayList();
                            newResultList.add(bean);
                            this.activity.folderMap.put(parentItem, newResultList);
                        }
                    }
                }
            }
            mCursor.close();
            // "all" goes in at index 0 so it heads the folder list, and it maps to the dataList
            // object itself.
            this.activity.mDirPaths.add(0, "all");
            this.activity.folderMap.put("all", this.activity.dataList);
            this.activity.myHandler.sendEmptyMessage(1);
        }
    }
}
