/*
 * Declares the single method through which a component injects a ForumRegistrationActivity.
 */
package com.priteza.forum;

public interface ForumRegistrationActivity_GeneratedInjector {
  void injectForumRegistrationActivity(ForumRegistrationActivity forumRegistrationActivity);
}
