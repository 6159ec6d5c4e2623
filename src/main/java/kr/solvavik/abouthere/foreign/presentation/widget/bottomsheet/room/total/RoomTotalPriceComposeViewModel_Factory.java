/*
 * Builds RoomTotalPriceComposeViewModel instances for Dagger from a SavedStateHandle provider and
 * a ForeignScheduleInfoUseCase provider. get() resolves both providers on every call and passes
 * the results to newInstance, which calls the constructor. Each view model therefore gets whatever
 * instances the providers' scoping yields. create() wraps a pair of providers in a new factory.
 */
package kr.solvavik.abouthere.foreign.presentation.widget.bottomsheet.room.total;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.foreign.domain.usecase.ForeignScheduleInfoUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomTotalPriceComposeViewModel_Factory implements Factory<RoomTotalPriceComposeViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ForeignScheduleInfoUseCase> foreignScheduleInfoUseCaseProvider;

  public RoomTotalPriceComposeViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ForeignScheduleInfoUseCase> foreignScheduleInfoUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.foreignScheduleInfoUseCaseProvider = foreignScheduleInfoUseCaseProvider;
  }

  @Override
  public RoomTotalPriceComposeViewModel get() {
    // Resolves the saved-state handle first and then the use case, matching the constructor's
    // parameter order.
    return newInstance(savedStateHandleProvider.get(), foreignScheduleInfoUseCaseProvider.get());
  }

  public static RoomTotalPriceComposeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ForeignScheduleInfoUseCase> foreignScheduleInfoUseCaseProvider) {
    return new RoomTotalPriceComposeViewModel_Factory(savedStateHandleProvider, foreignScheduleInfoUseCaseProvider);
  }

  /**
   * Takes already-resolved values, so callers that bypass the providers must supply both
   * arguments.
   */
  public static RoomTotalPriceComposeViewModel newInstance(SavedStateHandle savedStateHandle,
      ForeignScheduleInfoUseCase foreignScheduleInfoUseCase) {
    return new RoomTotalPriceComposeViewModel(savedStateHandle, foreignScheduleInfoUseCase);
  }
}
