/*
 * Keeps a single patch jar for this app version under the app's private files directory and
 * refreshes it from the server. getPatch reads the version of the jar already stored through
 * getVersion and sends it to the server. When the reply carries a patch URL, it hands that URL to
 * downLoadPatch. downLoadPatch fetches the file asynchronously with OkHttp, clears the patch
 * directory, writes the jar named after the reported version, passes it to Nuwa.loadPatch and sets
 * the patch flag on AppContext. The directory path in patchDownLoadDir is the state all these
 * steps share.
 */
package com.ixtalor.qingkcloud.helper;

import android.content.Context;

import cn.jiajixin.nuwa.Nuwa;

import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.general.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class PatchUtil {

    //补丁目录按版本号区分，如 app/qkclound/patch/520
    static String patchDownLoadDir=("app/qkclound/patch/"+"5.2.0.1".substring(0,5)).replaceAll("\\.","");
    static String TAG="PatchUtil";
    /**
     * Returns the stored patch version: the name, minus ".jar", of the first entry listFiles
     * reports in the patch directory. It returns "" when the directory is new or empty, when that
     * entry is not a jar, or when anything throws; a stored 7.jar gives "7". In the directory
     * path, substring(0,5) keeps "5.2.0" and removing every dot yields the "520" folder.
     */
    private static String getVersion(Context context) {
        String version="";
        try{
            File file=new File(context.getFilesDir().getAbsolutePath()+"/"+patchDownLoadDir);
            // On first run the directory tree is created and the empty version is returned, so the
            // request goes out without patchVersion.
            if(!file.exists()){
                file.mkdirs();
                file.createNewFile();
            }else{
                if(file.isDirectory()&&file.listFiles().length>0){
                    File patchFile=file.listFiles()[0];
                    if(patchFile.getName().endsWith(".jar")){
                        version=patchFile.getName().replace(".jar","");
                    }
                }

            }
        }catch (Exception e){
            PrintLog.printError(TAG,"创建patch文件失败:"+e.getMessage());
        }
        return version;
    }


    /**
     * 获取patch
     * @param context
     */
    public static void getPatch(final Context context){
        final String fileName=getVersion(context);
        PrintLog.printError(TAG,"fileName:"+fileName);
        Map<String, String> param = new HashMap<>();
        param.put("model","common");
        param.put("method", "patch");
        // An empty version leaves patchVersion out of the request instead of sending an empty
        // value.
        if(!CommonUtils.isEmpty(fileName)){
            param.put("patchVersion",fileName);
        }
        // Only loadString acts on the reply; the other three callbacks do nothing.
        new DataSource(param,context).requestString(new ListLoadCallback() {
            @Override
            public void loadList(List list) {

            }

            @Override
            public void loadString(String results) {
                // The reply is nested: ret and body sit inside the results node, and the URL and
                // version sit inside body.
                results = GsonUtils.getNoteJsonString(results, "results");
                String ret = GsonUtils.getNoteJsonString(results, "ret");
                // A ret of 101 means the server has no newer patch, and an empty ret also ends
                // here without a download; any other value is read as carrying a patch.
                if(ret.equals("101")){
                    PrintLog.printError(TAG,"没有最新的patch包");
                }else if(!"".equals(ret)){
                    String body = GsonUtils.getNoteJsonString(results, "body");
                    String patchUrl = GsonUtils.getNoteJsonString(body, "patch");
                    String patchFileName = GsonUtils.getNoteJsonString(body, "patchVersion");
                    //去掉返回值中的中英文引号
                    if(!CommonUtils.isEmpty(patchUrl)){
                        patchUrl=patchUrl.replaceAll("“","").replaceAll("”","").replaceAll("\"","");
                    }
                    if(!CommonUtils.isEmpty(patchFileName)){
                        patchFileName=patchFileName.replaceAll("“","").replaceAll("”","").replaceAll("\"","");
                    }
                    PrintLog.printError(TAG,"patchUrl地址:"+patchUrl+"-- patchFileName:"+patchFileName);
                    // Without a URL nothing is downloaded, so the stored jar and its version stay
                    // as they are.
                    if(!CommonUtils.isEmpty(patchUrl)){
                        downLoadPatch(context,patchUrl,patchFileName);
                    }else{
                        PrintLog.printError(TAG,"patchUrl地址为空");
                    }
                }

            }

            @Override
            public void retLoad(String retString) {

            }

            @Override
            public void systemError(Request request, String message, Exception e) {

            }
        });
    }


    /**
     * 下载patch
     * @param context
     * @param patchUrl
     * @param fileName
     */
    public static void downLoadPatch(final Context context,String patchUrl, final String fileName){
            Request request = new Request.Builder().url(patchUrl).build();
            Call call = OkHttpUtils.getInstance().getOkHttpClient().newCall(request);
            // enqueue returns at once and runs the request on OkHttp's dispatcher thread, so
            // getPatch's caller goes on before the patch is stored or loaded.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A network failure only logs, and the stored patch stays because deletion
                    // happens only after a successful response.
                    PrintLog.printError("AppContext:", "onFailure");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        // A non-2xx status closes the response and returns before anything on disk
                        // is removed.
                        if (!response.isSuccessful()) {
                            PrintLog.printError(TAG,"下载失败: " + response.code());
                            response.close();
                            return;
                        }
                        PrintLog.printError("AppContext:", "文件下载....");
                        String path = "";
                        // Old files are cleared first so the new jar is the only file left for
                        // getVersion to read next time. A failed delete is logged and the download
                        // still goes ahead.
                        try {
                            //删除已下载好的文件
                            File file = new File(context.getFilesDir().getAbsolutePath()+"/"+patchDownLoadDir);
                            deleteFile(file);
                        } catch (Exception e) {
                            PrintLog.printError(TAG,"删除文件失败: " + e.getMessage());
                        }

                        byte[] buffer = new byte[2048];
                        int is_ok = 0;
                        path = context.getFilesDir().getAbsolutePath()+"/"+patchDownLoadDir;
                        InputStream is = response.body().byteStream();
                        // The name is the server's patchVersion plus .jar, which getVersion later
                        // strips back to the version sent in the next request.
                        File file1=new File(path, fileName+".jar");
                        FileOutputStream fos = new FileOutputStream(file1);
                        // The body is copied in 2048-byte chunks; is_ok holds each read's byte
                        // count, and -1 marks the end of the stream.
                        while ((is_ok = is.read(buffer)) != -1) {
                            fos.write(buffer, 0, is_ok);
                        }
                        fos.flush();
                        PrintLog.printError(TAG,"文件下载成功:"+file1.getAbsolutePath());
                        // The patch is loaded only after the whole body is written and flushed,
                        // and the AppContext flag is set only when an instance exists.
                        Nuwa.loadPatch(context,file1.getAbsolutePath());
                        if(AppContext.getInstance()!=null){
                            AppContext.getInstance().setHasPatch(true);
                        }
                    } catch (Exception e) {
                        PrintLog.printError(TAG,"下载失败: " + e.getMessage());
                    }

                }
            });
    }


    /**
     * Recursively deletes every file under the given path but leaves directories in place,
     * including the patch directory itself, so the download can write straight into it.
     */
    static void deleteFile(File file){
        if (file.isFile()){
            file.delete();
        }else{
            for(String f:file.list()){
                deleteFile(new File(file.getAbsolutePath()+"/"+f));
            }
        }
    }
}
