/*
 * Lets the user pick photos from the device, grouped by folder, and returns the chosen ImgBean
 * list to the caller as the activity result. initData reads the intent extras to work out how many
 * photos may still be picked, then starts ImageLoadTask on a background thread; ChoosePicHandler
 * is built around this activity. Tapping the title toggles a folder list over the photo grid, and
 * the preview button opens a BigImgPresenter in big-picture mode with this activity registered as
 * its callback. The PicSelectListener methods relabel the title, mark or unmark photos and close
 * the preview, keeping the PicAdapter's checkedList and checkedNum in step.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.ImgBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.listener.PicSelectListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.paike.adapter.FolderAdapter;
import com.ixtalor.qingkcloud.mvc.paike.adapter.PicAdapter;
import com.ixtalor.qingkcloud.mvc.paike.presenter.BigImgPresenter;
import com.ixtalor.qingkcloud.mvc.personal.PersonMessageActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/******************************
 * 类说明：选择图片activity
 *****************************/
public class ChoosePicActivity extends BaseActivity implements PicSelectListener{
    @Bind(R.id.choosePic_gridView)
    GridView picGridView;
    @Bind(R.id.pic_yuLan)
    TextView picYuLan;
    @Bind(R.id.choosePicView)
    RelativeLayout choosePicView;
    @Bind(R.id.bigPicView)
    LinearLayout bigPicView;
    @Bind(R.id.choose_backButton)
    ImageView chooseBackButton;
    @Bind(R.id.choose_titleView)
    TextView chooseTitleView;
    @Bind(R.id.choose_xiaLaImg)
    ImageView chooseXiaLaImg;
    @Bind(R.id.choose_more)
    TextView chooseMore;
    @Bind(R.id.picFloderListView)
    ListView floderListView;
    @Bind(R.id.choose_titleBar)
    RelativeLayout chooseTitleBar;

