/*
 * Lists the user's lottery prizes in a paged list and lets a long press delete one. initData
 * builds the request map and the row keys. It packs them, with the row type and LotteryBean class,
 * into a ListParamsBean and passes that and an empty list to setPageList. deleteThisItem sends its
 * own delete request by prize id and routes the reply to GiftResponseCallback.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;

import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.bean.LotteryBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseListActivity;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的奖品
 */

public class MyGiftActivity extends BaseListActivity{
    private static final String TAGS="MyGiftActivity";
    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void onBeforeSetContentLayout() {
        // This runs before the content layout is set, so pageCode is already assigned when layout
        // setup happens.
        pageCode="userprize";
    }

    @Override
    protected String setTitle() {
        return "我的奖品";
    }

    @Override
    public void initData() {
        setnNoContentText("暂无本站中奖奖品");
        moreButton.setVisibility(View.GONE);
        serachButton.setVisibility(View.GONE);
        PrintLog.printError(TAGS,"加载数据开始》》》》》");

        // model and method select the server action, here the lottery myList call; fromApp is sent
        // as "all".
        HashMap<String,String> datMap = new HashMap<>();
        datMap.put("model","lottery");
        datMap.put("method","myList");
        datMap.put("fromApp","all");
        // Each entry is a slot name and a field name joined by an underscore, such as img_prizeImg
        // pairing the image slot with prizeImg.
        List<String> keyList=new ArrayList<>();
        keyList.add("firstName_prizeTitle");
        keyList.add("secondName_platformName");
        keyList.add("thirdName_expiryBeginTime");
        keyList.add("fourName_expiryEndTime");
        keyList.add("fiveName_prizeStatus");
        keyList.add("img_prizeImg");
        // The refresh flag is set before setPageList so it is in place when the list is set up.
        isNeedRefresh=true;
        Type type = new LotteryListType(this).getType();
        ListParamsBean listParams=new ListParamsBean();
        listParams.setmType(type);
        listParams.setModeType("Default");
        listParams.setPageType("myGiftPage");
        listParams.setKeyList(keyList);
        listParams.setDataMap(datMap);
        listParams.setClazz(LotteryBean.class);
        List<Object> strObjs=new ArrayList<>();
        // The list handed over starts empty and listParams carries everything needed to request
        // its rows.
        setPageList(strObjs,listParams);
        //长按删除项目
        setLongClickListener(new GiftDeleteListener(this));
    }

    /**
     * 请求网络，删除该项奖品的提交
     * @param id 奖品项id
     */
    final void deleteThisItem(String id){
        // The delete call uses the same lottery model as the list but the delete method, keyed by
        // luckyLotteryId.
        PrintLog.printError(TAGS,"删除该项活动");
        HashMap<String,String> datMap = new HashMap<>();
        datMap.put("model","lottery");
        datMap.put("method","delete");
        datMap.put("luckyLotteryId",id);
        // A new DataSource is made for each delete; requestString sends the map and
        // GiftResponseCallback, holding this activity, handles the reply.
        DataSource mDataSource=new DataSource<>(this);
        mDataSource.requestString(datMap,new GiftResponseCallback(this));
    }
}
