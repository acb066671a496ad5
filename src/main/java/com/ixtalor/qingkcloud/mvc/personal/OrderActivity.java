/*
 * Shows the user's booked live programmes, read from the private "orderInfos" preferences, in
 * three grids: today, tomorrow and later. Each onResume calls loadData, which parses entries whose
 * key contains "order_" and deletes those starting within ten minutes or already past. It sorts
 * the rest by start time, splits them by date into three lists and shows each list through its own
 * OrderAdapter. A section is hidden when its list is empty, and doNoOrderWork shows the empty view
 * when nothing is left. onItemSkip opens a programme's detail page and showDialog asks before
 * cancelling a booking; the grids' listeners are each handed this activity.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.CustomerTip;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.NoScrollGridView;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PicassoRoundTransform;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 文件描述：预约直播列表的展示
 */
public class OrderActivity extends BaseActivity {
    @Bind(R.id.myOrder_pullListView_today)
    NoScrollGridView todListView;//今日
    @Bind(R.id.order_todayPart)
    LinearLayout orderTodayPart;
    @Bind(R.id.myOrder_pullListView_tommrow)
    NoScrollGridView tomListView;//明日
    @Bind(R.id.order_tomorrowPart)
    LinearLayout orderTomorrowPart;
    @Bind(R.id.myOrder_pullListView_latter)
    NoScrollGridView nextListView;//明日以后
    @Bind(R.id.order_laterPart)
    LinearLayout orderLaterPart;
    @Bind(R.id.order_noContent)
    LinearLayout orderNoContent;
    @Bind(R.id.order_layout)
    RelativeLayout orderLayout;//总的内容区域
    /**
     * Sorted tips for the three sections. loadData replaces all three with new lists on each run
     * and hands them to fresh adapters, so nothing from an earlier run carries over.
     */
    List<CustomerTip> todayList = new ArrayList<CustomerTip>();
    List<CustomerTip> tomList = new ArrayList<CustomerTip>();
    List<CustomerTip> nextList = new ArrayList<CustomerTip>();
    /**
     * One adapter per section, built with type 0 for today, 1 for tomorrow and 2 for later. Each
     * is recreated only when its list has items.
     */
    OrderAdapter adapterToday, adapterTom, adapterNext;
    private static final String TAGS = "OrderActivity";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected void onBeforeSetContentLayout() {
        pageCode = "usertips";
    }

    @Override
    protected String setTitle() {
        return "我的预约";
    }

    /**
     * Hides the four header buttons the base activity provides and gives each of the three grids
     * its own tap and long-press listener, all built with this activity.
     */
    @Override
    public void initView() {
        PrintLog.printError(TAGS, "初始化控件信息");
        serachButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        userInfoButton.setVisibility(View.GONE);
        moreButton.setVisibility(View.GONE);
        todListView.setOnItemClickListener(new OrderTodayItemClickListener(this));
        todListView.setOnItemLongClickListener(new OrderTodayLongClickListener(this));
        tomListView.setOnItemClickListener(new OrderTomorrowItemClickListener(this));
        tomListView.setOnItemLongClickListener(new OrderTomorrowLongClickListener(this));
        nextListView.setOnItemClickListener(new OrderLaterItemClickListener(this));
        nextListView.setOnItemLongClickListener(new OrderLaterLongClickListener(this));
    }

    @Override
    public void initData() {
        // Only logs. The list is loaded in onResume instead, so it refreshes every time the page
        // returns to the foreground.
        PrintLog.printError(TAGS, "加载数据开始。。。。");
    }