    //扫描拿到所有的图片文件夹
    List<String> mDirPaths = new ArrayList<>();
    //文件夹集合数据
    Map<String,List<ImgBean>> folderMap = new HashMap<>();
    //图片数据
    List<ImgBean> dataList;
    private static final int SCAN_OK = 1;
    //可选图片数量
    int canSelectNum;
    //图片适配器
    PicAdapter adapter;
    Handler myHandler = new ChoosePicHandler(this);
    //文件夹表头适配器
    FolderAdapter folderAdapter;
    //头部栏颜色
    int headerColor;
    //最大选择数
    int maxPicNum;
    //当前页面
    String pageType;
    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_pic;
    }

    @Override
    public void initView() {
        showLoadingDialog(true);
        CommonUtils.setBackgroundInHeadColor(this, chooseTitleBar);
        // A white header gets black text and dark icons so they stay visible; other colors keep
        // the layout's defaults.
        headerColor = SharedPreUtils.getPreIntInfo(this, "headerColor");
        if (headerColor == Color.WHITE) {
            chooseTitleView.setTextColor(Color.BLACK);
            chooseMore.setTextColor(Color.BLACK);
            chooseBackButton.setBackgroundResource(R.mipmap.general_back2);
            chooseXiaLaImg.setImageResource(R.mipmap.ic_quanzi_xiala);
        }
        // The back button has its own listener; the other four clickable views go to onClick
        // below.
        chooseBackButton.setOnClickListener(new ChoosePicClickListener(this));
        chooseMore.setOnClickListener(this);
        picYuLan.setOnClickListener(this);
        chooseTitleView.setOnClickListener(this);
        chooseXiaLaImg.setOnClickListener(this);
        folderAdapter = new FolderAdapter(this);
        floderListView.setAdapter(folderAdapter);
        floderListView.setOnItemClickListener(new FolderItemClickListener(this));
    }
    //选择图片文件夹
    private void choosetFolder(){
        // The folder list only toggles while big-picture mode is hidden, so taps on the title do
        // nothing during a preview.
        if (View.GONE==bigPicView.getVisibility()) {
            PrintLog.printDebug(TAG,"===显示文件夹===");
            // The folder list and photo grid swap visibility, and the arrow switches between
            // expand and collapse icons that match the header color.
            if (floderListView.getVisibility()==View.VISIBLE) {
                floderListView.setVisibility(View.GONE);
                choosePicView.setVisibility(View.VISIBLE);
                if(headerColor==Color.WHITE){
                    chooseXiaLaImg.setImageResource(R.mipmap.ic_quanzi_xiala);
                }else{
                    chooseXiaLaImg.setImageResource(R.mipmap.bt_zptop_xiala);
                }

            } else {
                floderListView.setVisibility(View.VISIBLE);
                choosePicView.setVisibility(View.GONE);
                if(headerColor==Color.WHITE){
                    chooseXiaLaImg.setImageResource(R.mipmap.ic_quanzi_shouqi);
                }else{
                    chooseXiaLaImg.setImageResource(R.mipmap.bt_zptop_shouqi);
                }
            }
        }
    }

    @Override
    public void initData() {
        dataList = new ArrayList<>();
        // A missing selectNum extra reads as 0, which leaves the full allowance.
        int selectNum = getIntent().getIntExtra("selectNum", 0);
        pageType=getIntent().getStringExtra("pageType");
        // Any other pageType, including a missing one, leaves maxPicNum at its default of 0.
        if("addWorksPage".equals(pageType)){
            maxPicNum=6;
        }else if("topicDetailPage".equals(pageType) || "positionTopicDetail".equals(pageType) ||"recomTopicList".equals(pageType) || "circleDetailPage".equals(pageType)){
            maxPicNum=9;
        }
        // For addWorksPage with selectNum 2 this gives 6 - 2 = 4. A negative count is treated as
        // nothing picked and gives the full 6. A count above the maximum gives a negative number,
        // which is not clamped.
        if (selectNum < 0) {
            canSelectNum = maxPicNum;
        } else {
            canSelectNum = maxPicNum - selectNum;
        }
        getImages();
    }
    //加载
    private void getImages() {
        // The scan runs off the main thread, and each call starts a new thread.
        new Thread(new ImageLoadTask(this)).start();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.choose_more:
                // Until the adapter exists, tapping next does nothing.
                if (adapter != null) {
                    if(adapter.checkedNum==0){
                        ToaskShow.showToast(ChoosePicActivity.this, "您还未选择图片", 0);
                    }else {
                        Intent intent;
                        // The intent only carries the result back through setResult; the activity
                        // class named in it is not started here.
                        if("personMessagePage".equals(pageType)){
                            intent=new Intent(this, PersonMessageActivity.class);
                        }else{
                            intent=new Intent(this, JoinActivity.class);
                        }
                        List<ImgBean> imgs = new ArrayList<>();
                        // Only beans still marked selected are sent, because checkedList can hold
                        // beans unticked during a preview until closePic prunes them.
                        for(int i=0;i<adapter.checkedList.size();i++){
                            ImgBean bean = adapter.checkedList.get(i);
                            if(bean.isSelected()){
                                imgs.add(bean);
                            }
                        }
                        // -1 equals Activity.RESULT_OK; the extra needs the list as Serializable,
                        // which ArrayList is.
                        intent.putExtra("checked_list", (Serializable) imgs);
                        setResult(-1, intent);
                        PrintLog.printDebug(TAG, "执行完毕 下一步 ");
                        finish();
                    }
                }
                break;
            case R.id.pic_yuLan:
                if(adapter.checkedNum==0){
                    ToaskShow.showToast(ChoosePicActivity.this, "您还未选择图片", 0);
                }else {
                    picYuLan.setClickable(true);
                    // Two beans a.jpg at 100x200 and b.jpg at 300x400 build
                    // "a.jpg?width=100&height=200,b.jpg?width=300&height=400,"; the final comma is
                    // cut before the preview opens at index 0.
                    String imgUrls = "";
                    List<ImgBean> imgBeans = adapter.checkedList;
                    for (int i = 0; i < imgBeans.size(); i++) {
                        ImgBean imgBean = imgBeans.get(i);
                        imgUrls += imgBean.getThumbnails_img() + "?width=" + imgBean.getWidth() + "&height=" + imgBean.getHeight() + ",";
                    }
                    PrintLog.printDebug(TAG, "imgUrls:" + imgUrls);
                    changeToBigPic(imgUrls.substring(0, imgUrls.length() - 1).trim(),0);
                }
                break;
            case R.id.choose_xiaLaImg:
            case R.id.choose_titleView:
                choosetFolder();
                break;
            default:
                break;
        }
    }

    //进入大图模式
    private void changeToBigPic(String imgUrls,int selectNum) {
        PrintLog.printDebug(TAG, "==selectNum===" + selectNum);
        ArrayList<String> imgList = new ArrayList<>();
        // An empty string yields an empty list, so the title reads 1/0.
        if(!CommonUtils.isEmpty(imgUrls)){
            String[] urls=imgUrls.split(",");
            for(String url:urls){
                imgList.add(url);
            }
        }

        // Clearing first keeps a single presenter in the container no matter how often the preview
        // is opened.
        bigPicView.removeAllViews();
        BigImgPresenter view = new BigImgPresenter(this, imgList, "choosePicList", Integer.toString(selectNum));
        view.setChangePageCallBack(this);
        view.setShowPageNum(false);
        // Evaluated left to right, so index 0 with three URLs gives 0 + 1 = 1 and then "1/3".
        chooseTitleView.setText(selectNum + 1 + "/" + imgList.size());
        bigPicView.addView(view);
        bigPicView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @Bind fields from this activity's views; they stay null until
        // this line runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 回调的方法，大图翻页时更新标题
     *
     */
    @Override
    public void changeBigPic(String num) {
        // The full title text on each page change comes in as num.
        chooseTitleView.setText(num);
    }
    /**
     * 回调的方法，关闭大图模式
     *
     */
    @Override
    public void closePic() {
        // Resets the title and refreshes the grid so ticks changed during the preview show. It
        // then drops unselected beans from checkedList; checkedNum was already adjusted in
        // setSelectPics.
        chooseTitleView.setText("选择照片");
        adapter.notifyDataSetChanged();
        bigPicView.setVisibility(View.GONE);
        List<ImgBean>checkedList=new ArrayList<>();
        for(int i=0;i<adapter.checkedList.size();i++){
            ImgBean bean = adapter.checkedList.get(i);
            if(bean.isSelected()){
                checkedList.add(bean);
            }
        }

        adapter.checkedList=checkedList;
    }
    /**
     * 选中或取消图片 回调
     *
     */
    @Override
    public void setSelectPics(int position,boolean isSelect) {
        // position indexes adapter.checkedList, not the grid. Each call moves checkedNum by one
        // and updates the next-step label, e.g. three picked and one unticked shows 下一步(2).
        if(isSelect){
            ImgBean bean = adapter.checkedList.get(position);
            bean.setSelected(true);
            adapter.checkedList.set(position,bean);
            adapter.checkedNum ++;
            chooseMore.setText("下一步(" + adapter.checkedNum + ")");
        }else{
            adapter.checkedList.get(position).setSelected(false);
            adapter.checkedNum --;
            chooseMore.setText("下一步(" + adapter.checkedNum + ")");
        }
    }

}
