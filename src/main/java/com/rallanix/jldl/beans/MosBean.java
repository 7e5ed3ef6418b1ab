/*
 * Holds a code, a msg string and a DataBean with only a monsterName, all reached through plain
 * accessors.
 */
package com.rallanix.jldl.beans;

/** The session (monster) the sold assets belong to. */
public class MosBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns null until setData is called, so getData().getMonsterName() needs a null check on
     * the first step.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String monsterName;

        public String getMonsterName() {
            return monsterName;
        }

        public void setMonsterName(String monsterName) {
            this.monsterName = monsterName;
        }
    }
}
