/*
 * Unchecked exception that adds nothing to RuntimeException: its four constructors pass message
 * and cause on unchanged.
 */
package com.gcssloop.support;

/**
 * 空指针
 */
public class GcsNullException extends RuntimeException {

    public GcsNullException() {
        super();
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
