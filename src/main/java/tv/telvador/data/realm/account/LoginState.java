/*
 * Holds four shared string labels for login outcomes: default, success, failure and error.
 */
package tv.telvador.data.realm.account;

public class LoginState {
    public static String DEFAULT = "STATE_DEFAULT";
    public static String SUCCESS = "STATE_SUCCESS";
    public static String FAILED = "STATE_FAILED";
    public static String ERROR = "STATE_ERROR";
}
