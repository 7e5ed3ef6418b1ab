/*
 * Holds a status plus a data object with three parts. Those parts are the differential string, an
 * address wrapped in its own nested AddressBean, and a list of rows with note, add_time and num
 * strings.
 */
package com.rallanix.jldl.beans;

import java.util.List;

/** Wallet: wf balance, deposit address and records. */
public class F1Bean {

    private int status;
    /**
     * Null until set, so each level must be checked before it is read.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Kept as a String, so it is parsed before it is used as a number.
         */
        private String differential;
        /**
         * A nested object rather than a plain string, so reading it takes
         * getAddress().getAddress().
         */
        private AddressBean address;
        private List<ListBean> list;

        public String getDifferential() {
            return differential;
        }

        public void setDifferential(String differential) {
            this.differential = differential;
        }

        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class AddressBean {

            private String address;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }

        public static class ListBean {

            /**
             * All three row fields are Strings, so num has to be parsed for any arithmetic.
             */
            private String note;
            /**
             * add_time is text and must be converted before it can be compared chronologically.
             */
            private String add_time;
            private String num;

            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }
        }
    }
}
