package com.rallanix.jldl.beans;

import java.util.List;

/** Referral earnings with the user's balances. */
public class RecommendBean {

    private int code;
    private double shareBalance;
    private double sourceProfitBalance;
    private double outShareBalance;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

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

            private String mobile;
            private String createDate;
            private double amount;

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }
        }
    }
}
