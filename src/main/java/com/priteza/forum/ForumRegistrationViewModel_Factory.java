/*
 * Builds ForumRegistrationViewModel instances from a GetMeProfileUseCase provider. Each call to
 * get takes a fresh value from the provider and passes it to newInstance, which just calls the
 * constructor. create wraps the provider, and newInstance lets callers build the view model from a
 * use case they already have.
 */
package com.priteza.forum;

import com.priteza.use_case.profile.GetMeProfileUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForumRegistrationViewModel_Factory implements Factory<ForumRegistrationViewModel> {
  private final Provider<GetMeProfileUseCase> getMeProfileUseCaseProvider;

  private ForumRegistrationViewModel_Factory(
      Provider<GetMeProfileUseCase> getMeProfileUseCaseProvider) {
    this.getMeProfileUseCaseProvider = getMeProfileUseCaseProvider;
  }

  @Override
  public ForumRegistrationViewModel get() {
    // Whether view models share one use case depends entirely on the provider given to create.
    return newInstance(getMeProfileUseCaseProvider.get());
  }

  public static ForumRegistrationViewModel_Factory create(
      Provider<GetMeProfileUseCase> getMeProfileUseCaseProvider) {
    return new ForumRegistrationViewModel_Factory(getMeProfileUseCaseProvider);
  }

  public static ForumRegistrationViewModel newInstance(GetMeProfileUseCase getMeProfileUseCase) {
    return new ForumRegistrationViewModel(getMeProfileUseCase);
  }
}
