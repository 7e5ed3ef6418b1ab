// Stand-in for the app's backend server (a test/launcher stand-in, not the real server): one path's handler.
package standin;

public interface Route {
    /** The answer: written as JSON, as raw bytes when it is a byte[], or as an HTML page when it is a String. */
    Object handle(Req r) throws Exception;
}
