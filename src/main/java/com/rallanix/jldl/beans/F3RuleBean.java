/*
 * Holds a status code and a nested DataBean carrying a title and a content string; nothing is
 * computed, so each getter returns whatever its setter last stored.
 */
package com.rallanix.jldl.beans;

/** Rule text shown on the adopt screen. */
public class F3RuleBean {

    private int status;
    /**
     * Null until setData is called, so code that reads the title or content through getData must
     * check it first.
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

        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
