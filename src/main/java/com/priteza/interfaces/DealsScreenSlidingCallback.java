/*
 * Single-method callback that hands the implementer one identifier string.
 */
package com.priteza.interfaces;

public interface DealsScreenSlidingCallback {
    public void run(String id);
}
