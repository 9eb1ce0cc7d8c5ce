/*
 * Callback receiving a title and then a message string, in that order.
 */
package com.priteza.interfaces;

public interface InAppMessageAlertCallback {
    public void run(String title, String message);
}
