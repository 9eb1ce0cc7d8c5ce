/*
 * An interface with one method that takes a SkiddoApplication and returns nothing.
 */
package com.priteza.application;

public interface SkiddoApplication_GeneratedInjector {
  void injectSkiddoApplication(SkiddoApplication skiddoApplication);
}
