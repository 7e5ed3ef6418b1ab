/*
 * Holds a three-level JSON reply: a numeric code and a data object whose list contains row beans.
 * Each row carries an int type and five strings: title, content, mobile, picUrl and replyState.
 * Only the innermost ListBean implements Serializable, so a single row can be put into a Bundle or
 * Intent extra, while the outer wrappers cannot.
 */
package com.rallanix.jldl.base;

import java.io.Serializable;
import java.util.List;

/** Support tickets (type 1..5). */
public class BbsSeekBean {

    /**
     * A primitive int, so it reads 0 until set, and an unset code cannot be told apart from a code
     * of 0.
     */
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
         * Null until setList is called, so callers must check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Serializable lets one row travel between screens on its own, without the enclosing
         * reply.
         */
        public static class ListBean implements Serializable {

            /**
             * An int defaults to 0, which can stand for an unset type.
             */
            private int type;
            private String title;
            private String content;
            private String mobile;
            private String picUrl;
            /**
             * Held as a String rather than a number, so any comparison must be done as text.
             */
            private String replyState;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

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

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public String getReplyState() {
                return replyState;
            }

            public void setReplyState(String replyState) {
                this.replyState = replyState;
            }
        }
    }
}
