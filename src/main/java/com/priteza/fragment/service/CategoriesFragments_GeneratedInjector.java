/*
 * Declares the method a Hilt component exposes to inject CategoriesFragments fields.
 */
package com.priteza.fragment.service;

public interface CategoriesFragments_GeneratedInjector {
  void injectCategoriesFragments(CategoriesFragments categoriesFragments);
}
