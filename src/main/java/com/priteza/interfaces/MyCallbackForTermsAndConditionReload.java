/*
 * Callback taking a primitive boolean, so the flag can never be null.
 */
package com.priteza.interfaces;

public interface MyCallbackForTermsAndConditionReload {
    public void run(boolean click);
}
