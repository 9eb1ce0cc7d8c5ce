/*
 * Single-method callback that hands over one identifier string when run.
 */
package com.priteza.interfaces;

public interface MyCallbackForSplashButton {
    public void run(String id);
}
