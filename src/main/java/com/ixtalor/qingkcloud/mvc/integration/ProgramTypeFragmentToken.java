package com.ixtalor.qingkcloud.mvc.integration;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;

import java.util.List;

/**栏目泛型**/
class ProgramTypeFragmentToken extends TypeToken<List<ProgramTypeBean>>{}
