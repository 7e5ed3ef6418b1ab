/*
 * Mutable holder with no logic of its own: every private field has a getter that returns it and a
 * setter that overwrites it, with no checks, so negatives, NaN or null are kept exactly as given.
 * Balances, a status code and message, two pending counts and a mobile string travel together in
 * one object. Where a field is declared among the accessors has no effect on behaviour.
 */
package com.rallanix.jldl.beans;

/**
 * Plain holder for one account's balances and pending counts.
 */
public class CapitalBean {

    /**
     * Balances are doubles that start at 0.0 and are never rounded here, so a value such as 0.1 +
     * 0.2 stored by a caller reads back as 0.30000000000000004.
     */
    private double adminRechargeBalance;
    private double sourceProfitBalance;

    public int getAdoptWaitNum() {
        return adoptWaitNum;
    }

    public void setAdoptWaitNum(int adoptWaitNum) {
        this.adoptWaitNum = adoptWaitNum;
    }

    public int getTransferWaitNum() {
        return transferWaitNum;
    }

    public void setTransferWaitNum(int transferWaitNum) {
        this.transferWaitNum = transferWaitNum;
    }

    /**
     * Both counts start at 0 until set, so an unset count cannot be told apart from a real zero.
     */
    private int adoptWaitNum, transferWaitNum;
    private double sourceBalance;
    private double jlicBalance;
    private double jlcBalance;
    private String msg;
    /**
     * Held as a double, so a whole-number status such as 200 is stored and compared as 200.0.
     */
    private double code;
    private double shareBalance;

    public double getCode() {
        return code;
    }

    public void setCode(double code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public double getJlcBalance() {
        return jlcBalance;
    }

    public void setJlcBalance(double jlcBalance) {
        this.jlcBalance = jlcBalance;
    }

    public double getJlicBalance() {
        return jlicBalance;
    }

    public void setJlicBalance(double jlicBalance) {
        this.jlicBalance = jlicBalance;
    }

    public double getSourceBalance() {
        return sourceBalance;
    }

    public void setSourceBalance(double sourceBalance) {
        this.sourceBalance = sourceBalance;
    }

    public double getSourceProfitBalance() {
        return sourceProfitBalance;
    }

    public void setSourceProfitBalance(double sourceProfitBalance) {
        this.sourceProfitBalance = sourceProfitBalance;
    }

    public double getShareBalance() {
        return shareBalance;
    }

    public void setShareBalance(double shareBalance) {
        this.shareBalance = shareBalance;
    }

    public double getAdminRechargeBalance() {
        return adminRechargeBalance;
    }

    public void setAdminRechargeBalance(double adminRechargeBalance) {
        this.adminRechargeBalance = adminRechargeBalance;
    }

    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

}
