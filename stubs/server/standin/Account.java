// Stand-in for the app's backend server (a test/launcher stand-in, not the real server): one user's state.
package standin;

public class Account {
    public int id;
    public String mobile;
    public String pwd;
    public String payPwd;
    public String token;
    public String inviteCode;
    /** Invite code of the account that invited this one, "" when none. */
    public String referrer = "";
    public String name = "";
    public String idCard = "";
    /** 0 none, 1 under review, 2 verified, 3 rejected. */
    public int isAuth;
    public double adminRechargeBalance;
    public double sourceProfitBalance;
    public double sourceBalance;
    public double jlicBalance;
    public double jlcBalance;
    public double shareBalance;
    /** Team earnings balance (team area). */
    public double teamBalance;
    /** When the account was registered (team area: the level lists). */
    public String createTime = Backend.now();
    /** URLs of the two ID card photos sent with the real-name check (ProfileRoutes). */
    public String frontUrl = "";
    public String backUrl = "";
}
