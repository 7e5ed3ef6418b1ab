/*
 * Holds a status and a DataBean for one entry with phone, title, img, content and reply strings,
 * all set and read through plain accessors.
 */
package com.rallanix.jldl.beans;

/** One ticket with its reply. */
public class RevertBean {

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

        private String phone;
        private String title;
        /**
         * img is a plain string; the class does not check whether it holds a path, a link or image
         * data.
         */
        private String img;
        private String content;
        /**
         * reply stays null until set, so display code must handle a missing value.
         */
        private String reply;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getReply() {
            return reply;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }
    }
}
