/*
 * Declares the method through which Hilt injects a DataTransferFragment instance.
 */
package com.priteza.fragment;

public interface DataTransferFragment_GeneratedInjector {
  void injectDataTransferFragment(DataTransferFragment dataTransferFragment);
}
