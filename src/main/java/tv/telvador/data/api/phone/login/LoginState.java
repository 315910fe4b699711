/*
 * String constants used as the values of LoginInfo's login state, DEFAULT being the initial value.
 */
package tv.telvador.data.api.phone.login;

public class LoginState {
    public static String DEFAULT = "STATE_DEFAULT";
    public static String SUCCESS = "STATE_SUCCESS";
    public static String FAILED = "STATE_FAILED";
    public static String ERROR = "STATE_ERROR";
}
