/*
 * Lets a stack trace captured elsewhere be logged or thrown as a Throwable.
 */
package com.alipay.mobile.quinox.framemonitor.tool;

public final class StackTraceException extends Throwable {

    public StackTraceException(String message, StackTraceElement[] trace) {
        super(message);
        setStackTrace(trace);
    }
}
