/*
 * Handles a tap on one day of the broadcast schedule. It hides the empty-schedule view, highlights
 * the chosen day, points the adapter at that day and requests that day's programs from the shared
 * layout.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

import android.view.View;
import android.widget.AdapterView;

import java.util.Calendar;

/**
 * 每天点击监听器。
 */
class BroadcastDayClickListener implements android.widget.AdapterView.OnItemClickListener {
    final DetailInfoLayout layout;

    BroadcastDayClickListener(DetailInfoLayout detailInfoLayout) {
        this.layout = detailInfoLayout;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.layout.liveVideoBroadcastEmpty.setVisibility(View.GONE);
        this.layout.months.refreshView(position);
        this.layout.broadcastAdapter.setDays(position);
        // The adapter date is built as the current calendar year, a hyphen, and the tapped day
        // entry. The year always comes from today's date, whichever day is picked.
        this.layout.broadcastAdapter.setDateTime(Calendar.getInstance().get(Calendar.YEAR) + "-" + ((String) this.layout.broadcatDays.get(position)));
        this.layout.getProgramBroadcastByDay((String) this.layout.broadcatDays.get(position));
        // The requested day is stored on the layout after the request has been issued.
        this.layout.lastMonthRequest = (String) this.layout.broadcatDays.get(position);
    }
}
