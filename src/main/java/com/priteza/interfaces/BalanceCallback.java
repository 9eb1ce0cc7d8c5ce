/*
 * Single-method callback with no arguments or result; run fires the action.
 */
package com.priteza.interfaces;

public interface BalanceCallback {
    public void run();
}
