/*
 * Wraps a RecyclerView row. When it is built with a listener, it forwards taps on the whole row to
 * that listener together with the row's position.
 */
package com.ixtalor.qingkcloud.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.listener.ItemClickListener;

/**
 *描述：列表holder，添加多种item布局
 */
public class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    private ItemClickListener myItemClickListener;
    /**
     * This constructor does not wire up row clicks, so the row ignores taps unless the caller
     * registers its own handler.
     */
    public BaseViewHolder(View itemView) {
        super(itemView);
        // reference to the hotfix library's Hack class
        Class<Hack> hackClass = Hack.class;
    }
    public BaseViewHolder(View itemView,ItemClickListener itemClickListener){
        super(itemView);
        itemView.setOnClickListener(this);
        this.myItemClickListener=itemClickListener;
        // reference to the hotfix library's Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View v) {
        // The null check lets the two-argument constructor take a null listener without crashing
        // when the row is tapped.
        if (myItemClickListener!=null){
            myItemClickListener.onItemClick(v,getPosition());
        }
    }
    private void  setOnItemClickListener(View v){
        onClick(v);
    };
}
