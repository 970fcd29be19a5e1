package org.galvirio.ccs.drivers.commons;

/**
 * Thrown by a driver when an operation on its device fails.
 */
public class DriverException extends Exception {

    public DriverException(String message) {
        super(message);
    }

    public DriverException(String message, Throwable cause) {
        super(message, cause);
    }

}
