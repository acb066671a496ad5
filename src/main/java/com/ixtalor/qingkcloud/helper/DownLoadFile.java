/*
 * Downloads a remote file to local storage in two ways and reports progress through a listener
 * whose callbacks take no arguments, so listeners read this object's public fields instead.
 * download(path) blocks the calling thread on an HttpURLConnection, saves the body as an .apk and
 * updates totalSize, downLoadFileSize, downDescription and updateFile as it reads.
 * downLoadFile(url, fileName) queues an OkHttp call and writes the body into the configured save
 * directory. It then asks the media scanner to index the file and starts an activity to open it,
 * using the Context from the two-argument constructor. downloadCallBack signals both progress and
 * failure.
 */
package com.ixtalor.qingkcloud.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.ixtalor.qingkcloud.general.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载文件  将文件的下载进度告诉使用者
 */
public class DownLoadFile {

    private final static String TAG = "DownLoadFile";
    public File updateFile;// 下载的文件
    /**
     * Set from getContentLength, so it is -1 when the server sends no length.
     */
    public long totalSize;// 下载总大小
    public long downloadCount = 0;
    /**
     * A whole-number percentage such as "25%", or "" while the total is unknown.
     */
    public String downDescription;// 下载进度
    public long downLoadFileSize;// 已下载的总长度
    public DownloadFileListener downloadFileListener;
    /**
     * Only the two-argument constructor sets this, and downLoadFile needs it for the broadcast and
     * the activity start.
     */
    Context context;

    public interface DownloadFileListener {

        /**
         * Also fired on failure, so a listener cannot tell the two apart from the call alone.
         */
        public void downloadCallBack();  //更新进度回调 和 下载失败回调

        public void downComplete();      //下载完成 回调

        public void downFileTotalSizeBack();  //显示总数 回调
    }

    public void setDownloadFileListener(DownloadFileListener downloadFileListener) {
        this.downloadFileListener = downloadFileListener;
    }

    public DownLoadFile() {
    }

    public DownLoadFile(Context context, DownloadFileListener downloadFileListener) {
        this.context = context;
        this.downloadFileListener = downloadFileListener;
    }


