/*
 * Holds a reply made of an int status code and a data object wrapping a list of records, each with
 * an int id, a number, a name, a double amount and a creation time. All members are plain getters
 * and setters.
 */
package com.rallanix.jldl.beans;

import java.util.List;

/** Blocks waiting for transfer. */
public class WaitMakeoverBean {

    /**
     * Reads 0 when never set.
     */
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set. getList returns this same list, not a copy.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private int id;
            /**
             * The number field here is monsterNo, where ToAdoptBean's records use adoptNo.
             */
            private String monsterNo;
            private String monsterName;
            /**
             * A double, so sums of many amounts can pick up binary rounding, such as 0.1 + 0.2
             * giving 0.30000000000000004.
             */
            private double amount;
            private String createTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getMonsterNo() {
                return monsterNo;
            }

            public void setMonsterNo(String monsterNo) {
                this.monsterNo = monsterNo;
            }

            public String getMonsterName() {
                return monsterName;
            }

            public void setMonsterName(String monsterName) {
                this.monsterName = monsterName;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
