/*
 * Subclass of Gson's TypeToken that captures the generic type List<DiscoverBean>, which
 * DiscoveryFragment hands to its data source.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.fragment;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.DiscoverBean;

import java.util.List;

class DiscoverListTypeToken extends TypeToken<List<DiscoverBean>> {

    final DiscoveryFragment fragment;

    DiscoverListTypeToken(DiscoveryFragment inFragment) {
        fragment = inFragment;
    }

}
