/*
 * Callback taking a boxed Boolean flag, so the argument may be null.
 */
package com.priteza.interfaces;

public interface DealsScreenSlidingCallbackBoolean {
    public void run(Boolean isDiamond);
}
