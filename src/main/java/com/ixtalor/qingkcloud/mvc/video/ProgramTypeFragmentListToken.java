/*
 * Gson type token for List<ProgramTypeBean>; subclassing TypeToken keeps the generic list type at
 * runtime for deserialization, and the fragment field is held but not read here.
 */
package com.ixtalor.qingkcloud.mvc.video;

import com.ixtalor.qingkcloud.bean.ProgramTypeBean;

import java.util.List;

class ProgramTypeFragmentListToken extends
		com.google.gson.reflect.TypeToken<List<ProgramTypeBean>> {
 	final VideoListFragment fragment;
 	
     ProgramTypeFragmentListToken(VideoListFragment videolistfragment) {
         super();
        fragment = videolistfragment;
     }
}
