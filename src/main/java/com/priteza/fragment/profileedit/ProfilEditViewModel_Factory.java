/*
 * Creates ProfilEditViewModel through constructor injection. create keeps a GetMeProfileUseCase
 * provider, and get resolves the use case and passes it to newInstance, which calls the
 * constructor.
 */
package com.priteza.fragment.profileedit;

import com.priteza.use_case.profile.GetMeProfileUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfilEditViewModel_Factory implements Factory<ProfilEditViewModel> {
  private final Provider<GetMeProfileUseCase> getMeProfileUseCaseProvider;

  private ProfilEditViewModel_Factory(
      Provider<GetMeProfileUseCase> getMeProfileUseCaseProvider) {
    this.getMeProfileUseCaseProvider = getMeProfileUseCaseProvider;
  }

  @Override
  public ProfilEditViewModel get() {
    return newInstance(getMeProfileUseCaseProvider.get());
  }

  public static ProfilEditViewModel_Factory create(
      Provider<GetMeProfileUseCase> getMeProfileUseCaseProvider) {
    return new ProfilEditViewModel_Factory(getMeProfileUseCaseProvider);
  }

  /**
   * Being static, this lets code that already holds a use case build the view model without going
   * through a provider.
   */
  public static ProfilEditViewModel newInstance(GetMeProfileUseCase getMeProfileUseCase) {
    return new ProfilEditViewModel(getMeProfileUseCase);
  }
}
