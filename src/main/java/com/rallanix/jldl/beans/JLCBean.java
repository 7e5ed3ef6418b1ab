/*
 * Carries a code, a jlc string and a DataBean holding a double total plus a list of ListBean
 * records, each a mobile, a creation date string and a double amount. The total is stored as given
 * and is not derived from the rows, so it may differ from the sum of their amounts.
 */
package com.rallanix.jldl.beans;

import java.util.List;

/** JLC records with the balance and the transferable total. */
public class JLCBean {

    private int code;
    /**
     * The jlc value is a String while amounts are doubles, so comparing it with them needs
     * parsing.
     */
    private String jlc;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getJlc() {
        return jlc;
    }

    public void setJlc(String jlc) {
        this.jlc = jlc;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private double total;
        private List<ListBean> list;

        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String mobile;
            private String createDate;
            /**
             * A double, so a sum of amounts can carry binary rounding; for example, 0.1 plus 0.2
             * gives 0.30000000000000004.
             */
            private double amount;

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }
        }
    }
}
