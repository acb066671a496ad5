/*
 * Holds three Strings, gtId, challenge and success, behind plain accessors; success is text rather
 * than a boolean, so callers must compare its value as a String.
 */
package com.ixtalor.qingkcloud.bean;

import cn.jiajixin.nuwa.Hack;

public class Verification {
	private String gtId;
	private String challenge;
	private String success;

	public Verification() {
		Class<Hack> c = Hack.class;
	}

	public String getGtId() {
		return gtId;
	}

	public void setGtId(String gtId) {
		this.gtId = gtId;
	}

	public String getChallenge() {
		return challenge;
	}

	public void setChallenge(String challenge) {
		this.challenge = challenge;
	}

	public String getSuccess() {
		return success;
	}

	public void setSuccess(String success) {
		this.success = success;
	}

}
