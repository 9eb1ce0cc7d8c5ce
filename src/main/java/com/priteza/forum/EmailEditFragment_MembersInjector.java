/*
 * Fills the profilePresenter field of an EmailEditFragment from a provider held since
 * construction. injectMembers asks that provider for one ProfilePresenterImpl on each call and
 * passes it to the static setter. Code that already holds a presenter can call the setter
 * directly.
 */
package com.priteza.forum;

import com.priteza.presenter.ProfilePresenterImpl;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmailEditFragment_MembersInjector implements MembersInjector<EmailEditFragment> {
  private final Provider<ProfilePresenterImpl> profilePresenterProvider;

  private EmailEditFragment_MembersInjector(Provider<ProfilePresenterImpl> profilePresenterProvider) {
    this.profilePresenterProvider = profilePresenterProvider;
  }

  public static MembersInjector<EmailEditFragment> create(
      Provider<ProfilePresenterImpl> profilePresenterProvider) {
    return new EmailEditFragment_MembersInjector(profilePresenterProvider);
  }

  @Override
  public void injectMembers(EmailEditFragment instance) {
    // The provider is queried only here, at injection time, and not when create builds the
    // injector.
    injectProfilePresenter(instance, profilePresenterProvider.get());
  }

  public static void injectProfilePresenter(EmailEditFragment instance,
      ProfilePresenterImpl profilePresenter) {
    // A direct field write from this package, so the field cannot be private, and any earlier
    // value is replaced.
    instance.profilePresenter = profilePresenter;
  }
}
