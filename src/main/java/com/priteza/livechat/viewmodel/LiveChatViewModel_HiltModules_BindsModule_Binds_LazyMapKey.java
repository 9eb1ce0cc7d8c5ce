/*
 * Holds LiveChatViewModel's class name as a string key plus a field typed to that class.
 */
package com.priteza.livechat.viewmodel;

public final class LiveChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LiveChatViewModel keepFieldType;

  public static String lazyClassKeyName = "com.priteza.livechat.viewmodel.LiveChatViewModel";
}
