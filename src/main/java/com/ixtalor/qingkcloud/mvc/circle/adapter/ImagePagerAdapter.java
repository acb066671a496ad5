/*
 * Pages through a list of images full-screen in a ViewPager. Each page reads optional width and
 * height query values from its URL and clamps them to the screen width and a 1920-pixel height. It
 * then loads the picture with Picasso, either from a local file with a select overlay (pageFrom
 * choosePicList) or from the network with a long-press listener. Selection state lives in
 * selectList, one entry per image, and the host screen is reached through DownLoadPrompt.
 */
package com.ixtalor.qingkcloud.mvc.circle.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.circle.views.TouchImageView;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片浏览适配器
 */
public class ImagePagerAdapter extends PagerAdapter {
    /**
     * log tag
     */
    private static final String TAG = "ImagePagerAdapter";
    /**
     * context, pageFrom, selectList and downLoadPrompt are package-visible, so the listener and
     * callback classes built with this adapter can read them.
     */
    Context context;
    private List<String> imgsUrl;
    String pageFrom;
    ArrayList<String> selectList;
    DownLoadPrompt downLoadPrompt;

    /**
     * 构造函数
     *
     * @param context
     * @param imgsUrl
     */
    public ImagePagerAdapter(Context context, List<String> imgsUrl) {
        this.context = context;
        this.imgsUrl = imgsUrl;
        // Every image starts selected: one true string per URL, indexed by page position.
        selectList = new ArrayList<String>();
        for (int i = 0; i < imgsUrl.size(); i++) {
            selectList.add(i, "true");
        }
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public int getCount() {
        return (imgsUrl == null) ? 0 : imgsUrl.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so identity is the match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.bigpic_layout, container, false);
        TouchImageView imageView = (TouchImageView) view.findViewById(R.id.bigpic_imgView);
        RelativeLayout selectLayout = (RelativeLayout) view.findViewById(R.id.bigPic_selectLayout);
        ImageView checkView = (ImageView) view.findViewById(R.id.bigPic_checkView);
        String url = imgsUrl.get(position);
        int imgWidth = 0, imgHeight = 0;
        String imgUrl;
        // Only URLs whose query holds both width= and height= are parsed. Other URLs are loaded as
        // given with size 0, which means no resize.
        if (!CommonUtils.isEmpty(url) && url.contains("?") && url.contains("width=") && url.contains("height=")) {
            String[] strs = url.split("\\?");
            imgUrl = strs[0];
            if (strs.length > 1) {
                // Width has to be the first query parameter and height the second to be read. For
                // example, a.jpg?width=1440&height=2560 gives 1440 and 2560.
                String[] lengths = strs[1].split("&");
                if ("width".equals(lengths[0].split("=")[0])) {
                    imgWidth = Integer.parseInt(lengths[0].split("=")[1]);
                }
                if ("height".equals(lengths[1].split("=")[0])) {
                    imgHeight = Integer.parseInt(lengths[1].split("=")[1]);
                }
                int screenWidth = CommonUtils.getScreenWidth(context);
                // When the image is too wide, height scales by the same ratio. On a 1080 screen,
                // 1440x2560 becomes 1080x1920, since 2560*1080/1440 is 1920 in integer division.
                if (imgWidth > screenWidth) {
                    imgHeight = imgHeight * screenWidth / imgWidth;
                    imgWidth = screenWidth;
                }
                // When the image is too tall, width scales down so that height is 1920; for
                // example, 800x3840 becomes 400x1920.
                if (imgHeight > 1920) {
                    imgWidth = imgWidth * 1920 / imgHeight;
                    imgHeight = 1920;
                }
            }
        } else {
            imgUrl = url;
        }
        // Local pictures being chosen get a checkbox overlay; any other page is treated as a
        // network image.
        if ("choosePicList".equals(pageFrom)) {
            loadUrlFromStorage(imgUrl, imgWidth, imgHeight, imageView);
            PrintLog.printDebug(TAG, "设置选中====图片的尺寸的大小");
            // The check icon is 55 design pixels, scaled separately for width and height, and
            // centered in its layout.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (55 * AutoUtils.getPercentWidth1px()), (int) (55 * AutoUtils.getPercentHeight1px()));
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            checkView.setLayoutParams(params);

            selectLayout.setVisibility(View.VISIBLE);
            // The icon and theme background follow the stored state for this position each time
            // the page is built.
            if ("true".equals(selectList.get(position))) {
                checkView.setImageDrawable(context.getResources().getDrawable(R.mipmap.zt_paike_checked));
                CommonUtils.setThemeCheckViewBackground(context, checkView);
            } else {
                checkView.setImageDrawable(context.getResources().getDrawable(R.mipmap.bt_paike__unchecked));
                CommonUtils.setThemeCheckViewBackground(context, checkView, 0);
            }
            //选择图片
            selectLayout.setOnClickListener(new ImageSelectClickListener(this, position, checkView));
        } else {
            loadUrlFromNet(imgUrl, imgWidth, imgHeight, imageView);
            // The long-press listener gets the original URL, query included.
            imageView.setOnLongClickListener(new ImageLongClickListener(this, url));
        }
        // Double tap is wired for both kinds of page.
        imageView.setOnDoubleTapListener(new ImageTapListener(this));

        // The view is added to the container and returned as the page key, which destroyItem later
        // removes.
        container.addView(view);
        return view;
    }

