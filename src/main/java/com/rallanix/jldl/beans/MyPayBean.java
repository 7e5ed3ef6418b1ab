/*
 * Wraps a code and a DataBean listing ListBean payment-account rows, each with id, type, state,
 * holder name, account, bank name, branch and payment code. Only ListBean implements Serializable,
 * so a single row can be written by Java serialization while MyPayBean and DataBean cannot.
 */
package com.rallanix.jldl.beans;

import java.io.Serializable;
import java.util.List;

/** Payment accounts (type 1 bank, 2 Alipay, 3 WeChat; state 0 failed, 1 pending, 2 passed). */
public class MyPayBean {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Serializable with no serialVersionUID, so the JVM computes one from the class shape, and
         * adding or removing a field makes rows serialized before the change fail to read.
         */
        public static class ListBean implements Serializable {

            private int id;
            /**
             * Int codes for type and state; the class does not check that a value falls in the
             * listed ranges, so an unknown number passes through unchanged.
             */
            private int type;
            private int state;
            private String name;
            private String account;
            private String bankName;
            private String bankBranch;
            /**
             * A plain String with no format check; null until set.
             */
            private String paymentCode;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getBankBranch() {
                return bankBranch;
            }

            public void setBankBranch(String bankBranch) {
                this.bankBranch = bankBranch;
            }

            public String getPaymentCode() {
                return paymentCode;
            }

            public void setPaymentCode(String paymentCode) {
                this.paymentCode = paymentCode;
            }
        }
    }
}
