/*
 * No-argument callback; implementers define what run does when it is triggered.
 */
package com.priteza.interfaces;

public interface MyCallBackForMinutePackGoingToMainPage {
    public void run();
}
