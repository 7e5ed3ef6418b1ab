/*
 * Wraps a code and a DataBean listing ListBean rows. Each row pairs an int sourceType with a
 * sourceTypeName and an int monsterState with a stateName, and adds two date strings and a double
 * amount. Each name is stored beside its code without any check that the two agree, so a display
 * can show the name while logic branches on the int.
 */
package com.rallanix.jldl.beans;

import java.util.List;

/** Sale records. */
public class SlBean {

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

        public static class ListBean {

            /**
             * sourceType and sourceTypeName are set independently; changing one does not update
             * the other.
             */
            private int sourceType;
            private String sourceTypeName;
            /**
             * createTime and createDate are separate unparsed strings, and nothing keeps them
             * consistent.
             */
            private String createTime;
            private String createDate;
            private int monsterState;
            private String stateName;
            /**
             * A double, so totals over many rows can pick up rounding; for example, summing 0.1
             * ten times gives 0.9999999999999999.
             */
            private double amount;

            public int getSourceType() {
                return sourceType;
            }

            public void setSourceType(int sourceType) {
                this.sourceType = sourceType;
            }

            public String getSourceTypeName() {
                return sourceTypeName;
            }

            public void setSourceTypeName(String sourceTypeName) {
                this.sourceTypeName = sourceTypeName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public int getMonsterState() {
                return monsterState;
            }

            public void setMonsterState(int monsterState) {
                this.monsterState = monsterState;
            }

            public String getStateName() {
                return stateName;
            }

            public void setStateName(String stateName) {
                this.stateName = stateName;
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
