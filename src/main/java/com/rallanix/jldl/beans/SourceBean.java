/*
 * Holds a code and a DataBean with share and team values, both stored as strings through plain
 * accessors.
 */
package com.rallanix.jldl.beans;

/** Sellable referral (share) and team earnings. */
public class SourceBean {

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
         * Strings rather than numbers, so any amount check needs parsing and must handle null or
         * text that is not numeric.
         */
        private String share;
        private String team;

        public String getShare() {
            return share;
        }

        public void setShare(String share) {
            this.share = share;
        }

        public String getTeam() {
            return team;
        }

        public void setTeam(String team) {
            this.team = team;
        }
    }
}
