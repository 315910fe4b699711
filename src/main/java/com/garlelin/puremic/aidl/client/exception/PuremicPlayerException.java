/*
 * Unchecked, so methods can throw it without declaring it; it carries only a message and no cause.
 */
package com.garlelin.puremic.aidl.client.exception;

/**
 * Thrown when the client is used out of order, e.g. before createInstance or in a mode that does
 * not allow the call.
 */
public class PuremicPlayerException extends RuntimeException {
    public PuremicPlayerException(String message) {
        super(message);
    }
}
