/*
 * Unchecked exception with an optional message and cause; AssertUtils throws it with a message
 * when a required argument is null.
 */
package tv.telvador.music_calendar.utils;

/**
 * 当参数验证不通过时，抛出该异常.<br>
 */

public class GcsNullException extends RuntimeException {


    public GcsNullException() {
    }

    public GcsNullException(String message) {

        super(message);
    }

    public GcsNullException(String message, Throwable cause) {

        super(message, cause);
    }

    public GcsNullException(Throwable cause) {

        super(cause);
    }
}
