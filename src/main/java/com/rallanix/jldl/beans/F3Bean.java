/*
 * Holds a list reply: code plus data.list of rows. Each row has an int id, picture and name
 * strings, a range given as two strings (startMoeny and endMoney), two date strings, two int
 * scores, int contractDays, a String contractProfit and an int state. Every numeric range and date
 * is text, so the caller parses it before any comparison.
 */
package com.rallanix.jldl.beans;

import java.util.List;

/** Sessions (monsters) to adopt. */
public class F3Bean {

    private int code;
    /**
     * Null until set, so getData().getList() needs null checks.
     */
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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * An int id that reads 0 when unset.
             */
            private int id;
            private String monsterPic;
            private String monsterName;
            /**
             * Spelled startMoeny in the field, getter and setter, so name-based mapping and
             * callers must use that exact spelling.
             */
            private String startMoeny;
            /**
             * Together with startMoeny, it forms a range held as two Strings, so both are parsed
             * before any comparison.
             */
            private String endMoney;
            /**
             * buyingStartDate and buyingEndDate are raw Strings, and comparing them as text gives
             * the right order only if they share one fixed format.
             */
            private String buyingStartDate;
            private String buyingEndDate;
            /**
             * appointmentsScores and buyingScores are separate ints, and each is 0 when unset.
             */
            private int appointmentsScores;
            private int buyingScores;
            /**
             * A primitive int, so a missing value reads as 0 days.
             */
            private int contractDays;
            /**
             * Held as a String, unlike the int contractDays, so it is parsed before any
             * calculation.
             */
            private String contractProfit;
            /**
             * A primitive int whose default of 0 cannot be told apart from a real 0.
             */
            private int state;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getMonsterPic() {
                return monsterPic;
            }

            public void setMonsterPic(String monsterPic) {
                this.monsterPic = monsterPic;
            }

            public String getMonsterName() {
                return monsterName;
            }

            public void setMonsterName(String monsterName) {
                this.monsterName = monsterName;
            }

            public String getStartMoeny() {
                return startMoeny;
            }

            public void setStartMoeny(String startMoeny) {
                this.startMoeny = startMoeny;
            }

            public String getEndMoney() {
                return endMoney;
            }

            public void setEndMoney(String endMoney) {
                this.endMoney = endMoney;
            }

            public String getBuyingStartDate() {
                return buyingStartDate;
            }

            public void setBuyingStartDate(String buyingStartDate) {
                this.buyingStartDate = buyingStartDate;
            }

            public String getBuyingEndDate() {
                return buyingEndDate;
            }

            public void setBuyingEndDate(String buyingEndDate) {
                this.buyingEndDate = buyingEndDate;
            }

            public int getAppointmentsScores() {
                return appointmentsScores;
            }

            public void setAppointmentsScores(int appointmentsScores) {
                this.appointmentsScores = appointmentsScores;
            }

            public int getBuyingScores() {
                return buyingScores;
            }

            public void setBuyingScores(int buyingScores) {
                this.buyingScores = buyingScores;
            }

            public int getContractDays() {
                return contractDays;
            }

            public void setContractDays(int contractDays) {
                this.contractDays = contractDays;
            }

            public String getContractProfit() {
                return contractProfit;
            }

            public void setContractProfit(String contractProfit) {
                this.contractProfit = contractProfit;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }
        }
    }
}
