/*
 * Holds only a list of version entries, each with a version string, a download address and a
 * content text, behind plain getters and setters. Unlike its neighbours it has no status code.
 */
package com.rallanix.jldl.beans;

import java.util.List;

/** Version list; the first entry is the newest. */
public class UpdateBean {

    /**
     * The newest-first order is not checked here. Reading entry 0 throws on an empty list and on
     * null.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String version;
        private String loadUrl;
        private String content;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getLoadUrl() {
            return loadUrl;
        }

        public void setLoadUrl(String loadUrl) {
            this.loadUrl = loadUrl;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
