/*
 * Holds a status plus a data array of rows, each row a phone and an activation_time string.
 */
package com.rallanix.jldl.beans;

import java.util.List;

/** Members of one team level. */
public class EliteBean {

    private int status;
    /**
     * A list placed directly under data, with no wrapper object, unlike the code-based beans. It
     * is null until set.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String phone;
        /**
         * The underscore name matches the getter and setter, so any name-based mapping must use
         * this spelling.
         */
        private String activation_time;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getActivation_time() {
            return activation_time;
        }

        public void setActivation_time(String activation_time) {
            this.activation_time = activation_time;
        }
    }
}
