// Stand-in for the app's backend server (a test/launcher stand-in, not the real server): an adventure card a user
// owns (bought, given, or got for referral or team earnings); fields as MyCardBean reads them.
package standin;

public class UserCard {
    public int id;
    public transient int ownerId;
    public String cardUrl = "";
    public String monsterName;
    public int validDays;
    public String successRate;
    public String buyingStartDate;
    public String buyingEndDate;
    /** 0 not activated, 1 activated. */
    public int state;
    public String remark = "";
    public String openDate = "";
    public String createDate;
}