    private void loadData() {
        // Covers orderLayout with the loading view until the end of the method, where
        // showLoadingView(false) removes it.
        showLoadingView(true, orderLayout);
        todayList = new ArrayList<>();
        tomList = new ArrayList<>();
        nextList = new ArrayList<>();
        List<CustomerTip> tips = new ArrayList<>();
        SharedPreferences orderPreferences = getSharedPreferences("orderInfos", MODE_PRIVATE);
        SharedPreferences.Editor orderEditor = orderPreferences.edit();
        // Takes every stored entry. Keys are read as "order_<id>". Values are read as seven
        // underscore-separated parts: type, start time HH:mm, programme name, video name, date
        // yyyy-MM-dd, video id and image URL.
        Object[] orders = orderPreferences.getAll().entrySet().toArray();
        Map.Entry lem = null;
        for (Object order : orders) {
            CustomerTip tip = new CustomerTip();
            lem = (Map.Entry) order;
            String key = lem.getKey().toString(), value = lem.getValue().toString();
            PrintLog.printDebug(TAG, "---key :" + key + "\n value :" + value);
            // Skips entries with an empty key or value and any key without "order_". Values with
            // fewer than seven parts are skipped but kept in storage, and parts past the seventh
            // are ignored.
            if (key != null && key.length() > 0 && value != null && value.length() > 0 && key.contains("order_")) {
                if (value.split("_").length < 7) {
                    continue;
                }
                // For key "order_42" the id is "42"; only the text between the first and second
                // underscore is used.
                String tipId = key.split("_")[1];
                String programType = value.split("_")[0];
                String liveTime = value.split("_")[1];
                String programName = value.split("_")[2];
                String liveVideoName = value.split("_")[3];
                String createTime=value.split("_")[4];
                String liveVideoId = value.split("_")[5];
                String imgUrl=value.split("_")[6];
                try {
                    // Joins date and time into "yyyy-MM-dd HH:mm:00". A positive result means the
                    // start is more than ten minutes away.
                    long cuTime = calcuTime(formatTime(createTime,liveTime));
                    if (cuTime > 0) {
                        tip.setCustomeTipId(tipId);
                        tip.setLiveVideoName(liveVideoName);
                        tip.setProgramName(programName);
                        tip.setProgramType(programType);
                        tip.setImgUrl(imgUrl);
                        tip.setLiveTime(liveTime);
                        tip.setLiveVideoId(liveVideoId);
                        tip.setCreateTime(createTime);
                        tips.add(tip);
                    } else {
                        // Bookings starting within ten minutes, or already past, are deleted from
                        // storage right away. They are therefore gone on later loads too.
                        orderEditor.remove(key).commit();
                    }
                } catch (ParseException e) {
                    // An unparsable date or time only logs; that entry is neither shown nor
                    // deleted.
                    PrintLog.printDebug(TAGS, e.getMessage());
                }
            }
        }
        if (tips.isEmpty()) {
            doNoOrderWork();
        } else {
            // Sorting before the split leaves every section in start order, earliest first.
            Collections.sort(tips, new TipComparator());//排序
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int today = calendar.get(Calendar.DAY_OF_MONTH);
            // 明日按日历推算，跨月、跨年时也正确
            Calendar tomorrow = (Calendar) calendar.clone();
            tomorrow.add(Calendar.DAY_OF_MONTH, 1);
            int tomYear = tomorrow.get(Calendar.YEAR);
            int tomMonth = tomorrow.get(Calendar.MONTH) + 1;
            int tomDay = tomorrow.get(Calendar.DAY_OF_MONTH);
            String todayStr, tomDayStr;
            // Zero-pads month and day so the built strings can match the stored dates exactly. For
            // example, month 3 and day 9 give "03" and "09".
            String mon = month < 10 ? "0" + month : Integer.toString(month);
            String tomMon = tomMonth < 10 ? "0" + tomMonth : Integer.toString(tomMonth);
            todayStr = today < 10 ? "0" + today : Integer.toString(today);
            tomDayStr = tomDay < 10 ? "0" + tomDay : Integer.toString(tomDay);
            String todayDate = year + "-" + mon.trim() + "-" + todayStr.trim();
            String tomDate = tomYear + "-" + tomMon.trim() + "-" + tomDayStr.trim();
            PrintLog.printError(TAGS, "today :" + todayDate + " ------- tomDay ：" + tomDate);
            for (int i = 0; i < tips.size(); i++) {
                CustomerTip tip =  tips.get(i);
                PrintLog.printError(TAGS, "begin :" + tip.getCreateTime());
                // Matching compares the exact date text. Any date that is neither today nor
                // tomorrow goes to the later section.
                if (todayDate.equals(tip.getCreateTime())) {
                    todayList.add(tip);
                } else if (tomDate.equals(tip.getCreateTime())) {
                    tomList.add(tip);
                } else {
                    nextList.add(tip);
                }
            }
            //down use todayList tomList  nextList
            if (!todayList.isEmpty()) {
                // Each section is made visible and given a new adapter over its list only when
                // that list has items; otherwise the whole section is hidden.
                orderTodayPart.setVisibility(View.VISIBLE);
                adapterToday = new OrderAdapter(this, 0);
                adapterToday.setTips(todayList);
                todListView.setAdapter(adapterToday);
                adapterToday.notifyDataSetChanged();
            } else {
                orderTodayPart.setVisibility(View.GONE);
            }
            if (!tomList.isEmpty()) {
                orderTomorrowPart.setVisibility(View.VISIBLE);
                adapterTom = new OrderAdapter(OrderActivity.this, 1);
                adapterTom.setTips(tomList);
                tomListView.setAdapter(adapterTom);
                adapterTom.notifyDataSetChanged();
            } else {
                orderTomorrowPart.setVisibility(View.GONE);
            }
            if (!nextList.isEmpty()) {
                orderLaterPart.setVisibility(View.VISIBLE);
                adapterNext = new OrderAdapter(OrderActivity.this, 2);
                adapterNext.setTips(nextList);
                nextListView.setAdapter(adapterNext);
                adapterNext.notifyDataSetChanged();
            } else {
                orderLaterPart.setVisibility(View.GONE);
            }
        }
        showLoadingView(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, so bookings that were cancelled or have
        // expired meanwhile disappear from the list.
        loadData();
    }

    //选项的排序，按照日期，将最近的放在首位
    private class TipComparator implements Comparator {
        @Override
        public int compare(Object lhs, Object rhs) {
            return compareTips((CustomerTip) lhs, (CustomerTip) rhs);
        }

        /**
         * Parses date plus start time as "yyyy-MM-dd HH:mm". Returns 1 when the first tip starts
         * later and -1 otherwise, so earlier tips sort first. If either time fails to parse, the
         * result stays 0.
         */
        public int compareTips(CustomerTip tip01, CustomerTip tip02) {
            int flag = 0;
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            try {
                if (format.parse(tip01.getCreateTime() + " " + tip01.getLiveTime()).after(format.parse(tip02.getCreateTime() + " " + tip02.getLiveTime()))) {
                    flag = 1;
                } else {
                    flag = -1;
                }
            } catch (ParseException e) {
                PrintLog.printDebug(TAGS, e.getMessage());
            }
            return flag;
        }
    }

    private long calcuTime(String tipTime) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        long curtime = date.getTime();
        // Gives milliseconds from now to the tip's start, minus ten minutes. A tip at 20:00
        // checked at 19:45 gives 900000 - 600000 = 300000 and is kept; checked at 19:55 it gives
        // -300000 and is dropped.
        long tptime = format.parse(tipTime).getTime();
        return tptime - curtime - Integer.parseInt("10") * 60 * 1000;
    }