    /**
     * Does network I/O on the caller's thread, which Android forbids on the main thread.
     */
    public void download(String path) {
        URL url = null;
        HttpURLConnection conn = null;
        InputStream is = null;
        FileOutputStream fileOutputStream = null;
        try {
            url = new URL(path);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestProperty("User-Agent", "PacificHttpClient");
            conn.setConnectTimeout(10 * 1000);
            conn.setReadTimeout(20 * 1000);
            int resopnseCode = conn.getResponseCode();
            // Only 404 is rejected here; for other error codes getInputStream throws and the catch
            // below handles it.
            if (resopnseCode == 404) {
                throw new Exception("fail!");
            } else {
                is = conn.getInputStream();
                totalSize = conn.getContentLength();
                if (downloadFileListener != null) {
                    PrintLog.printError(TAG, "-----执行回调方法  显示总数");
                    downloadFileListener.downFileTotalSizeBack();
                }

                String fileName = path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf("."));

                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    File backFilePath = new File(Environment.getExternalStorageDirectory(),
                            "app/download/");
                    if (!backFilePath.exists()) {
                        backFilePath.mkdirs();
                        backFilePath.createNewFile();
                    }
                    updateFile = new File(backFilePath.getPath(), fileName + ".apk");
                }
                // false means any earlier file of the same name is overwritten, not appended to.
                fileOutputStream = new FileOutputStream(updateFile, false);
                byte buffer[] = new byte[4 * 1024];
                int readsize = 0;
                while ((readsize = is.read(buffer)) > 0) {
                    fileOutputStream.write(buffer, 0, readsize);
                    downLoadFileSize += readsize;// 随时记录已经下载的文件长度
                    PrintLog.printDebug(TAG, "===downLoadFileSize==" + downLoadFileSize + "==totalSize:=" + totalSize
                            + "=====" + (totalSize > 0 ? (downLoadFileSize * 100) / totalSize : 0));
                    // Multiplies before dividing to keep integer precision: 262144 of 1048576
                    // bytes gives 26214400 / 1048576 = 25, so "25%".
                    downDescription = totalSize > 0 ? ((downLoadFileSize * 100) / totalSize) + "%" : "";
                    PrintLog.printDebug(TAG, "==GENG更新进度 =" + downDescription);
                    if (CommonUtils.isEmpty(downDescription)) {
                        downDescription = "";
                    }
                    if (downloadFileListener != null) {
                        // Progress is reported while below the total; downComplete fires only when
                        // the count lands exactly on the total.
                        if (downLoadFileSize < totalSize) {
                            PrintLog.printError(TAG, "执行回调方法  更新进度条" + downDescription);
                            downloadFileListener.downloadCallBack();
                        } else if (downLoadFileSize == totalSize) {
                            PrintLog.printError(TAG, "下载完成" + downDescription);
                            downloadFileListener.downComplete();
                        }
                    }

                }
                // With an unknown length the loop never reaches the total, so completion is
                // signalled once after the stream ends.
                if (downloadFileListener != null && totalSize <= 0) {
                    PrintLog.printError(TAG, "下载完成" + downDescription);
                    downloadFileListener.downComplete();
                }
            }

        } catch (Exception e) {
            // Failures are only logged; the listener hears nothing.
            PrintLog.printError(TAG, e.getMessage());

        } finally {
            // Runs on success and failure alike, releasing the connection and both streams.
            if (conn != null) {
                conn.disconnect();
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }


    /**
     * 下载文件
     *
     * @param url
     * @param fileName
     */
    public void downLoadFile(final String url, String fileName) {
        if (!CommonUtils.isEmpty(fileName)) {
            // Strips a query only when all three markers are present, e.g.
            // "pic.jpg?width=80&height=60" becomes "pic.jpg".
            if (fileName.contains("?") && fileName.contains("width") && fileName.contains("height")) {
                fileName = fileName.substring(0, fileName.indexOf("?"));
            }
        } else {
            // An empty name falls back to the current time in milliseconds, which has no
            // extension.
            fileName = String.valueOf(System.currentTimeMillis());
        }
        // A final copy is needed because the anonymous callback below captures it.
        final String finame = fileName; // 文件名
        Request request = new Request.Builder().url(url).build(); //创建一个Request
        final Call call = OkHttpUtils.getInstance().getOkHttpClient().newCall(request);
        //new call
        call.enqueue(new Callback()

        {
            // OkHttp calls this on its own thread for connection-level failures; the listener gets
            // the shared progress/failure callback.
            @Override
            public void onFailure(Call call, IOException e) {
                PrintLog.printError("AppContext:", "onFailure");
                if (downloadFileListener != null) {
                    downloadFileListener.downloadCallBack();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                /**
                 * 下载完成后出现异常时不再回调失败
                 */
                boolean isRefreshFiles = false;
                try {
                    // A non-2xx status is turned into an exception so it takes the same failure
                    // path as I/O errors.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    PrintLog.printError(
                            "AppContext:", "文件下载....");
                    InputStream is = null;

                    byte[] buf = new byte[2048];
                    int len = 0;
                    FileOutputStream fos = null;

                    String saveDir = AppConfig.DEFAULT_SAVE_FILE_PATH;
                    // When external storage is not mounted, the path is redirected by replacing
                    // "sdcard0" with "sdcard1".
                    if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        saveDir = saveDir.replace("sdcard0", "sdcard1");
                    }
                    File dir = new File(saveDir);
                    // 下载路径
                    try {
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        File file = new File(dir, finame);
                        // A failed delete is only logged; writing still goes ahead, and the
                        // FileOutputStream opened below truncates any existing file.
                        if (file.exists()) {
                            PrintLog.printDebug(TAG, "==删除原文件 ==");
                            file.delete();
                        }
                    } catch (Exception e) {
                        PrintLog.printError(TAG, "删除文件失败: " +e.getMessage());
                    }


                    is = response.body().byteStream();
                    File file = new File(dir, finame);
                    fos = new FileOutputStream(file);
                    // read returns -1 at end of body; each chunk is at most 2048 bytes.
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }

                    fos.flush();
                    //更新完成回调
                    if (downloadFileListener != null) {
                        downloadFileListener.downComplete();
                    }
                    // Set after downComplete so that errors from the scan broadcast or the file
                    // opening do not also report a failure.
                    isRefreshFiles = true;


                    // 通知图库更新
                    Intent scannerIntent = new Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    PrintLog.printDebug(TAG, "finame:" + file.getName());
                    scannerIntent.setData(Uri.fromFile(file));
                    // Asks the media scanner to index the new file so gallery apps can see it.
                    context.sendBroadcast(scannerIntent);
                    PrintLog.printDebug(TAG, "更新图库。。。。");
                    is.close();
                    fos.close();


                    //打开文件
                    Intent openFileIntent = OpenFile.openFile(file.getAbsolutePath());
                    // OpenFile may return no intent, in which case the file is saved but not
                    // opened.
                    if (openFileIntent != null) {
                        context.startActivity(openFileIntent);
                    }


                } catch (Exception e) {
                    PrintLog.printError(TAG, "下载失败: " + e.getMessage());
                    // Reports failure only if completion has not already been signalled.
                    if (downloadFileListener != null && !isRefreshFiles) {
                        downloadFileListener.downloadCallBack();
                    }
                }
            }
        });
    }
}
