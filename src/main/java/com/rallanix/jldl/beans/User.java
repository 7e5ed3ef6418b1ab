/*
 * A plain holder of three strings with getters and setters and no checks.
 */
package com.rallanix.jldl.beans;

/** The user's profile: name, mobile and real-name status (isAuth "0".."3"). */
public class User {

    private String name;
    private String mobile;
    /**
     * This is a string, so compare it with equals, as in "1".equals(getIsAuth()). It is null until
     * set.
     */
    private String isAuth;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(String isAuth) {
        this.isAuth = isAuth;
    }
}
