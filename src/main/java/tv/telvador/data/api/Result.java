/*
 * Generic response envelope that pairs a result string with a typed content payload.
 */
package tv.telvador.data.api;

public class Result<T> {
    private String result;
    private T content;

    public String getResult() {
        return result;
    }

    public T getContent() {
        return content;
    }
}
