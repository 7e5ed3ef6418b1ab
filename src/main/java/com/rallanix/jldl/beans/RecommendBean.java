/*
 * Adds three double balances to everything AddupBean carries; the new fields are independent, and
 * nothing here derives one from another.
 */
package com.rallanix.jldl.beans;

/** Referral earnings with the user's balances: rows of AddupBean's shape. */
public class RecommendBean extends AddupBean {

    /**
     * Each balance reads 0.0 until set, so a zero may mean either an unset value or a real zero.
     */
    private double shareBalance;
    private double sourceProfitBalance;
    private double outShareBalance;

    public double getShareBalance() {
        return shareBalance;
    }

    public void setShareBalance(double shareBalance) {
        this.shareBalance = shareBalance;
    }

    public double getSourceProfitBalance() {
        return sourceProfitBalance;
    }

    public void setSourceProfitBalance(double sourceProfitBalance) {
        this.sourceProfitBalance = sourceProfitBalance;
    }

    public double getOutShareBalance() {
        return outShareBalance;
    }

    public void setOutShareBalance(double outShareBalance) {
        this.outShareBalance = outShareBalance;
    }
}
