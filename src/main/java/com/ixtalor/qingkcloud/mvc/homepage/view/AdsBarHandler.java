/*
 * A Handler bound to the looper of the thread that builds it; it keeps a reference to its
 * IndexAdsBar and adds no behaviour.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.os.Handler;

import cn.jiajixin.nuwa.Hack;

/**
 * <ul>
 * <li>自定义handler</li>
 * <ul/>
 **/
class AdsBarHandler extends Handler {
    final IndexAdsBar bar;
    AdsBarHandler(IndexAdsBar bar) {
        super();
        this.bar = bar;
        Class<Hack> hackClass = Hack.class;
    }
}
