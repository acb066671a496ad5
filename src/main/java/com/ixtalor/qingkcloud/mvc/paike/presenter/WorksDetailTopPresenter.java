/*
 * Builds the header of a works detail screen as a LinearLayout that inflates works_top_layout into
 * itself and fills it from a WorksBean. Each constructor stores the context and runs initView,
 * which binds the views, sets up a horizontal list of liker avatars and registers this view as the
 * click listener for the like and delete parts. setData must run before any click, because onClick
 * reads the stored workBean and the delete or report label that setData writes. A like click
 * updates the screen at once and then sends a like request. The delete part opens either a
 * confirmation dialog or a report dialog, and the snap entry navigates by scheme URL with the snap
 * id.
 */
package com.ixtalor.qingkcloud.mvc.paike.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.WorksBean;
import com.ixtalor.qingkcloud.general.commonview.dialog.ReportDialog;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.paike.adapter.HeadAdapter;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Description : 作品详情头部
 */
public class WorksDetailTopPresenter extends LinearLayout implements View.OnClickListener{

    private final static  String TAG = "WorksDetailTopPresenter";
    private LayoutInflater inflater;
    @Bind(R.id.works_titleView)
    TextView worksTitleView;       //标题
    @Bind(R.id.works_headImgView)
    ImageView worksHeadImgView;    //头像
    @Bind(R.id.author_nameView)
    TextView authorNameView;     //用户名
    @Bind(R.id.works_timeView)
    TextView worksTimeView;     //时间
    @Bind(R.id.works_contentView)
    TextView worksContentView;   //文字内容
    @Bind(R.id.works_imgViews)
    LinearLayout worksImgViews;   //图片
    @Bind(R.id.works_loveNumView)
    TextView worksLoveNumView;   //喜欢数量
    @Bind(R.id.works_lovePart)
    LinearLayout worksLovePart;  //喜欢
    @Bind(R.id.works_loveImgGridView)
    RecyclerView worksLoveImgGridView;  //喜欢头像

    @Bind(R.id.work_likeImg)
    ImageView workLikeImg;  //喜欢图标
    @Bind(R.id.works_status)
    TextView worksStatusView;    //状态
    @Bind(R.id.works_snapImg)
    ImageView worksSnapImg;      //抓拍图片
    @Bind(R.id.works_snapTitlePart)
    RelativeLayout worksSnapTitlePart;  //抓拍部分
    @Bind(R.id.works_deletePart)
    LinearLayout worksDeletePart;  //删除区域
    @Bind(R.id.works_lovers)
    RelativeLayout worksLovers;   //喜欢的人
    @Bind(R.id.works_snapTitleView)
    TextView worksSnapTitleView;   //抓拍标题
    @Bind(R.id.works_toSnapDetail)
    ImageView worksToSnapDetail;   //抓拍详情
    @Bind(R.id.deleteOrReport)
    TextView deleteOrReport;  //删除或者举报
    @Bind(R.id.deleteImg)
    ImageView deleteImg;  //删除图标

    private HeadAdapter adapter;
    /**
     * Package-private, like workBean, so other classes in this package that are given this
     * presenter can read it.
     */
    Context context;
    /**
     * Set by setData and read by every click branch and by both requests.
     */
    WorksBean workBean;
    /**
     * Created on the first report click and reused on later ones.
     */
    private ReportDialog reportDialog;
    /**
     * Avatar URLs shown by adapter and kept to at most five. setData replaces the list and a like
     * prepends to it, and each time the new list is handed to the adapter.
     */
    private List<String> headUrlList=new ArrayList<String>();


    /**
     * All three constructors do the same work, so inflation and binding happen whether the view is
     * created in code or from XML.
     */
    public WorksDetailTopPresenter(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
    }

    public WorksDetailTopPresenter(Context context,AttributeSet attrs){
        super(context, attrs);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
    }

    public WorksDetailTopPresenter(Context context,AttributeSet attrs,int defStyle){
        super(context, attrs, defStyle);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
    }

