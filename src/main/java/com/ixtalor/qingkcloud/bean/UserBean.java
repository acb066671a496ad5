package com.ixtalor.qingkcloud.bean;

import cn.jiajixin.nuwa.Hack;

public class UserBean {

	public UserBean() {
		Class<Hack> c = Hack.class;
	}

}
