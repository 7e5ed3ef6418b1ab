package com.rallanix.jldl.beans;

/** JLIC records with the JLIC balance: rows of AddupBean's shape. */
public class CoinBean extends AddupBean {

    private String jlic;

    public String getJlic() {
        return jlic;
    }

    public void setJlic(String jlic) {
        this.jlic = jlic;
    }
}
