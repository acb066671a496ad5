package com.ixtalor.qingkcloud.mvc.integration.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.WebSite;

import java.util.List;

/**集成应用泛型**/
class WebSiteListTypeToken extends TypeToken<List<WebSite>> {}
