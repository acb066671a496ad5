/*
 * Pairs a token String with a user ID String; both start null and are set and read only through
 * their accessors, with no check on either value.
 */
package com.ixtalor.qingkcloud.bean;

import cn.jiajixin.nuwa.Hack;

public class UserBean {
    private String token;
    private String userID;

	public UserBean() {
		Class<Hack> c = Hack.class;
	}

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
