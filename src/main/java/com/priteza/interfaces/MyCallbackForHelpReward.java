/*
 * Single-method callback that delivers one message string to the implementer.
 */
package com.priteza.interfaces;

public interface MyCallbackForHelpReward {
    public void run(String message);
}
