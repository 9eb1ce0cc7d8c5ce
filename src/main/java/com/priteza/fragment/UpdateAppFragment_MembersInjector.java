/*
 * Sets an UpdateAppFragment's context field from a Context provider: injectMembers asks the
 * provider once per call and hands the result to injectContext, which writes the field directly.
 */
package com.priteza.fragment;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateAppFragment_MembersInjector implements MembersInjector<UpdateAppFragment> {
  private final Provider<Context> contextProvider;

  public UpdateAppFragment_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<UpdateAppFragment> create(Provider<Context> contextProvider) {
    return new UpdateAppFragment_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(UpdateAppFragment instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(UpdateAppFragment instance, Context context) {
    // This direct write needs the field to be non-private and visible from this package.
    instance.context = context;
  }
}
