// Stand-in for the app's backend server (a test/launcher stand-in, not the real server): one payout account of a
// user; fields as MyPayBean's list rows read them.
package standin;

public class PaySetting {
    public int id;
    public int ownerId;
    /** 1 bank card, 2 Alipay, 3 WeChat. */
    public int type;
    /** 0 rejected, 1 waiting for review, 2 passed. */
    public int state;
    public String name;
    public String account;
    public String bankName = "";
    public String bankBranch = "";
    /** URL of the uploaded QR image (Alipay and WeChat). */
    public String paymentCode = "";
}
