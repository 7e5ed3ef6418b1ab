// Stand-in for the app's backend server (a test/launcher stand-in, not the real server): one row of a user's
// JLC, JLIC, WF or earnings ledger, with the fields JLCBean, CoinBean, WfBean and AddupBean read.
package standin;

public class WalletRow {
    public int ownerId;
    /** jlc, jlic, wf or earn. */
    public String kind;
    public String mobile;
    /** WF rows: what moved the balance. */
    public String typeStr;
    public String createDate;
    public double amount;
    /** The balance after the row. */
    public double changeAmout;
}
