/*
 * Two-level holder for a reply. The outer object carries an int status, a message and one
 * DataBean; the nested DataBean carries the tiered figures. Neither class computes anything: each
 * getter returns its field as last set, and each setter replaces it without checks.
 */
package com.rallanix.jldl.beans;

/**
 * Response wrapper holding a status code, a message and a DataBean payload.
 */
public class PerforBean {

    /**
     * Starts at 0 and stays 0 until setCode is called, so 0 cannot be told apart from a code that
     * was never set.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called, so callers must check it before reading any figure. getData
     * returns the same DataBean reference, so changes made through it show up in this wrapper.
     */
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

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

    /**
     * Holds figures for first, second and third tiers plus an "all" value for recharge, source and
     * profit balances and for counts.
     */
    public static class DataBean {

        /**
         * Being static, a DataBean can be built without a PerforBean and attached later with
         * setData. The first, second, third and "all" groups each have the same four fields:
         * recharge, source and profit balances as doubles, and a count as an int. The "all" values
         * are stored on their own and are never summed from the tiers. For example, after
         * setFirstCounts(3), setSecondCounts(2) and setThirdCounts(1), getAllCounts() still
         * returns 0 until setAllCounts is called.
         */
        private double firstRechargeBalance;
        private double firstSourceBalance;
        private double allSourceBalance;
        private double allRechargeBalance;
        private double allProfitBalance;
        private int allCounts;
        private double secondRechargeBalance;
        private int firstCounts;
        private double firstProfitBalance;
        private double secondSourceBalance;
        private double secondProfitBalance;
        private double thirdRechargeBalance;
        private double thirdSourceBalance;
        private int secondCounts;
        private int thirdCounts;
        private double thirdProfitBalance;

        /**
         * The accessors follow no fixed order, and each one touches only its own field, so setting
         * one tier never changes another.
         */
        public double getAllRechargeBalance() {
            return allRechargeBalance;
        }

        public void setAllRechargeBalance(double allRechargeBalance) {
            this.allRechargeBalance = allRechargeBalance;
        }

        public double getSecondProfitBalance() {
            return secondProfitBalance;
        }

        public void setSecondProfitBalance(double secondProfitBalance) {
            this.secondProfitBalance = secondProfitBalance;
        }

        public double getSecondRechargeBalance() {
            return secondRechargeBalance;
        }

        public void setSecondRechargeBalance(double secondRechargeBalance) {
            this.secondRechargeBalance = secondRechargeBalance;
        }

        public double getThirdSourceBalance() {
            return thirdSourceBalance;
        }

        public void setThirdSourceBalance(double thirdSourceBalance) {
            this.thirdSourceBalance = thirdSourceBalance;
        }


        public int getSecondCounts() {
            return secondCounts;
        }

        public void setSecondCounts(int secondCounts) {
            this.secondCounts = secondCounts;
        }

        public double getFirstSourceBalance() {
            return firstSourceBalance;
        }

        public void setFirstSourceBalance(double firstSourceBalance) {
            this.firstSourceBalance = firstSourceBalance;
        }

        public double getAllProfitBalance() {
            return allProfitBalance;
        }

        public void setAllProfitBalance(double allProfitBalance) {
            this.allProfitBalance = allProfitBalance;
        }

        public double getThirdProfitBalance() {
            return thirdProfitBalance;
        }

        public void setThirdProfitBalance(double thirdProfitBalance) {
            this.thirdProfitBalance = thirdProfitBalance;
        }

        public int getFirstCounts() {
            return firstCounts;
        }

        public void setFirstCounts(int firstCounts) {
            this.firstCounts = firstCounts;
        }

        public int getThirdCounts() {
            return thirdCounts;
        }

        public void setThirdCounts(int thirdCounts) {
            this.thirdCounts = thirdCounts;
        }

        public double getFirstProfitBalance() {
            return firstProfitBalance;
        }

        public void setFirstProfitBalance(double firstProfitBalance) {
            this.firstProfitBalance = firstProfitBalance;
        }

        public double getSecondSourceBalance() {
            return secondSourceBalance;
        }

        public void setSecondSourceBalance(double secondSourceBalance) {
            this.secondSourceBalance = secondSourceBalance;
        }

        public int getAllCounts() {
            return allCounts;
        }

        public void setAllCounts(int allCounts) {
            this.allCounts = allCounts;
        }

        public double getAllSourceBalance() {
            return allSourceBalance;
        }

        public void setAllSourceBalance(double allSourceBalance) {
            this.allSourceBalance = allSourceBalance;
        }

        public double getFirstRechargeBalance() {
            return firstRechargeBalance;
        }

        public void setFirstRechargeBalance(double firstRechargeBalance) {
            this.firstRechargeBalance = firstRechargeBalance;
        }

        public double getThirdRechargeBalance() {
            return thirdRechargeBalance;
        }

        public void setThirdRechargeBalance(double thirdRechargeBalance) {
            this.thirdRechargeBalance = thirdRechargeBalance;
        }
    }
}
