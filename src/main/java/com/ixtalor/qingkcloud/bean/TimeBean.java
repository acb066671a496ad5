/*
 * Wraps a single Body value behind a getter and setter; it starts null.
 */
package com.ixtalor.qingkcloud.bean;

import cn.jiajixin.nuwa.Hack;

public class TimeBean {
	
	private Body body;

	public TimeBean() {
		Class<Hack> c = Hack.class;
	}

	public Body getBody() {
		return body;
	}

	public void setBody(Body body) {
		this.body = body;
	}

}
