/*
 * Holds a reply with an int status code, an int id and a list of entries, each entry a topic, a
 * creation date and a detail address kept as strings. Every method is a plain getter or setter
 * with no checks or copies.
 */
package com.rallanix.jldl.beans;

import java.util.List;

/** Notices and the id of the newest. */
public class SystemBean {

    private int code;
    private int newestId;
    /**
     * Null until set. getData returns this same list object, so edits made through it show in the
     * bean.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getNewestId() {
        return newestId;
    }

    public void setNewestId(int newestId) {
        this.newestId = newestId;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String topic;
        private String createDate;
        private String detailUrl;

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }
    }
}
