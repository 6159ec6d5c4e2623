/*
 * Creates DomesticSearchRegionViewModel instances from six dependencies: a GCLocationManager, the
 * SavedStateHandle, a LargeObjectManager, a RoomCalendarUseCase, a DomesticRegionUseCase and a
 * DomesticCategoryRecentAreaUseCase. The six providers are handed over once, through create() or
 * the constructor, and kept in final fields. Each get() asks every provider for a value and
 * forwards the values to newInstance(), which calls the view model constructor in the same
 * argument order. No view model is cached here, so every get() builds a new one.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.region;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.common.domain.usecase.DomesticCategoryRecentAreaUseCase;
import kr.solvavik.abouthere.domestic.domain.usecase.search.DomesticRegionUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class DomesticSearchRegionViewModel_Factory implements Factory<DomesticSearchRegionViewModel> {
  // Providers are stored rather than ready objects, so the six values are fetched only when get()
  // runs, not when the factory is built.
  public final Provider<GCLocationManager> gcLocationManagerProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider;

  public final Provider<DomesticRegionUseCase> domesticRegionUseCaseProvider;

  public final Provider<DomesticCategoryRecentAreaUseCase> domesticCategoryRecentAreaUseCaseProvider;

  // Parameter order here, in create() and in newInstance() follows the view model constructor. A
  // change to that constructor must be made in all three places.
  public DomesticSearchRegionViewModel_Factory(
      Provider<GCLocationManager> gcLocationManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<DomesticRegionUseCase> domesticRegionUseCaseProvider,
      Provider<DomesticCategoryRecentAreaUseCase> domesticCategoryRecentAreaUseCaseProvider) {
    this.gcLocationManagerProvider = gcLocationManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.roomCalendarUseCaseProvider = roomCalendarUseCaseProvider;
    this.domesticRegionUseCaseProvider = domesticRegionUseCaseProvider;
    this.domesticCategoryRecentAreaUseCaseProvider = domesticCategoryRecentAreaUseCaseProvider;
  }

  @Override
  public DomesticSearchRegionViewModel get() {
    // Java evaluates the arguments left to right, so the providers are called in constructor
    // order. If any provider throws, construction stops before the view model exists.
    return newInstance(gcLocationManagerProvider.get(), savedStateHandleProvider.get(), largeObjectManagerProvider.get(), roomCalendarUseCaseProvider.get(), domesticRegionUseCaseProvider.get(), domesticCategoryRecentAreaUseCaseProvider.get());
  }

  public static DomesticSearchRegionViewModel_Factory create(
      Provider<GCLocationManager> gcLocationManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<DomesticRegionUseCase> domesticRegionUseCaseProvider,
      Provider<DomesticCategoryRecentAreaUseCase> domesticCategoryRecentAreaUseCaseProvider) {
    return new DomesticSearchRegionViewModel_Factory(gcLocationManagerProvider, savedStateHandleProvider, largeObjectManagerProvider, roomCalendarUseCaseProvider, domesticRegionUseCaseProvider, domesticCategoryRecentAreaUseCaseProvider);
  }

  // Lets callers that already hold all six dependencies build the view model without going through
  // providers.
  public static DomesticSearchRegionViewModel newInstance(GCLocationManager gcLocationManager,
      SavedStateHandle savedStateHandle, LargeObjectManager largeObjectManager,
      RoomCalendarUseCase roomCalendarUseCase, DomesticRegionUseCase domesticRegionUseCase,
      DomesticCategoryRecentAreaUseCase domesticCategoryRecentAreaUseCase) {
    return new DomesticSearchRegionViewModel(gcLocationManager, savedStateHandle, largeObjectManager, roomCalendarUseCase, domesticRegionUseCase, domesticCategoryRecentAreaUseCase);
  }
}
