/* Stand-in for com.hosopy.actioncable.ActionCableException (actioncable-client-java, not served). */
package com.hosopy.actioncable;

/**
 * A failed connection or a subscription the server rejected.
 */
public class ActionCableException extends Exception {

    public ActionCableException(String message) {
        super(message);
    }

    public ActionCableException(Throwable cause) {
        super(cause);
    }
}
