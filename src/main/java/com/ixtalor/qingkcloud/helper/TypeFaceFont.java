/*
 * Lazily creates one shared holder and loads the iconfont.ttf icon font from assets once, guarded
 * by a class lock with a second null check. The context is used only on that first call; later
 * calls return the same instance and typeface.
 */
package com.ixtalor.qingkcloud.helper;

import android.content.Context;
import android.graphics.Typeface;

/**
 * <p>矢量图字体工具类<p/>
 */
public class TypeFaceFont  {
    //矢量图
    private static Typeface iconfont;

    private static TypeFaceFont mInstance;

    public static TypeFaceFont getInstance(Context mContext) {
        {
            if (mInstance == null) {
                synchronized (TypeFaceFont.class) {
                    if (mInstance == null) {
                        mInstance = new TypeFaceFont();
                        //加载assets中的TTF矢量图字体文件
                        iconfont = Typeface.createFromAsset(mContext.getAssets(), "iconfont.ttf");
                    }
                }
            }
            return  mInstance;
        }
    }


    public Typeface getIconfont() {
        return iconfont;
    }

    /**
     * Writes the static field, so every later getIconfont call returns the new typeface.
     */
    public void setIconfont(Typeface iconfont) {
        TypeFaceFont.iconfont = iconfont;
    }

}
