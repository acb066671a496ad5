/*
 * Inflates a loading layout and starts its image's frame animation looping as soon as the view is
 * constructed. getInstance caches a single view, tied to the context it was most recently
 * requested with.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.zhy.autolayout.utils.AutoUtils;

public class LoadingPostView extends RelativeLayout {
   private static LoadingPostView instance;
   private LayoutInflater inflater;
   private Context myContext;

   public static synchronized LoadingPostView getInstance(Context context) {
      // Contexts are compared by identity, so asking with a different context replaces the cached
      // view, and alternating between two contexts builds a new view on every call.
      if (instance == null || instance.myContext != context) {
         instance = new LoadingPostView(context);
      }

      return instance;
   }

   public LoadingPostView(Context context) {
      super(context);
      this.myContext = context;
      this.initView();
      // Reference to the Nuwa hotfix marker class
      Class<Hack> hackClass = Hack.class;
   }

   private void initView() {
      this.inflater = LayoutInflater.from(this.myContext);
      this.inflater.inflate(R.layout.qingk_post_loading, this);
      ButterKnife.bind(this);
      ImageView imageView = (ImageView)this.findViewById(R.id.sdmtv_loading_image);
      // The cast requires the image's background to be an AnimationDrawable; setOneShot(false)
      // makes it repeat until stopped.
      AnimationDrawable anim = (AnimationDrawable)imageView.getBackground();
      anim.setOneShot(false);
      anim.start();
      AutoUtils.auto(this);
   }
}
