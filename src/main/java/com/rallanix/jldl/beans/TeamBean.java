/*
 * Extends CusBean, keeping whatever that class holds, and adds one nested object with two money
 * values stored as strings behind plain getters and setters.
 */
package com.rallanix.jldl.beans;

/** Earnings one card costs, by referral or team earnings. */
public class TeamBean extends CusBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both amounts are strings, so a caller must parse them before any arithmetic. Each is
         * null until set.
         */
        private String shareMoney;
        private String teamMoney;

        public String getShareMoney() {
            return shareMoney;
        }

        public void setShareMoney(String shareMoney) {
            this.shareMoney = shareMoney;
        }

        public String getTeamMoney() {
            return teamMoney;
        }

        public void setTeamMoney(String teamMoney) {
            this.teamMoney = teamMoney;
        }
    }
}
