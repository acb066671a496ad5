/*
 * Full-screen Dialog that lists programs in one of two modes. requestLiveProgramList shows today's
 * broadcast schedule for a live video in a plain ListView. requestVideoProgramList shows past
 * programs for a video, either as a pull-to-refresh flat list or as an expandable list grouped by
 * month, depending on the video's isGrouping value. All list requests go through
 * dataSourceRequest, which shows cached data at once and refreshes it when expired, or fetches
 * through the shared callback when the cache is empty. Month groups live in groupList and each
 * month's programs in dataMap, which the expandable adapter reads when drawing rows.
 */
package com.ixtalor.qingkcloud.mvc.video;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.BroadcastProgramRealation;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.commonview.pullToRefreshView.PullToRefreshListView;
import com.ixtalor.qingkcloud.general.okhttp.OkHttpUtils;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.player.ScreenUtil;
import com.ixtalor.qingkcloud.mvc.video.adapter.VideoPopupWindowAdapter;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProgramListPopupWindow extends Dialog{

    /**
     * Set once show() has displayed the dialog; show() itself tests Dialog's isShowing() method,
     * not this field.
     */
    private boolean isShowing=false;
    private final static String TAG = "ProgramListPopupWindow";
    /**
     * Backing list handed to ProgramRealationAdapter in requestLiveProgramList; the same instance
     * is reused on every call.
     */
    List<BroadcastProgramRealation> programListData = new ArrayList<BroadcastProgramRealation>();
    /**
     * Maps a month time to that month's loaded programs; a missing key means the month is not
     * loaded, which makes getChildrenCount report 0 and getGroupView request it.
     */
    Map<String, List<VideoBean>> dataMap = new HashMap<String, List<VideoBean>>();
    String programId="-1";
    /**
     * selectNum is the index in groupList of the current video's month, found in
     * dataSourceRequest.
     */
    int gPosition=-1,cPosition=-1,selectNum=0;
    View mRoot;
    Context mContext;
    ProgramExpandableAdapter videoAdapter;
    PullToRefreshListView programListView;
    /**
     * videoBeanList holds the flat-list results; groupList holds one entry per month, read through
     * getMonthTime.
     */
    List<VideoBean> videoBeanList,groupList;
    VideoBean video;
    private ExpandableListView elv;
    VideoPopupWindowAdapter videoPopupWindowAdapter;
    /**
     * programType picks the request model, columnId filters column lists, and channelId (copied
     * from the video) filters category video lists.
     */
    private String channelId,columnId,programType;
    /**
     * Replaced on every dataSourceRequest, so only the latest request's source is held here.
     */
    DataSource mDataSource;
    ListView liveProgramListView;

    /**
     * One callback instance is passed to every refresh and loadMore issued by this dialog.
     */
    ListLoadCallback<VideoBean> myLoadListCallBack = new VideoListLoadCallback(this);

    /**
     * The view is inflated in the constructor so both request methods can look up views in mRoot
     * straight away.
     */
    public ProgramListPopupWindow(Context context) {
        super(context, R.style.Dialog_Fullscreen);
        mContext=context;
        initWindow();

    }

    private void initWindow(){
        mRoot = LayoutInflater.from(mContext).inflate(R.layout.porgram_list, null);
        // Inflated with a null parent, so root layout parameters from the XML are not applied.
        setContentView(mRoot);
        this.setCanceledOnTouchOutside(true);
    }


    /**
     * Shows the live list, binds it to programListData and requests the broadcast schedule for the
     * current day; ProgramListCallback receives the adapter to refresh.
     */
    public void requestLiveProgramList(final String liveVideoId, final String programType) {
        liveProgramListView = (ListView)mRoot.findViewById(R.id.program_listview);
        RelativeLayout topInstruduction =(RelativeLayout)mRoot.findViewById(R.id.player_program_intro);
        CommonUtils.setThemeBackground(mContext, topInstruduction);
        liveProgramListView.setVisibility(View.VISIBLE);
        final ProgramRealationAdapter adapter = new ProgramRealationAdapter(mContext);
        adapter.setResultList(programListData);
        liveProgramListView.setAdapter(adapter);
        // Clears any item click listener left from earlier use, so live entries do not react to
        // taps.
        liveProgramListView.setOnItemClickListener(null);
        final Map<String,String> mapParams = new HashMap<>();
        mapParams.put("model", "liveVideo");
        mapParams.put("method", "broadcast");
        mapParams.put("liveVideoId",liveVideoId);
        mapParams.put("programType",programType);
        final Date date=new Date();
        // Formats as four-digit year, two-digit month and two-digit day in the device's default
        // time zone, so dayTime follows the device clock.
        SimpleDateFormat dateformat1=new SimpleDateFormat("yyyy-MM-dd");
        mapParams.put("dayTime",dateformat1.format(date));
        OkHttpUtils.get().params(mapParams).build().execute(new ProgramListCallback(ProgramListPopupWindow.this, adapter));
    }

    /**
     * video must be non-null, since its channel id is read at once and its month time is later
     * matched against the month groups.
     */
    public void requestVideoProgramList(String programid,String columnid,VideoBean video,String programtype)
    {
        programType=programtype;
        programId = programid;
        columnId=columnid;
        this.video = video;
        channelId = video.getChannelId();
        elv = (ExpandableListView)mRoot.findViewById(R.id.expandableListView1);
        programListView = (PullToRefreshListView)mRoot.findViewById(R.id.program_relative_listview);
        programListView.setVisibility(View.VISIBLE);
        RelativeLayout topInstruduction =(RelativeLayout)mRoot.findViewById(R.id.player_program_intro);
        CommonUtils.setThemeBackground(mContext, topInstruduction);
        TextView historyText = (TextView)mRoot.findViewById(R.id.player_program_introtextView);
        historyText.setText("往期节目");

        // Only the exact value "0" selects the flat list; null or any other value selects the
        // month-grouped view.
        if(video.getIsGrouping()!=null && video.getIsGrouping().equals("0"))//不分组
        {
            elv.setVisibility(View.GONE);
            videoPopupWindowAdapter = new VideoPopupWindowAdapter(mContext);
            programListView.getListView().setAdapter(videoPopupWindowAdapter);
            programListView.setOnPullDownListener(new ProgramListRefreshListener(this));
            getProgramList();
            // The flat list loads before its click listener is attached; cached results can appear
            // before clicks are handled.
            programListView.getListView().setOnItemClickListener(new ProgramItemClickListener(this));
        }
        else
        {
            videoAdapter = new ProgramExpandableAdapter(mContext);
            elv.setVisibility(View.VISIBLE);
            elv.setAdapter(videoAdapter);
            elv.setOnChildClickListener(new ProgramChildClickListener(this));
            // The group indicator is removed because getGroupView draws its own expand icon.
            elv.setGroupIndicator(null);
            elv.setDivider(null);
            // Loads the month groups; when they come from cache, dataSourceRequest also loads and
            // expands the video's own month.
            getMonthsList();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The navigation bar is hidden only in landscape; portrait keeps the system bars.
        if(ScreenUtil.isLandScape(mContext)){
            hideNavBar();
        }
    }

    /**
     * Sets the window fullscreen flag and immersive system UI flags on the decor view; with
     * non-sticky IMMERSIVE the bars come back after a user swipe.
     */
    private void hideNavBar() {
        final Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        final View decorView = window.getDecorView();
        final int flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE;
        decorView.setSystemUiVisibility(flag);
    }


    /**
     * Shows the dialog only if it is not already visible, then anchors it bottom-right at full
     * height with a width of 340dp converted through CommonUtils.dip2px.
     */
    public void show(View v, boolean isLand) {
        if(!isShowing())
        {
            super.show();
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.gravity = Gravity.BOTTOM|Gravity.RIGHT;
            params.width = CommonUtils.dip2px(mContext, 340);
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(params);
            isShowing = true;
        }
    }

    /**
     * Groups are the entries of groupList; the children of a group are the dataMap list for that
     * group's month time.
     */
    class ProgramExpandableAdapter extends BaseExpandableListAdapter {

        Context context;
        public ProgramExpandableAdapter(Context context) {
            this.context = context;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded,
                                 View view, ViewGroup parent) {
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.historylistexpand, null);
            }
            TextView title = (TextView) view.findViewById(R.id.month);
            title.setText(groupList.get(groupPosition).getMonthTime());
            PrintLog.printDebug(TAG, "month:" + groupList.get(groupPosition).getMonthTime());
            ImageView img = (ImageView)view.findViewById(R.id.expandicon);
            // Choose the icon from the expanded state; only collapsed rows can trigger a month
            // load.
            if(isExpanded)
            {
                img.setImageResource(R.mipmap.iconcollapsibletrue);
            }
            else
            {
                img.setImageResource(R.mipmap.iconcollapsiblefalse);
                // Loads a month lazily the first time its collapsed row is drawn; each draw before
                // the data arrives issues another request, since the map entry stays absent until
                // then.
                if(dataMap.get(groupList.get(groupPosition).getMonthTime())==null)
                {
                    getProgramListByMonth(groupList.get(groupPosition).getMonthTime());
                }
            }
            return view;
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids are plain positions, which matches hasStableIds returning false.
            return groupPosition;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return groupList != null ? groupList.get(groupPosition) : null;
        }

        @Override
        public int getGroupCount() {
            return groupList != null ? groupList.size() : 0;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getChildView(int groupPosition, final int childPosition,
                                 boolean isLastChild, View view, ViewGroup parent) {
            final VideoBean children;
            ViewHolder holder;// 页面显示的内容控件

            // Rows are filled only when the month is loaded; otherwise the passed view is returned
            // unchanged.
            if(dataMap.get(groupList.get(groupPosition).getMonthTime())!=null) {

                children = dataMap.get(groupList.get(groupPosition).getMonthTime()) != null ? dataMap.get(groupList.get(groupPosition).getMonthTime()).get(childPosition) : null;
                Log.e(TAG,children.getVideoName()+":::"+children.getPlayTime());

                // Inflates only when there is no recycled view and caches the two TextViews in the
                // tag, so recycled rows skip findViewById.
                if (view == null) {
                    // 使用自定义的Listitem作为layout
                    view = LayoutInflater.from(context).inflate(R.layout.historylistcell,
                            null);
                    holder = new ViewHolder();

                    // 分别为节目的名称和播出时间赋值
                    holder.playTime=(TextView)view.findViewById(R.id.playtime);
                    holder.title = (TextView) view.findViewById(R.id.videoname);
                    view.setTag(holder);
                }
                else {
                    holder = (ViewHolder) view.getTag();
                }
                if(children!=null)
                {
                    holder.playTime.setText(children.getPlayTime());
                    holder.title.setText(children.getVideoName());
                }
                holder.title.setGravity(Gravity.LEFT);
            }
            return view;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // Looks the child up in the month's list, so that month must already be in dataMap.
            return dataMap != null && groupList != null ? dataMap.get(groupList.get(groupPosition).getMonthTime()).get(childPosition) : null;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // the month's programs may not be loaded yet
            List<VideoBean> monthList = dataMap.get(groupList.get(groupPosition).getMonthTime());
            return monthList != null ? monthList.size() : 0;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }

    /**
     * Requests the month groups for the column; the model is whatever programType holds.
     */
    private void getMonthsList()
    {
        Map<String, String> mapRequest = new HashMap<>();
        mapRequest.put("model", programType);
        mapRequest.put("method", "monthList");
        mapRequest.put("columnId",columnId);
        dataSourceRequest(mapRequest);
    }

    /**
     * Audio programs use monthAudioList; any other programType uses monthVideoList.
     */
    final void getProgramListByMonth(String month)
    {
        Map<String, String> mapRequest = new HashMap<>();
        mapRequest.put("model", programType);
        if("audio".equals(programType))
            mapRequest.put("method", "monthAudioList");
        else
            mapRequest.put("method", "monthVideoList");
        mapRequest.put("columnId",columnId);
        mapRequest.put("monthTime",month);
        dataSourceRequest(mapRequest);
    }

    private void getProgramList() {
        final Map<String, String> mapRequest = new HashMap<>();
        // Category videos are filtered by the video's channel under the video model; every other
        // type is filtered by column under its own model.
        if("categoryVideo".equals(programType)){
            mapRequest.put("model", "video");
            mapRequest.put("channelId",channelId);
        }
        else{
            mapRequest.put("model", programType);
            mapRequest.put("columnId",columnId);
        }
        mapRequest.put("method", "list");
        dataSourceRequest(mapRequest);
    }

    /**
     * The cache key is model, method and columnId joined, with monthTime inserted for month
     * requests. For example, model video and columnId 7 give videolist7 for list, and
     * videomonthVideoList + month + 7 for a month request.
     */
    private void dataSourceRequest(final Map<String, String> mapRequest){
        // Every request parses results as VideoBean using the Type from ProgramVideoListToken,
        // whether they are month groups or programs.
        final Type type = new ProgramVideoListToken(this).getType();
        String mUrl= "list".equals(mapRequest.get("method"))?mapRequest.get("model")+mapRequest.get("method")+columnId:
                "monthList".equals(mapRequest.get("method"))?mapRequest.get("model")+mapRequest.get("method")+columnId:
                        mapRequest.get("model")+mapRequest.get("method")+ mapRequest.get("monthTime")+columnId;
        mDataSource = new DataSource(mUrl,true,false,mapRequest,mContext,VideoBean.class,type);
        // A non-empty cache is shown immediately; an empty cache falls through to loadMore with
        // the shared callback.
        if(!mDataSource.getCachedList().isEmpty()) {
            if("monthList".equals(mapRequest.get("method"))){
                groupList = mDataSource.getCachedList();
                int i=0;
                // Finds the group matching the video's month, loads that month and expands it. For
                // example, with months [A, B, C] and the video in B, i reaches 1 and group 1
                // opens.
                for (VideoBean program : groupList) {
                    if (program.getMonthTime().equals(video.getMonthTime())) {
                        getProgramListByMonth(video.getMonthTime());
                        selectNum = i;
                        // The month load was already requested, so getGroupView, drawing the row
                        // as expanded, does not request it again.
                        elv.expandGroup(selectNum);
                        break;
                    }
                    i+=1;
                }
            }
            else{
                final List<VideoBean> videoList = mDataSource.getCachedList();
                if ("monthVideoList".equals(mapRequest.get("method")) || "monthAudioList".equals(mapRequest.get("method"))) {
                    // Stored under its month so getChildrenCount and getChildView pick it up on
                    // the redraw that notifyDataSetChanged triggers.
                    dataMap.put(mapRequest.get("monthTime"),videoList);
                    videoAdapter.notifyDataSetChanged();
                }
                else {
                    // Ends any running pull-down or load-more indicator before the list content is
                    // swapped.
                    programListView.RefreshComplete();
                    programListView.notifyDidMore();
                    videoBeanList=videoList;
                    videoPopupWindowAdapter.setResultList(videoBeanList);
                    videoPopupWindowAdapter.notifyDataSetChanged();
                }
            }
            // Expired cached data stays on screen while refresh fetches new data through the
            // callback.
            if(mDataSource.isExpired()){
                PrintLog.printError("mDataSource:", "我过期了 我要重新刷新一下");
                mDataSource.refresh(myLoadListCallBack);
            }
        }
        else{
            mDataSource.loadMore(myLoadListCallBack);
        }
    }

    /**
     * Row holder cached in each history cell's tag by getChildView.
     */
    public final class ViewHolder {
        TextView title;
        TextView playTime;
    }
}
