/*
 * Holds a list reply: code plus data.list of in-progress rows. Each row repeats the six leading
 * fields of CompletedBean's rows and adds three ints, monsterState, complain and
 * needPayMinsAfterMatchOrder, plus a createTime string. It is a separate class, so code that
 * handles both row kinds must treat each type on its own.
 */
package com.rallanix.jldl.beans;

import java.util.List;

/** Adoptions in progress. */
public class CourseBean {

    /**
     * A primitive int that is 0 until set.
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
         * Null until setList runs, so callers must guard against it.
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
            private String adoptNo;
            private String monsterName;
            /**
             * A double, so it is subject to binary rounding when summed or displayed.
             */
            private double amount;
            private int appointmentDays;
            /**
             * A String while amount is a double, so it must be parsed before it is combined with
             * amount.
             */
            private String appointmentProfit;
            /**
             * A primitive int, so an unset state reads as 0 and cannot be told apart from a real
             * 0.
             */
            private int monsterState;
            /**
             * Stored as an int rather than a boolean, so its values are whatever numbers the reply
             * sends, and it defaults to 0.
             */
            private int complain;
            /**
             * An int holding the value named as it stands, and it defaults to 0 when unset.
             */
            private int needPayMinsAfterMatchOrder;
            /**
             * Kept as a raw String, so it needs parsing before any time arithmetic.
             */
            private String createTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getAdoptNo() {
                return adoptNo;
            }

            public void setAdoptNo(String adoptNo) {
                this.adoptNo = adoptNo;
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

            public int getAppointmentDays() {
                return appointmentDays;
            }

            public void setAppointmentDays(int appointmentDays) {
                this.appointmentDays = appointmentDays;
            }

            public String getAppointmentProfit() {
                return appointmentProfit;
            }

            public void setAppointmentProfit(String appointmentProfit) {
                this.appointmentProfit = appointmentProfit;
            }

            public int getMonsterState() {
                return monsterState;
            }

            public void setMonsterState(int monsterState) {
                this.monsterState = monsterState;
            }

            public int getComplain() {
                return complain;
            }

            public void setComplain(int complain) {
                this.complain = complain;
            }

            public int getNeedPayMinsAfterMatchOrder() {
                return needPayMinsAfterMatchOrder;
            }

            public void setNeedPayMinsAfterMatchOrder(int needPayMinsAfterMatchOrder) {
                this.needPayMinsAfterMatchOrder = needPayMinsAfterMatchOrder;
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
