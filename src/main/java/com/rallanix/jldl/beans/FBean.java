/*
 * Wraps a code and a DataBean whose list holds ListBean rows, one per card, each with id, image
 * url, monster name, balance, valid days, success rate, count, buying window and state. Data moves
 * only through getters and setters; a reader goes getData, then getList, then each row. Any level
 * left unset stays null, or 0 for int fields, so a walk down must check data and list before
 * iterating.
 */
package com.rallanix.jldl.beans;

import java.util.List;

/** Cards on sale. */
public class FBean {

    /**
     * Plain int result code that is 0 if never set; the class itself gives no value a meaning.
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
         * Null until setList runs; a null list and an empty one are different states, and callers
         * must handle both.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private int cardId;
            private String cardUrl;
            private String monsterName;
            /**
             * Kept as a String, not a number, so any arithmetic on the balance needs parsing first
             * and must handle text that is not numeric.
             */
            private String cardBalance;
            private int validDays;
            private String successRate;
            private int cardNums;
            /**
             * The start and end of the buying window are plain strings; the class does not parse
             * them or check that start comes before end.
             */
            private String buyingStartDate;
            private String buyingEndDate;
            private int state;

            public int getCardId() {
                return cardId;
            }

            public void setCardId(int cardId) {
                this.cardId = cardId;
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

            public String getCardBalance() {
                return cardBalance;
            }

            public void setCardBalance(String cardBalance) {
                this.cardBalance = cardBalance;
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

            public int getCardNums() {
                return cardNums;
            }

            public void setCardNums(int cardNums) {
                this.cardNums = cardNums;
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
        }
    }
}
