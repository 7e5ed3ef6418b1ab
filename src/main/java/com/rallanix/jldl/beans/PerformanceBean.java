/*
 * Holds a status and a DataBean of team figures laid out as four families of fields: num, diff,
 * total and price. Each family has a team entry, entries 1 to 3, and an other entry. Only the
 * counts are ints; the diff, total and price values are strings, so any sum or comparison needs
 * parsing first.
 */
package com.rallanix.jldl.beans;

/** Team figures by level: head counts, wf, earnings and assets. */
public class PerformanceBean {

    /**
     * Named status here, not code as in FBean or RankBean, so shared result handling must read it
     * by this name.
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
         * team_num is kept apart from num1, num2, num3 and other_num, and nothing here checks that
         * it equals their sum; for example, team_num 10 with levels 3, 4, 2 and 0 is accepted as
         * is.
         */
        private int team_num;
        private int num1;
        private int num2;
        private int num3;
        private int other_num;
        /**
         * The diff entries are strings, so a value such as 12.5 must be parsed before arithmetic,
         * and text that is not numeric must be handled.
         */
        private String diff_team;
        private String diff_1;
        private String diff_2;
        private String diff_3;
        private String diff_other;
        /**
         * The total entries follow the same team, 1, 2, 3, other layout; the class does not derive
         * total_team from the others.
         */
        private String total_team;
        private String total_1;
        private String total_2;
        private String total_3;
        private String total_other;
        /**
         * The price entries are strings too, so comparing them as text would put 9 after 10; parse
         * them before sorting.
         */
        private String price_team;
        private String price_1;
        private String price_2;
        private String price_3;
        private String price_other;

        /**
         * Accessor names keep the underscores of the fields, so callers write getTeam_num;
         * renaming a field without its accessors would break any mapping that matches on names.
         */
        public int getTeam_num() {
            return team_num;
        }

        public void setTeam_num(int team_num) {
            this.team_num = team_num;
        }

        public int getNum1() {
            return num1;
        }

        public void setNum1(int num1) {
            this.num1 = num1;
        }

        public int getNum2() {
            return num2;
        }

        public void setNum2(int num2) {
            this.num2 = num2;
        }

        public int getNum3() {
            return num3;
        }

        public void setNum3(int num3) {
            this.num3 = num3;
        }

        public int getOther_num() {
            return other_num;
        }

        public void setOther_num(int other_num) {
            this.other_num = other_num;
        }

        public String getDiff_team() {
            return diff_team;
        }

        public void setDiff_team(String diff_team) {
            this.diff_team = diff_team;
        }

        public String getDiff_1() {
            return diff_1;
        }

        public void setDiff_1(String diff_1) {
            this.diff_1 = diff_1;
        }

        public String getDiff_2() {
            return diff_2;
        }

        public void setDiff_2(String diff_2) {
            this.diff_2 = diff_2;
        }

        public String getDiff_3() {
            return diff_3;
        }

        public void setDiff_3(String diff_3) {
            this.diff_3 = diff_3;
        }

        public String getDiff_other() {
            return diff_other;
        }

        public void setDiff_other(String diff_other) {
            this.diff_other = diff_other;
        }

        public String getTotal_team() {
            return total_team;
        }

        public void setTotal_team(String total_team) {
            this.total_team = total_team;
        }

        public String getTotal_1() {
            return total_1;
        }

        public void setTotal_1(String total_1) {
            this.total_1 = total_1;
        }

        public String getTotal_2() {
            return total_2;
        }

        public void setTotal_2(String total_2) {
            this.total_2 = total_2;
        }

        public String getTotal_3() {
            return total_3;
        }

        public void setTotal_3(String total_3) {
            this.total_3 = total_3;
        }

        public String getTotal_other() {
            return total_other;
        }

        public void setTotal_other(String total_other) {
            this.total_other = total_other;
        }

        public String getPrice_team() {
            return price_team;
        }

        public void setPrice_team(String price_team) {
            this.price_team = price_team;
        }

        public String getPrice_1() {
            return price_1;
        }

        public void setPrice_1(String price_1) {
            this.price_1 = price_1;
        }

        public String getPrice_2() {
            return price_2;
        }

        public void setPrice_2(String price_2) {
            this.price_2 = price_2;
        }

        public String getPrice_3() {
            return price_3;
        }

        public void setPrice_3(String price_3) {
            this.price_3 = price_3;
        }

        public String getPrice_other() {
            return price_other;
        }

        public void setPrice_other(String price_other) {
            this.price_other = price_other;
        }
    }
}
