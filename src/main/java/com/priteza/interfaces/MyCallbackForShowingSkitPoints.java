/*
 * Callback delivering a points value as a string rather than a number.
 */
package com.priteza.interfaces;

public interface MyCallbackForShowingSkitPoints {
    public void run(String point);
}
