package com.ixtalor.qingkcloud.mvc.lottery.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.LotteryBean;

import java.util.List;

// 用于获取 List<LotteryBean> 的泛型类型
class LotteryBeanListToken extends TypeToken<List<LotteryBean>>{}
