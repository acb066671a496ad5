/*
 * Uploads an image file with one shared OkHttpClient and maps the JSON reply to ImgBean, and can
 * also fetch a remote bitmap through Picasso. Both calls block the calling thread and catch every
 * exception, turning it into null.
 */
package com.ixtalor.qingkcloud.helper;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixtalor.qingkcloud.bean.ImgBean;
import com.squareup.picasso.Picasso;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 同步网络操作，须在工作线程调用
 */
public class HttpUtil {
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * 以 multipart 表单（file、width、height）上传图片，
     * 应答 {results:{ret,body:{image_id,thumbnails_img}}}（或直接为图片对象）解析为 ImgBean；失败返回 null
     */
    public static ImgBean uploadFiles(String url, File file, int width, int height) {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .addFormDataPart("width", String.valueOf(width))
                .addFormDataPart("height", String.valueOf(height))
                .build();
        try {
            // string() reads the whole response body and closes it. It runs before the status
            // check, so failed responses are read and closed as well.
            Response response = client.newCall(new Request.Builder().url(url).post(body).build()).execute();
            String text = response.body().string();
            if (!response.isSuccessful()) {
                return null;
            }
            JsonObject json = new JsonParser().parse(text).getAsJsonObject();
            // In a wrapped reply, a ret other than 100 is rejected, while a missing ret passes. A
            // reply without results is mapped as it stands. A missing body leaves json null, which
            // Gson maps to a null bean.
            if (json.has("results")) {
                json = json.getAsJsonObject("results");
                if (json.has("ret") && json.get("ret").getAsInt() != 100) {
                    return null;
                }
                json = json.getAsJsonObject("body");
            }
            ImgBean bean = new Gson().fromJson(json, ImgBean.class);
            // A reply that parses but has no image_id is treated as a failure.
            return bean == null || bean.getImage_id() == null ? null : bean;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Bitmap getBitmapFromNet(Context context, String url) {
        try {
            // Picasso's get loads synchronously and refuses to run on the main thread. That error
            // is caught here like any other and yields null.
            return Picasso.with(context).load(url).get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
