/*
 * Integer codes for switch states; ON and LOCK share 1, OFF and UNLOCK share 0.
 */
package com.priteza.flexiplan.utils;

public class Constant {
    public static final int SWITCH_OFF = 0;
    public static final int SWITCH_ON = 1;
    public static final int SWITCH_LOCK = 1;
    public static final int SWITCH_UNLOCK = 0;
}
