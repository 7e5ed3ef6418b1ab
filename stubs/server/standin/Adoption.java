// Stand-in for the app's backend server (a test/launcher stand-in, not the real server): one adoption of a
// monster, from the grab through payment to its transfer.
package standin;

public class Adoption {
    public int id;
    public String adoptNo;
    public int buyerId;
    /** 0 when the monster comes from the house, not from another user. */
    public int sellerId;
    public String monsterName;
    public double amount;
    /** 1 waiting for payment, 2 paid and waiting for the seller, 3 received, 4 waiting to be transferred, 5 transferred. */
    public int state;
    /** Epoch millis by which the buyer must pay. */
    public long payDeadline;
    public boolean appeal;
    public String payUrl = "";
    public String createTime;
    /** Earning term and rate, and the received adoption's times (set when the seller confirms). */
    public int appointmentDays;
    public String appointmentProfit;
    public String remark = "";
    public String completeTime = "";
    public String profitEndTime = "";
    /** Set by Trade/lock on a received adoption (the finished list shows it as isDel 1). */
    public boolean locked;
}