    private void loadUrlFromStorage(String url, int imgWidth, int imgHeight, ImageView imageView) {
        // With a known size, the image is resized to the parsed values scaled by AutoUtils and
        // center-cropped; otherwise it loads at natural size. Each path uses its own callback
        // class.
        if (imgWidth > 0 && imgHeight > 0) {
            Picasso.with(context).load(new File(url)).placeholder(R.mipmap.singlepicdefault)
                    .error(R.mipmap.singlepicdefault).resize((int) (imgWidth * AutoUtils.getPercentWidth1px()),
                    (int) (imgHeight * AutoUtils.getPercentHeight1px())).centerCrop()
                    .config(Bitmap.Config.RGB_565).into(imageView, new LocalImageCallback(this));
        } else {
            Picasso.with(context).load(new File(url)).placeholder(R.mipmap.singlepicdefault)
                    .error(R.mipmap.singlepicdefault).config(Bitmap.Config.RGB_565).into(imageView, new LocalImageLoadCallback(this));
        }
    }

    /**
     * 从网络加载图片
     *
     * @param url
     * @param imgWidth
     * @param imgHeight
     * @param imageView
     */
    private void loadUrlFromNet(String url, int imgWidth, int imgHeight, ImageView imageView) {
        PrintLog.printDebug("ImagePagerAdapter", "==url:==" + url);
        // Empty URLs load nothing, leaving the image view as inflated.
        if (!CommonUtils.isEmpty(url)) {
            if (imgWidth > 0 && imgHeight > 0) {
                Picasso.with(context).load(url).placeholder(R.mipmap.singlepicdefault).error(R.mipmap.singlepicdefault)
                        .resize((int) (imgWidth * AutoUtils.getPercentWidth1px()),
                                (int) (imgHeight * AutoUtils.getPercentHeight1px())).centerCrop()
                        .config(Bitmap.Config.RGB_565).into(imageView, new NetworkImageCallback(this));
            } else {
                // Without a size, a BitmapScaleTransformation built with this adapter is applied
                // instead of resize.
                Picasso.with(context).load(url).placeholder(R.mipmap.singlepicdefault).error(R.mipmap.singlepicdefault)
                        .transform(new BitmapScaleTransformation(this)).config(Bitmap.Config.RGB_565).into(imageView, new NetworkImageLoadCallback(this));
            }
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setDownLoadPrompt(DownLoadPrompt downLoadPrompt) {
        this.downLoadPrompt = downLoadPrompt;
    }

    public void setPageFrom(String pageFrom) {
        this.pageFrom = pageFrom;
    }

    /**
     * Callbacks to the screen hosting the pager; the adapter only stores the instance given to
     * setDownLoadPrompt.
     */
    public interface DownLoadPrompt {
        public void showPrompt(String str);

        public void setSelectSize(int size, boolean flag);

        public void hideBigPicView();
    }
}
