/*
 * Minimal callback whose run method takes no arguments and returns nothing.
 */
package com.priteza.interfaces;

public interface MyCallback {
    public void run();
}
