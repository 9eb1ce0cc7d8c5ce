/*
 * Declares the method a Hilt component exposes to inject GetLatestContentsFragrment fields.
 */
package com.priteza.fragment.service;

public interface GetLatestContentsFragrment_GeneratedInjector {
  void injectGetLatestContentsFragrment(GetLatestContentsFragrment getLatestContentsFragrment);
}
