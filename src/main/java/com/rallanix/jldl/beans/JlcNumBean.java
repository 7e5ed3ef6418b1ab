/*
 * Two independent double balances with plain accessors; each reads 0.0 until set, and neither is
 * checked against the other.
 */
package com.rallanix.jldl.beans;

/** JLC and JLIC balances of the user. */
public class JlcNumBean {

    private double jlcBalance;
    private double jlicBalance;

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
}
