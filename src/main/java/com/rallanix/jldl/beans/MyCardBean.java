/*
 * Wraps a code and a DataBean listing ListBean rows for cards, each with id, image url, monster
 * name, valid days, success rate, buying window, state, remark, and open and create dates. The row
 * shape is close to FBean's rows, but it uses id in place of cardId, drops balance and count, and
 * adds remark and the two dates, so the two row types cannot stand in for each other. No field is
 * computed; callers walk getData, getList and the rows, checking for null at each step.
 */
package com.rallanix.jldl.beans;

import java.util.List;

/** Cards the user holds. */
public class MyCardBean {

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
         * Null when never set; an unset list and an empty one both leave no rows to show, but only
         * the null one breaks iteration.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Named id here but cardId in FBean's rows, so code that maps one to the other must
             * pick each name by hand.
             */
            private int id;
            private String cardUrl;
            private String monsterName;
            private int validDays;
            private String successRate;
            private String buyingStartDate;
            private String buyingEndDate;
            /**
             * A bare int; the class defines no values for it, so its meaning lies with whoever
             * reads or writes it.
             */
            private int state;
            private String remark;
            /**
             * Open, create and buying dates are all unparsed strings, so the caller must parse
             * them before ordering or comparing them.
             */
            private String openDate;
            private String createDate;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCardUrl() {
                return cardUrl;
            }

            public void setCardUrl(String cardUrl) {
                this.cardUrl = cardUrl;
            }

            public String getMonsterName() {
                return monsterName;
            }

            public void setMonsterName(String monsterName) {
                this.monsterName = monsterName;
            }

            public int getValidDays() {
                return validDays;
            }

            public void setValidDays(int validDays) {
                this.validDays = validDays;
            }

            public String getSuccessRate() {
                return successRate;
            }

            public void setSuccessRate(String successRate) {
                this.successRate = successRate;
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

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getOpenDate() {
                return openDate;
            }

            public void setOpenDate(String openDate) {
                this.openDate = openDate;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }
        }
    }
}
