/*
 * Builds EmailEditViewModel instances from a GetMeProfileUseCase provider. get asks the provider
 * for a use case on every call and hands it to newInstance, which only runs the constructor.
 * create wraps a provider, and newInstance also serves callers that already hold a use case.
 */
package com.priteza.forum;

import com.priteza.use_case.profile.GetMeProfileUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmailEditViewModel_Factory implements Factory<EmailEditViewModel> {
  private final Provider<GetMeProfileUseCase> getMeProfileUseCaseProvider;

  private EmailEditViewModel_Factory(Provider<GetMeProfileUseCase> getMeProfileUseCaseProvider) {
    this.getMeProfileUseCaseProvider = getMeProfileUseCaseProvider;
  }

  @Override
  public EmailEditViewModel get() {
    // Whether repeated calls share one use case depends on the provider passed to create.
    return newInstance(getMeProfileUseCaseProvider.get());
  }

  public static EmailEditViewModel_Factory create(
      Provider<GetMeProfileUseCase> getMeProfileUseCaseProvider) {
    return new EmailEditViewModel_Factory(getMeProfileUseCaseProvider);
  }

  public static EmailEditViewModel newInstance(GetMeProfileUseCase getMeProfileUseCase) {
    return new EmailEditViewModel(getMeProfileUseCase);
  }
}
