/*
 * Callback delivering a balance value as a string rather than a number.
 */
package com.priteza.interfaces;

public interface MyCallbackGifts {
    public void run(String balance);
}