    private String formatTime(String date, String timeStamp) {
        // Appends zero seconds so the result fits calcuTime's "yyyy-MM-dd HH:mm:ss" pattern; time
        // "20:00" becomes "... 20:00:00".
        return date + " " + timeStamp + ":00";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through OrderActivity$$ViewBinder, which throws if any of the
        // eight views is missing from the layout.
        ButterKnife.bind(this);
    }

    /**
     * 适配器
     */
    class OrderAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private List<CustomerTip> tips;
        /**
         * Section number passed by loadData: 0 for today, 1 for tomorrow, 2 for later.
         */
        private int listType;

        private OrderAdapter(Context context, int type) {
            this.inflater = LayoutInflater.from(context);
            this.listType = type;
        }

        @Override
        public int getCount() {
            // tips must be set through setTips before the adapter is attached; loadData does this
            // before setAdapter.
            return tips.size();
        }

        @Override
        public Object getItem(int position) {
            return tips.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public void setTips(List<CustomerTip> tips) {
            // Keeps the caller's list itself rather than a copy. The adapter therefore shows later
            // changes to that list once notifyDataSetChanged is called.
            this.tips = tips;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            CustomerTip tip = tips.get(position);
            // Inflates a new row and caches its child views in a ViewHolder stored as the row's
            // tag. Recycled rows reuse that holder instead of searching for the views again.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.myorder_items, null);
                viewHolder = new ViewHolder();
                viewHolder.nameText = (TextView) convertView.findViewById(R.id.order_itemName);
                viewHolder.deleteButton = (ImageView) convertView.findViewById(R.id.order_del_order);
                viewHolder.itemImage = (ImageView) convertView.findViewById(R.id.order_itemImg);
                viewHolder.timeText = (TextView) convertView.findViewById(R.id.order_itemTime);
                viewHolder.typeIcon = (ImageView) convertView.findViewById(R.id.order_programType);
                viewHolder.channelTitle = (TextView) convertView.findViewById(R.id.channel_title);
                viewHolder.bottomSpace = convertView.findViewById(R.id.bottom_spaceView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.nameText.setText(tip.getLiveVideoName());
            viewHolder.timeText.setText(tip.getLiveTime());
            // Hidden first because a recycled row may have shown it. Only liveVideo and liveAudio
            // tips show the channel title, filled with the programme name.
            viewHolder.channelTitle.setVisibility(View.GONE);
            if ("liveVideo".equals(tip.getProgramType())) {
                viewHolder.typeIcon.setImageResource(R.mipmap.tga_dianshizhibo);
                viewHolder.channelTitle.setText(tip.getProgramName());
                viewHolder.channelTitle.setVisibility(View.VISIBLE);
            } else if ("liveAudio".equals(tip.getProgramType())) {
                viewHolder.typeIcon.setImageResource(R.mipmap.tga_guangbozhibo);
                viewHolder.channelTitle.setText(tip.getProgramName());
                viewHolder.channelTitle.setVisibility(View.VISIBLE);
            } else if ("modern".equals(tip.getProgramType())) {
                viewHolder.typeIcon.setImageResource(R.mipmap.tga_shipinzhibo);
            } else if ("mixLive".equals(tip.getProgramType())) {
                viewHolder.typeIcon.setImageResource(R.mipmap.tga_zonghezhibo);
            } else {
                // Any other type, including null, falls back to this icon.
                viewHolder.typeIcon.setImageResource(R.mipmap.tga_tuwenzhibo);
            }
            // Loads the image only when the URL is non-empty. It uses a placeholder and an error
            // image, decodes as RGB_565 at two bytes per pixel, and applies
            // PicassoRoundTransform(16, 0).
            if (!CommonUtils.isEmpty(tip.getImgUrl())) {
                Picasso.with(OrderActivity.this).load(tip.getImgUrl())
                        .placeholder(R.mipmap.singlepicdefault)
                        .error(R.mipmap.singlepicdefault)
                        .config(Bitmap.Config.RGB_565)
                        .transform(new PicassoRoundTransform(16, 0))
                        .into(viewHolder.itemImage);
            }
            // The spacer under each row is hidden only on the section's last row.
            if (position == tips.size() - 1) {
                viewHolder.bottomSpace.setVisibility(View.GONE);
            } else {
                viewHolder.bottomSpace.setVisibility(View.VISIBLE);
            }
            return convertView;
        }
    }

    /**
     * Child views of one grid row, cached once per row by getView.
     */
    class ViewHolder {
        TextView nameText, timeText, channelTitle;
        ImageView deleteButton, typeIcon, itemImage;
        View bottomSpace;
    }

    /**
     * Every route receives liveVideoID. The modern and mixLive types also pass their type as
     * pageType and the same id as liveVidoBroadId. Any other type opens nothing.
     */
    final void onItemSkip(CustomerTip tip) {
        String programType = tip.getProgramType();
        Map<String,String> param=new HashMap<>();
        param.put("liveVideoID",tip.getLiveVideoId());
        if ("liveVideo".equals(programType)) {
            param.put("videoType","liveVideo");
            RouteNavigator.buildSchemeUrl(OrderActivity.this, "liveVideoDetail", param,true);
        } else if ("liveAudio".equals(programType)) {
            param.put("videoType","liveAudio");
            RouteNavigator.buildSchemeUrl(OrderActivity.this, "liveAudioDetail", param,true);
        } else if ("modern".equals(programType)||"mixLive".equals(programType)) {
            param.put("pageType",programType);
            param.put("liveVidoBroadId",tip.getLiveVideoId());
            RouteNavigator.buildSchemeUrl(OrderActivity.this, "liveVideoBroadDetailPage", param,true);
        }
    }

    /**
     * Asks for confirmation before cancelling. "是" hands the list, position and flag to
     * OrderDeleteConfirmListener, and "否" goes to DialogDismissListener. The parameter named
     * adapter is the tips list itself.
     */
    final void showDialog(List<CustomerTip> adapter, int postion, int flag) {
        new AlertDialog.Builder(this).setTitle("取消预约").setMessage("是否取消预约")
                .setPositiveButton("是", new OrderDeleteConfirmListener(OrderActivity.this, adapter, postion, flag))
                .setNegativeButton("否", new DialogDismissListener(this)).show();
    }

    /**
     * Shows the empty view and hides all three sections; loadData calls it when no valid booking
     * remains.
     */
    final void doNoOrderWork() {
        orderNoContent.setVisibility(View.VISIBLE);
        orderTodayPart.setVisibility(View.GONE);
        orderTomorrowPart.setVisibility(View.GONE);
        orderLaterPart.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {

    }

}
