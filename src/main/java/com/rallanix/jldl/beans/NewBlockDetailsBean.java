/*
 * Wraps a code and one DataBean describing a single record. The record holds its id and adoptNo,
 * monster name, amount, appointment days and profit, creation time, the names and mobiles of the
 * transfer and adopt sides, a monsterState, three groups of payment details and a remark.
 * LetinACtBean extends this class without adding members, so any field change here also changes
 * that type. Nothing is computed; each getter returns the stored value, with null for unset
 * strings and 0 for unset numbers.
 */
package com.rallanix.jldl.beans;

/** Details of one block with the seller's payment accounts. */
public class NewBlockDetailsBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Null until set, so reading any detail needs a null check here first.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * id is an int while adoptNo is a String, so the two identifiers are kept and compared
         * separately.
         */
        private int id;
        private String adoptNo;
        private String monsterName;
        /**
         * amount is a double while appointmentProfit is a String, so any arithmetic that combines
         * them must first parse the profit text, for example with Double.parseDouble, and handle
         * text that does not parse.
         */
        private double amount;
        private int appointmentDays;
        private String appointmentProfit;
        /**
         * createTime is an unparsed string, so sorting records by it needs parsing.
         */
        private String createTime;
        /**
         * The transfer and adopt sides each carry a name and a mobile as separate strings; nothing
         * here links them to an account or checks their form.
         */
        private String transferName;
        private String transferMobile;
        private String adoptName;
        private String adoptMobile;
        /**
         * A bare int state; the class defines no values, so its meaning lies with the code that
         * reads it.
         */
        private int monsterState;
        /**
         * payUrl, payName, payAccount and payCode form one group of details, the paywx fields a
         * second, and bankName, payBankAccount and bankBranch a third; each field is set on its
         * own, so any group may be partly filled, and a reader should check each value for null.
         */
        private String payUrl;
        private String payName;
        private String payAccount;
        private String payCode;
        private String paywxName;
        private String paywxAccount;
        private String paywxCode;
        private String bankName;
        private String payBankAccount;
        private String bankBranch;
        /**
         * A free-text string kept as is; null until set.
         */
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

        public String getMonsterName() {
            return monsterName;
        }

        public void setMonsterName(String monsterName) {
            this.monsterName = monsterName;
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

        public String getPayName() {
            return payName;
        }

        public void setPayName(String payName) {
            this.payName = payName;
        }

        public String getPayAccount() {
            return payAccount;
        }

        public void setPayAccount(String payAccount) {
            this.payAccount = payAccount;
        }

        public String getPayCode() {
            return payCode;
        }

        public void setPayCode(String payCode) {
            this.payCode = payCode;
        }

        public String getPaywxName() {
            return paywxName;
        }

        public void setPaywxName(String paywxName) {
            this.paywxName = paywxName;
        }

        public String getPaywxAccount() {
            return paywxAccount;
        }

        public void setPaywxAccount(String paywxAccount) {
            this.paywxAccount = paywxAccount;
        }

        public String getPaywxCode() {
            return paywxCode;
        }

        public void setPaywxCode(String paywxCode) {
            this.paywxCode = paywxCode;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getPayBankAccount() {
            return payBankAccount;
        }

        public void setPayBankAccount(String payBankAccount) {
            this.payBankAccount = payBankAccount;
        }

        public String getBankBranch() {
            return bankBranch;
        }

        public void setBankBranch(String bankBranch) {
            this.bankBranch = bankBranch;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