    /**
     * Order matters: the layout must be inflated into this view before ButterKnife.bind can find
     * the ids, and binding must come before the RecyclerView and listeners are set up.
     */
    private void initView() {

        inflater.inflate(R.layout.works_top_layout, this);
        ButterKnife.bind(this);
        AutoUtils.auto(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        worksLoveImgGridView.setLayoutManager(linearLayoutManager);
        // Tells RecyclerView that adapter changes do not alter its own size, so refreshing the
        // avatars does not relayout the row.
        worksLoveImgGridView.setHasFixedSize(true);
        // The adapter starts on the empty headUrlList; later lists reach it through setHeadUrls.
        adapter = new HeadAdapter(context, headUrlList);
        worksLoveImgGridView.setAdapter(adapter);
        worksLovePart.setOnClickListener(this);
        CommonUtils.setThemeBackground(context,worksLovePart);

        // Snap entry listeners are added later in setData, and only for works that show the snap
        // entry.
        worksDeletePart.setOnClickListener(this);

    }

    /**
     * 给控件赋值
     */
    public void setData(WorksBean workBean){

        // Callers may pass a new bean at any time; the stored one is what the click handlers act
        // on later.
        this.workBean=workBean;
        // Any status other than "publish" shows the status label and hides the snap entry and the
        // likers. "waitExamine" and "checking" read as under review, and every other value reads
        // as not passed.
        if (!"publish".equals(workBean.getStatus())){
            if (("waitExamine".equals(workBean.getStatus()))||("checking".equals(workBean.getStatus()))){
                worksStatusView.setText("审核中");
            } else{
                worksStatusView.setText("未通过");   //审核没通过
            }

            worksStatusView.setBackgroundColor(getResources().getColor(R.color.checking_color));
            worksStatusView.setVisibility(View.VISIBLE);
            worksSnapTitlePart.setVisibility(View.GONE);
            worksLovers.setVisibility(View.GONE);
        }else {
            worksLovers.setVisibility(View.VISIBLE);  //喜欢的人显示

            worksStatusView.setVisibility(View.GONE);
            //添加喜欢数量
            if (CommonUtils.isEmpty(workBean.getLikeNum())){
                // An empty like count shows as zero; otherwise the raw string is shown, so "12"
                // becomes "12人喜欢".
                worksLoveNumView.setText("0人喜欢");
            }else{
                worksLoveNumView.setText(workBean.getLikeNum()+"人喜欢");
            }
            //是否加入过喜欢
            if("true".equals(workBean.getIsLike())){
                // Only the exact string "true" counts as liked here.
                workLikeImg.setImageResource(R.mipmap.ic_paikexq_yixihuan);
            }else{
                workLikeImg.setImageResource(R.mipmap.ic_paikexq_xihuan);
            }
            //添加喜欢的头像
            String likePapleStr=workBean.getLikeUrls();
            // An empty likeUrls leaves the current avatar list untouched.
            if (!CommonUtils.isEmpty(likePapleStr)){
                //将字符串转换成集合
                String[] arr = likePapleStr.split(",");
                // The URLs are copied into an ArrayList so the list can grow. For example,
                // "a,b,c,d,e,f,g" gives seven URLs, which are cut to the first five below.
                headUrlList=new ArrayList<String>(Arrays.asList(arr));

                if (headUrlList.size()>5){
                    headUrlList=headUrlList.subList(0,5);
                }
                adapter.setHeadUrls(headUrlList);
                adapter.notifyDataSetChanged();
            }
        }

        //设置是否可以删除
        if ("1".equals(workBean.getCanDel())){
            // canDel "1" turns the part into delete and any other value into report; onClick later
            // chooses its action by reading this label text back.
            deleteImg.setVisibility(View.VISIBLE);
            deleteOrReport.setText("删除");
        }else{
            deleteImg.setVisibility(View.GONE);
            deleteOrReport.setText("举报");
        }

        //是否显示抓拍入口
        if ((workBean.isShowSnapTitle())&&("publish".equals(workBean.getStatus()))){
            // Shown only for published works whose snap title flag is set. The snap thumbnail is
            // loaded at 20 by 20 design pixels scaled by AutoUtils' per-pixel factors and cropped
            // to the centre.
            worksSnapTitlePart.setVisibility(View.VISIBLE);  //抓拍入口
            worksSnapTitleView.setText(workBean.getSnapTitle());
            if (!CommonUtils.isEmpty(workBean.getSnapImg())){
                Picasso.with(context).load(workBean.getSnapImg()).
                        placeholder(R.mipmap.paike_listdefault).error(R.mipmap.paike_listdefault).
                        config(Bitmap.Config.RGB_565).
                        resize((int)(AutoUtils.getPercentWidth1px() * 20), (int)(AutoUtils.getPercentHeight1px()*20)).centerCrop().
                                into(worksSnapImg);
            }else{
                worksSnapImg.setImageResource(R.mipmap.ic_launcher);
            }
            // Listeners are attached only here, so the snap entry reacts to clicks only after a
            // qualifying bean has been set.
            worksSnapTitlePart.setOnClickListener(this);
            worksToSnapDetail.setOnClickListener(this);
        }
        worksTitleView.setText(workBean.getTitle());
        //从本地读取用户昵称和头像
        String name_head=SharedPreUtils.getPreStringInfo(context,workBean.getWorksId());
        PrintLog.printDebug(TAG,"--name_head--"+name_head);
        String localName="";
        String localHeadImg="";
        if (!CommonUtils.isEmpty(name_head)){
            //先解析
            String array[]=name_head.split("&_&");
            if (array.length==2){
                localName=array[0];
                localHeadImg=array[1].trim();
            }else{
                localName=name_head.split("&_&")[0];
            }
            PrintLog.printDebug(TAG,"--localName--"+localName+" ===localHeadImg== "+ localHeadImg);
        }

        //昵称为空
        if (CommonUtils.isEmpty(workBean.getCustomerName())){
            //本地有保存的昵称
            if (!CommonUtils.isEmpty(name_head)){
                // The server name wins. The locally saved name is used only when the bean has
                // none, and a name built from CommonUtils.randomNum(11) only when neither exists.
                authorNameView.setText(localName);
            } else{
                authorNameView.setText("用户" + CommonUtils.randomNum(11));
            }

        }else{
            authorNameView.setText(workBean.getCustomerName());
        }
        // The head image falls back the same way, to localHeadImg, which may be empty.
        if (CommonUtils.isEmpty(workBean.getHeadImg())){
            CommonUtils.setUserHeadImg(context,worksHeadImgView,localHeadImg);
        }else {
            CommonUtils.setUserHeadImg(context,worksHeadImgView,workBean.getHeadImg());
        }

        worksTimeView.setText(workBean.getCreateTime());
        //添加内容
        try {
            // The full content length is passed as the count. An IOException from the emoji helper
            // is only printed, and the rest of setData still runs.
            com.tb.emoji.EmojiTextCounter.setEmojiText(worksContentView, workBean.getContent(),context,workBean.getContent().length(),false);
        } catch (IOException e) {
            e.printStackTrace();
        }

        //设置图片
        String imgUrlsstr=workBean.getImgUrls();
        // Each comma-separated entry may carry its size as a query, as in
        // "a.jpg?width=1600&height=1200". width must be the first parameter and height the second;
        // otherwise that dimension is taken as 0.
        if(!CommonUtils.isEmpty(imgUrlsstr)){
            String[] arrayImgs=imgUrlsstr.split(",");
            final int imgNum=arrayImgs.length; //有几张图片
            // Previous images are cleared, so calling setData again does not stack pictures.
            worksImgViews.removeAllViews();
            //设置图片
            for (int i = 0; i <imgNum ; i++) {
                String imgUrlsFromArray=arrayImgs[i];
                String[] imgUrlArrays=imgUrlsFromArray.split("\\?");  //得到url
                String url=imgUrlArrays[0];
                String[] imgSizeArrays=imgUrlArrays.length>1?imgUrlArrays[1].split("&"):new String[0];
                String[] widthArr=imgSizeArrays.length>0?imgSizeArrays[0].split("="):new String[]{""};
                String[] heightArr=imgSizeArrays.length>1?imgSizeArrays[1].split("="):new String[]{""};
                int scale_width;
                if ("width".equals(widthArr[0])){
                    // A value that is not an integer throws NumberFormatException, which setData
                    // does not catch.
                    scale_width=Integer.parseInt(widthArr[1]);
                }else{
                    scale_width=0;
                }
                int scale_height;
                if ("height".equals(heightArr[0])){
                    scale_height=Integer.parseInt(heightArr[1]);
                }else{
                    scale_height=0;
                }
                //宽度太长
                int screenWidth=CommonUtils.getScreenWidth(context);
                // Images that are too wide are shrunk to screen width minus 56, keeping the ratio,
                // with integer division. On a 1080-wide screen, 1600x1200 becomes 1024x768.
                if (scale_width>screenWidth-56){
                    int tempHeight=scale_height;
                    scale_height=tempHeight*(screenWidth-56)/scale_width;
                    scale_width=screenWidth-56;
                }
                //高度太长
                if (scale_height>1920){
                    int tempWidth=scale_width;
                    scale_width=tempWidth*1920/scale_height;
                    scale_height=1920;
                }
                ImageView imageView=new ImageView(context);
                // The size so far is in design pixels; AutoUtils' per-pixel factors turn it into
                // the real layout size, and Picasso's fit() then scales the bitmap into that box.
                LinearLayout.LayoutParams l1=new LinearLayout.LayoutParams(
                        (int) (scale_width * AutoUtils.getPercentWidth1px()),
                        (int) (scale_height * AutoUtils.getPercentHeight1px()));
                //设置imageview的间隔
                l1.setMargins(0, 0, 0, 24);
                imageView.setLayoutParams(l1);
                //加载图片
                Picasso.with(context).load(url).
                        placeholder(R.mipmap.paike_listdefault).error(R.mipmap.paike_listdefault)
                        .config(Bitmap.Config.RGB_565)
                        .fit().into(imageView);
                worksImgViews.addView(imageView);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.works_deletePart:
                // Both network checks run before any dialog or request, so an offline click only
                // shows a toast.
                if (!CommonUtils.isNetOk(context)) {
                    ToaskShow.showToast(context, "网络已断开，请联网后重试", 0);
                } else {
                    // The label written by setData decides the action: "删除" asks for delete
                    // confirmation, and anything else reports.
                    String deteleName=deleteOrReport.getText().toString();
                    if ("删除".equals(deteleName)){
                        TextView v_dialog = new TextView(context);
                        v_dialog.setText("确定要删除该条作品吗?");
                        v_dialog.setPadding(10, 30, 10, 10);
                        v_dialog.setGravity(Gravity.CENTER);
                        v_dialog.setTextSize(18);
                        // The positive button gets a DeleteClickListener holding this presenter,
                        // and the negative button's CancelClickListener does nothing further.
                        CommonUtils.getBuilder(context).setView(v_dialog)
                                .setPositiveButton("确定", new DeleteClickListener(this))
                                .setNegativeButton("取消", new CancelClickListener(this)).show();
                    }else {
                        //判断是否登录，没登录跳转登录页
                        if (!CommonUtils.skipLoginPage(context)) {
                            // Reporting goes on only when CommonUtils.skipLoginPage returns false.
                            // The dialog is built once with the works id and title, then shown
                            // again on later clicks.
                            if (reportDialog != null){
                                reportDialog.show();
                                return;
                            }
                            reportDialog=new ReportDialog(context, R.style.Dialog_Fullscreen,workBean.getWorksId(),  workBean.getTitle(),"works");
                            reportDialog.show();
                        }
                    }

                }
                break;
            case R.id.works_snapTitlePart:
            case R.id.works_toSnapDetail:
                // Both the snap title part and its detail icon open the snap detail page, passing
                // the bean's snap id as snapId.
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("snapId", workBean.getSnapId());
                RouteNavigator.buildSchemeUrl(context, "snapDetailPage", params, true);
                break;
            case R.id.works_lovePart:
                //没联网
                if (!CommonUtils.isNetOk(context)) {
                    ToaskShow.showToast(context, "网络已断开，请稍后重试", 0);
                } else {
                    //判断是否登录，没登录跳转登录页
                    if (!CommonUtils.skipLoginPage(context)) {
                        //已经喜欢了不能再点
                        if ("false".equals(workBean.getIsLike())) {
                            // The like is applied to the screen before the request, and only when
                            // isLike is exactly "false". The user's stored head image goes first
                            // in the avatars and the list is trimmed to five. Any other value,
                            // null included, shows "您已添加过".
                            String headImg=SharedPreUtils.getPreStringInfo(context, "user_customerImg");
                            //加入头像
                            Log.e("presenter", "点赞 ");
                            headUrlList.add(0, headImg);
                            //只显示5个头像
                            if (headUrlList.size() > 5) {
                                headUrlList = headUrlList.subList(0, 5);
                            }
                            adapter.setHeadUrls(headUrlList);
                            adapter.notifyDataSetChanged();
                            // Marking the bean liked here stops a second click from liking again,
                            // even before the server replies.
                            workBean.setIsLike("true");
                            workLikeImg.setImageResource(R.mipmap.ic_paikexq_yixihuan);
                            // The count moves from empty to 1 or from n to n+1, so "7" shows
                            // "8人喜欢". A non-numeric count leaves the label as it was, and the
                            // bean's likeNum itself is not changed.
                            if (CommonUtils.isEmpty(workBean.getLikeNum())){
                                worksLoveNumView.setText("1人喜欢");
                            }else if(CommonUtils.isNumeric(workBean.getLikeNum())){
                                int num=Integer.parseInt(workBean.getLikeNum());
                                worksLoveNumView.setText((num+1)+"人喜欢");
                            }

                            //后台添加点赞
                            addLike();
                        } else {
                            ToaskShow.showToast(context, "您已添加过", 0);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    //删除作品
    final void deleteWorks() {
        // Sends model snap, method delete and the works id through DataSource.requestString;
        // DeleteWorksCallBack receives the reply along with this presenter.
        PrintLog.printDebug(TAG, "删除我的作品 ");
        final HashMap<String, String> params = new HashMap<String, String>();
        params.put("model", "snap");
        params.put("method", "delete");
        params.put("worksId", workBean.getWorksId());
        new DataSource<>(
                context).requestString(params,
                new DeleteWorksCallBack(this));
    }

    //添加点赞
    private void addLike() {
        // Uses the same request shape as deleteWorks but with method like. The screen was already
        // updated in onClick, and the reply goes to LikeWorksCallBack.
        final HashMap<String, String> params = new HashMap<String, String>();
        params.put("model", "snap");
        params.put("method", "like");
        params.put("worksId", workBean.getWorksId());
        new DataSource<>(
                context).requestString(params, new LikeWorksCallBack(this));
    }

}
