/*
 * Compound view that shows a title, a date and body text, adjusting its layout according to a page
 * type string supplied at construction. Both constructors inflate the layout into this view, bind
 * the widget fields and then scale the tree with AutoUtils. setData fills the texts and toggles
 * visibility. The four-argument overload also wires a details button that opens
 * LiveDetailContentActivity, passing extra text.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.mvc.livebroadcast.LiveDetailContentActivity;
import com.zhy.autolayout.utils.AutoUtils;

public class IntroView extends RelativeLayout {
   Context context;

   @Bind(R.id.placeholderbottom)
   View placeholderbottom;
   @Bind(R.id.intro_timePart)
   LinearLayout introTimePart;
   private LayoutInflater inflater;
   @Bind(R.id.liveBroadTitle)
   TextView introTitle;
   @Bind(R.id.introDate)
   TextView introDateTextView;
   @Bind(R.id.liveBroadIntroContent)
   TextView introContentTextView;
   @Bind(R.id.introContent)
   RelativeLayout introContentLayout;
   @Bind(R.id.placeholder)
   View placeholder;
   @Bind(R.id.intro_timeImg)
   ImageView introTimeImg;
   @Bind(R.id.xiangqing_button)
   TextView xiangqingButton;
   /**
    * Stays null with the one-argument constructor, in which case setData only sets the texts; only
    * "snapDetailPage" and "subject" trigger layout changes.
    */
   private String pageType;

   public IntroView(Context context) {
      super(context);
      this.context = context;
      this.inflater = LayoutInflater.from(this.context);
      this.initView();
      // Reference to the Nuwa hotfix marker class
      Class<Hack> hackClass = Hack.class;
   }

   public IntroView(Context context, String pageType) {
      super(context);
      this.context = context;
      this.pageType = pageType;
      this.inflater = LayoutInflater.from(this.context);
      this.initView();
      Class<Hack> hackClass = Hack.class;
   }

   /**
    * Inflating with this as root attaches the children first, so bind can find their ids;
    * AutoUtils then runs over the bound tree.
    */
   private void initView() {
      this.inflater.inflate(R.layout.introlayout, this);
      ButterKnife.bind(this);
      AutoUtils.auto(this);
   }

   public void setData(String title, String date, String content) {
      this.introTitle.setText(title);
      this.introDateTextView.setText(date);
      this.introContentTextView.setText(content);
      // Comparing on the constant keeps a null pageType from throwing.
      if ("snapDetailPage".equals(this.pageType)) {
         this.introTimeImg.setVisibility(View.VISIBLE);
         // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the body text becomes 14sp.
         this.introContentTextView.setTextSize(2, 14.0F);
      } else if ("subject".equals(this.pageType)) {
         this.introDateTextView.setVisibility(View.GONE);
         // Empty content hides the spacer and the whole content block; non-empty content hides the
         // time row and shows the bottom spacer instead.
         if (CommonUtils.isEmpty(content)) {
            this.placeholder.setVisibility(View.GONE);
            this.introContentLayout.setVisibility(View.GONE);
         } else {
            this.introTimePart.setVisibility(View.GONE);
            this.placeholderbottom.setVisibility(View.VISIBLE);
         }
      }

   }

   public void setData(String title, String date, String content, final String paikeContent) {
      this.setData(title, date, content);
      // With empty paikeContent, the button keeps its layout-defined visibility and gets no
      // listener.
      if (!CommonUtils.isEmpty(paikeContent)) {
         this.xiangqingButton.setVisibility(View.VISIBLE);
         this.xiangqingButton.setOnClickListener(new OnClickListener() {
            {
               Class<Hack> hackClass = Hack.class;
            }

            @Override
            public void onClick(View v) {
               Intent intent = new Intent(IntroView.this.context, LiveDetailContentActivity.class);
               // The receiving activity reads the text under the "paike_content" key.
               intent.putExtra("paike_content", paikeContent);
               IntroView.this.context.startActivity(intent);
            }
         });
      }

   }
}
