/*
 * Creates ThemeViewModel instances for Dagger from two providers, one for a SavedStateHandle and
 * one for a ThemeUseCase. create() wraps the providers in a new factory. get() pulls one value
 * from each provider per call, and newInstance() passes the values to the constructor in that
 * order.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.theme;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.domestic.domain.usecase.detail.ThemeUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThemeViewModel_Factory implements Factory<ThemeViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ThemeUseCase> themeUseCaseProvider;

  public ThemeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ThemeUseCase> themeUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.themeUseCaseProvider = themeUseCaseProvider;
  }

  @Override
  public ThemeViewModel get() {
    // Both providers are read on every call, so each get() returns a new view model. The argument
    // order must match the ThemeViewModel constructor.
    return newInstance(savedStateHandleProvider.get(), themeUseCaseProvider.get());
  }

  public static ThemeViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ThemeUseCase> themeUseCaseProvider) {
    return new ThemeViewModel_Factory(savedStateHandleProvider, themeUseCaseProvider);
  }

  public static ThemeViewModel newInstance(SavedStateHandle savedStateHandle,
      ThemeUseCase themeUseCase) {
    return new ThemeViewModel(savedStateHandle, themeUseCase);
  }
}
