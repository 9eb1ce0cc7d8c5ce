/*
 * Supplies NewProfileFragment with its DateUtil by fetching one from the provider on each
 * injectMembers call and writing it into the fragment's dateUtil field.
 */
package com.priteza.fragment;

import com.priteza.util.DateUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewProfileFragment_MembersInjector implements MembersInjector<NewProfileFragment> {
  private final Provider<DateUtil> dateUtilProvider;

  private NewProfileFragment_MembersInjector(Provider<DateUtil> dateUtilProvider) {
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public void injectMembers(NewProfileFragment instance) {
    injectDateUtil(instance, dateUtilProvider.get());
  }

  public static MembersInjector<NewProfileFragment> create(Provider<DateUtil> dateUtilProvider) {
    return new NewProfileFragment_MembersInjector(dateUtilProvider);
  }

  // Static so this single field can be set without an injector instance; the field must stay
  // non-private for the direct assignment.
  @InjectedFieldSignature("com.priteza.fragment.NewProfileFragment.dateUtil")
  public static void injectDateUtil(NewProfileFragment instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }
}
