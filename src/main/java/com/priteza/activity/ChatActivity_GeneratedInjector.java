/*
 * Declares one hook for supplying a ChatActivity instance's injected members.
 */
package com.priteza.activity;

public interface ChatActivity_GeneratedInjector {
  void injectChatActivity(ChatActivity chatActivity);
}
