/*
 * Fills the header bar of a topic page from a Topic and handles taps on it. initView inflates and
 * binds the bar, shows the head image stored under "user_customerImg" and registers the topic
 * link. setDatas then shows either the circle section or a review-status label, depending on the
 * topic's status. It also fills title, visit count, author name, head image and time, falling back
 * to a name and image cached in preferences under the topic id. onClick reads the Topic kept by
 * setDatas, so setDatas has to run before either tap is handled.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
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
import com.ixtalor.qingkcloud.bean.Topic;
import com.ixtalor.qingkcloud.general.commonview.RoundImageView;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.circle.PositionReplyActivity;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.HashMap;

/**
 * @discription 帖子顶部信息条
 */
public class PositionReplyPresenter extends LinearLayout implements View.OnClickListener
{

    private static final String TAG = "PositionReplyPresenter";
    
    @Bind(R.id.position_circleImg)
    ImageView circleImg;
    
    @Bind(R.id.position_circleTitleView)
    TextView circleTitleView;
    
    @Bind(R.id.position_circleTitlePart)
    RelativeLayout circleTitlePart;
    
    @Bind(R.id.works_status)
    TextView statusView;
    
    @Bind(R.id.works_titleView)
    TextView titleView;
    
    @Bind(R.id.works_headImgView)
    RoundImageView headImgView;
    
    @Bind(R.id.author_nameView)
    TextView nameView;
    
    @Bind(R.id.works_timeView)
    TextView timeView;
    
    @Bind(R.id.positionTop_seeNum)
    TextView seeNum;
    
    @Bind(R.id.position_topic)
    TextView toTopic;
    
    private Context context;
    
    private LayoutInflater inflater;
    
    /**
     * Set by setDatas and read by onClick; null until setDatas runs.
     */
    private Topic currentTopic;
    
    public PositionReplyPresenter(Context context)
    {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
        // references the Nuwa hot-fix Hack class
        Class<Hack> hackClass = Hack.class;
    }

    public PositionReplyPresenter(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
        // references the Nuwa hot-fix Hack class
        Class<Hack> hackClass = Hack.class;
    }

    private void initView()
    {
        inflater.inflate(R.layout.position_replytop,this);
        ButterKnife.bind(this);
        AutoUtils.auto(this);
        
        String preHeadImg = SharedPreUtils.getPreStringInfo(context,"user_customerImg");
        // Shows the stored head image straight away; setDatas later replaces it with the topic's
        // image or the cached one.
        CommonUtils.setUserHeadImg(context,headImgView,preHeadImg);
        
        toTopic.setOnClickListener(this);
    }
    
    public void setDatas(Topic topic)
    {
        this.currentTopic = topic;
        // The literal is compared first, so a null status goes to the else branch instead of
        // throwing.
        if("publish".equals(topic.getStatus())){
            circleTitlePart.setVisibility(View.VISIBLE);
            circleTitleView.setText(topic.getCircelName());
            if(!CommonUtils.isEmpty(topic.getCircelImg())){
                // RGB_565 stores 2 bytes per pixel against 4 for ARGB_8888, giving up transparency
                // to save memory.
                Picasso.with(context)
                .load(topic.getCircelImg())
                .placeholder(R.mipmap.paike_listdefault)
                .error(R.mipmap.paike_listdefault)
                .config(Bitmap.Config.RGB_565)
                .into(circleImg);
            }else{
                circleImg.setImageResource(R.mipmap.ic_launcher);
            }
            // The circle section is made clickable only for published topics; in any other status
            // it is hidden.
            circleTitlePart.setOnClickListener(this);
            statusView.setVisibility(View.GONE);
        }else{
            // Only "examineNo" gets the first label; any other non-publish status, including null,
            // gets the second.
            if("examineNo".equals(topic.getStatus())){
                statusView.setText("未通过");
            }else{
                statusView.setText("审核中");
            }
            statusView.setVisibility(View.VISIBLE);
            circleTitlePart.setVisibility(View.GONE);
        }
        titleView.setText(topic.getTopicTitle());
        seeNum.setText(topic.getVisitCount());
        
       //获取缓存中的名字
        String name_head = SharedPreUtils.getPreStringInfo(context,topic.getTopicId());
        PrintLog.printDebug(TAG,"--name_head--"+name_head);
        String localName ="";
        String localHeadImg ="";
        if(!CommonUtils.isEmpty(name_head)){
            // The separator has no regex metacharacters, so it splits literally; e.g.
            // "abc&_&x.png" gives name "abc" and image "x.png".
            String[] namehead = name_head.split("&_&");
            if(namehead.length==2){
                localName = namehead[0];
                localHeadImg = namehead[1].trim();
            }else{
                localName = name_head.split("&_&")[0];
            }
            PrintLog.printDebug(TAG,"--localName--"+localName+" ===localHeadImg== "+localHeadImg);
        }
        //判断昵称是否为空
        if(CommonUtils.isEmpty(topic.getCustomerName())){
            // The cached name is used whenever the preference string is non-empty, even when its
            // first part is empty, as with "&_&x.png".
            if(!CommonUtils.isEmpty(name_head)){
                nameView.setText(localName);
            }else{
                // With neither a topic name nor a cached entry, the label is built from "用户" and
                // the result of randomNum(11).
                nameView.setText("用户"+CommonUtils.randomNum(11));
            }
            
        }else{
            nameView.setText(topic.getCustomerName());
        }
        //判断头像是否为空
        if(CommonUtils.isEmpty(topic.getCustomerImg())){
            // localHeadImg may still be empty here when the cache entry did not have exactly two
            // parts.
            CommonUtils.setUserHeadImg(context,headImgView,localHeadImg);
        }else{
            CommonUtils.setUserHeadImg(context,headImgView,topic.getCustomerImg());
        }
        
        timeView.setText(topic.getCreateTime());
    }

    @Override
    public void onClick(View v)
    {
        // Only the circle section and the topic link are registered with this listener; any other
        // id falls through the switch.
        switch(v.getId()){
            case R.id.position_circleTitlePart:  //跳转到圈子详情页
                PrintLog.printDebug(TAG,"跳转到圈子详情页");
                HashMap<String,String> params1 = new HashMap<String,String>();
                params1.put("circleId",currentTopic.getCircelId());
                RouteNavigator.buildSchemeUrl(context,"circleDetailPage",params1,true);
                break;
            case R.id.position_topic:  //查看话题 跳转到话题详情页
                PrintLog.printDebug(TAG,"查看话题 跳转到话题详情页");
                HashMap<String,String> params2 = new HashMap<String,String>();
                params2.put("topicId",currentTopic.getTopicId());
                // After routing, the context is cast to PositionReplyActivity and finished, so
                // this bar must be created with that activity as its context or the cast fails.
                RouteNavigator.buildSchemeUrl(context,"topicDetailPage",params2,true);
                ((PositionReplyActivity)context).finish();   //最后要关闭当前页面
                break;
        }
    }

}
