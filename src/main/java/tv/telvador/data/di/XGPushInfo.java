/*
 * Holds one token string with a plain getter and setter.
 */
package tv.telvador.data.di;

public class XGPushInfo {
    String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
