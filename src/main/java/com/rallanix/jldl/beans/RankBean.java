/*
 * Unlike most sibling beans, data here is directly a list of DataBean rows, each an amounts double
 * and a mobile string, with no nested list wrapper.
 */
package com.rallanix.jldl.beans;

import java.util.List;

/** Ranking rows. */
public class RankBean {

    private int code;
    /**
     * Null until setData runs; rows keep the order they were set in, because the class does no
     * sorting.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private double amounts;
        private String mobile;

        public double getAmounts() {
            return amounts;
        }

        public void setAmounts(double amounts) {
            this.amounts = amounts;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
