/*
 * Wraps a code and a DataBean listing ListBean rows, each a monster name, an addDate string and an
 * int appointmentsScores; callers go from getData to getList to each row.
 */
package com.rallanix.jldl.beans;

import java.util.List;

/** Appointments of the user. */
public class SubscribeBean {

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

        /**
         * Null until setList runs, so iteration needs a null check first.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String monsterName;
            private String addDate;
            /**
             * An int, so scores are whole numbers; addDate stays an unparsed string, so ordering
             * rows by date needs parsing.
             */
            private int appointmentsScores;

            public String getMonsterName() {
                return monsterName;
            }

            public void setMonsterName(String monsterName) {
                this.monsterName = monsterName;
            }

            public String getAddDate() {
                return addDate;
            }

            public void setAddDate(String addDate) {
                this.addDate = addDate;
            }

            public int getAppointmentsScores() {
                return appointmentsScores;
            }

            public void setAppointmentsScores(int appointmentsScores) {
                this.appointmentsScores = appointmentsScores;
            }
        }
    }
}
