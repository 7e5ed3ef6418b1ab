/*
 * Holds a reply made of an int status code, a double named wf and a data object wrapping a list of
 * change records. Each record has a type text, a creation date and two double amounts. Every
 * member is a plain getter or setter.
 */
package com.rallanix.jldl.beans;

import java.util.List;

/** WF records with the balance. */
public class WfBean {

    private int code;
    private double wf;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public double getWf() {
        return wf;
    }

    public void setWf(double wf) {
        this.wf = wf;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set. getList hands back this same list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String typeStr;
            private String createDate;
            /**
             * Both amounts are doubles and stay 0.0 when never set.
             */
            private double amount;
            /**
             * The field and its accessors keep the spelling changeAmout. Renaming them changes the
             * key a name-based mapper such as Gson would look for.
             */
            private double changeAmout;

            public String getTypeStr() {
                return typeStr;
            }

            public void setTypeStr(String typeStr) {
                this.typeStr = typeStr;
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

            public double getChangeAmout() {
                return changeAmout;
            }

            public void setChangeAmout(double changeAmout) {
                this.changeAmout = changeAmout;
            }
        }
    }
}
