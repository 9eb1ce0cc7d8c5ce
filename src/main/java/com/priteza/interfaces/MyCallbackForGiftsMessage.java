/*
 * Callback receiving a title string followed by a message string.
 */
package com.priteza.interfaces;

public interface MyCallbackForGiftsMessage {
    public void run(String title, String message);
}
