package com.rallanix.jldl.utils;

import com.rallanix.jldl.beans.User;

/**
 * Holds the user last fetched by the profile tab.
 */
public class UserManager {
    private static final UserManager instance = new UserManager();
    private User user;

    public static UserManager getInstance() {
        return instance;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
