/*
 * Callback taking a boxed Boolean flag, which callers may pass as null.
 */
package com.priteza.interfaces;

public interface MyCallbackForceUpdateWithBoolean {
    public void run(Boolean isUpdateForce);
}
