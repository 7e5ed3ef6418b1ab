package com.rallanix.jldl.beans;

/** Details of one transfer deal. */
public class LetinACtBean {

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

        private int id;
        private String adoptNo;
        private double amount;
        private int appointmentDays;
        private String appointmentProfit;
        private String createTime;
        private String transferName;
        private String transferMobile;
        private String adoptName;
        private String adoptMobile;
        private int monsterState;
        private String payUrl;
        private String remark;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAdoptNo() {
            return adoptNo;
        }

        public void setAdoptNo(String adoptNo) {
            this.adoptNo = adoptNo;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public int getAppointmentDays() {
            return appointmentDays;
        }

        public void setAppointmentDays(int appointmentDays) {
            this.appointmentDays = appointmentDays;
        }

        public String getAppointmentProfit() {
            return appointmentProfit;
        }

        public void setAppointmentProfit(String appointmentProfit) {
            this.appointmentProfit = appointmentProfit;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getTransferName() {
            return transferName;
        }

        public void setTransferName(String transferName) {
            this.transferName = transferName;
        }

        public String getTransferMobile() {
            return transferMobile;
        }

        public void setTransferMobile(String transferMobile) {
            this.transferMobile = transferMobile;
        }

        public String getAdoptName() {
            return adoptName;
        }

        public void setAdoptName(String adoptName) {
            this.adoptName = adoptName;
        }

        public String getAdoptMobile() {
            return adoptMobile;
        }

        public void setAdoptMobile(String adoptMobile) {
            this.adoptMobile = adoptMobile;
        }

        public int getMonsterState() {
            return monsterState;
        }

        public void setMonsterState(int monsterState) {
            this.monsterState = monsterState;
        }

        public String getPayUrl() {
            return payUrl;
        }

        public void setPayUrl(String payUrl) {
            this.payUrl = payUrl;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
