/*
 * Single-method callback that passes one identifier string to the implementer.
 */
package com.priteza.interfaces;

public interface HasLoanCallBack {
    public void run(String id);
}
