package com.ixtalor.qingkcloud.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * 按扩展名用系统应用打开文件（apk 即安装）
 */
public class OpenFile {
    private final Context context;

    public OpenFile(Context context) {
        this.context = context;
    }

    public void openFile(File file) {
        Intent intent = openFile(file.getPath());
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    /**
     * @return 打开该文件的 Intent，文件不存在时为 null
     */
    public static Intent openFile(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            return null;
        }
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                filePath.substring(filePath.lastIndexOf('.') + 1).toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Always set, so the returned intent can be started from any context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(file), type == null ? "*/*" : type);
        return intent;
    }
}
