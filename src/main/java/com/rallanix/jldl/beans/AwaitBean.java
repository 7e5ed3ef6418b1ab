/*
 * Holds one record reply. It uses status rather than code, and data.list is a single ListBean
 * object, not a list. That row has four strings: order_num, tige_type, price and reward.
 */
package com.rallanix.jldl.beans;

/** Details of one block awaiting its deal. */
public class AwaitBean {

    /**
     * Named status, unlike the code field in the list beans, so it must be read with getStatus.
     */
    private int status;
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
         * Despite its name, this holds one object, so the JSON value must be an object and not an
         * array.
         */
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        public static class ListBean {

            private String order_num;
            private String tige_type;
            /**
             * price and reward are Strings, so any arithmetic must parse them first, and a
             * non-numeric value fails at that point.
             */
            private String price;
            private String reward;

            public String getOrder_num() {
                return order_num;
            }

            public void setOrder_num(String order_num) {
                this.order_num = order_num;
            }

            public String getTige_type() {
                return tige_type;
            }

            public void setTige_type(String tige_type) {
                this.tige_type = tige_type;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getReward() {
                return reward;
            }

            public void setReward(String reward) {
                this.reward = reward;
            }
        }
    }
}
