/*
 * Builds a SearchMapViewModel from seven providers. The constructor only stores them, and get()
 * asks each provider for a value, in the same order as the SearchMapViewModel constructor's
 * parameters, and passes them to newInstance(). Every get() therefore constructs a new view model,
 * while whether the dependencies are shared depends on how they are bound. The QualifierMetadata
 * names ApplicationContext, the qualifier that chooses the Context binding.
 */
package kr.solvavik.abouthere.ui.map.search;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.HackleManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.base.usecase.AddressUseCase;
import kr.solvavik.abouthere.common.local.dao.LocationDao;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchMapViewModel_Factory implements Factory<SearchMapViewModel> {
  // Context provider matching the ApplicationContext qualifier listed above.
  private final Provider<Context> contextProvider;

  private final Provider<GCLocationManager> locationManagerProvider;

  private final Provider<LocationDao> locationDaoProvider;

  private final Provider<AddressUseCase> addressUseCaseProvider;

  private final Provider<HackleManager> hackleManagerProvider;

  private final Provider<LargeObjectManager> largeObjectManagerProvider;

  // Supplies the SavedStateHandle for the view model being created, alongside the other
  // dependencies.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Parameter order must match the argument order used in get() and newInstance().
  public SearchMapViewModel_Factory(Provider<Context> contextProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<LocationDao> locationDaoProvider, Provider<AddressUseCase> addressUseCaseProvider,
      Provider<HackleManager> hackleManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.locationDaoProvider = locationDaoProvider;
    this.addressUseCaseProvider = addressUseCaseProvider;
    this.hackleManagerProvider = hackleManagerProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SearchMapViewModel get() {
    // Calls every provider once per get(), so one failing provider stops construction before the
    // view model exists.
    return newInstance(contextProvider.get(), locationManagerProvider.get(), locationDaoProvider.get(), addressUseCaseProvider.get(), hackleManagerProvider.get(), largeObjectManagerProvider.get(), savedStateHandleProvider.get());
  }

  // Static factory with the same seven providers as the constructor.
  public static SearchMapViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<LocationDao> locationDaoProvider, Provider<AddressUseCase> addressUseCaseProvider,
      Provider<HackleManager> hackleManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SearchMapViewModel_Factory(contextProvider, locationManagerProvider, locationDaoProvider, addressUseCaseProvider, hackleManagerProvider, largeObjectManagerProvider, savedStateHandleProvider);
  }

  // Constructs the view model from values already resolved, without going through any provider.
  public static SearchMapViewModel newInstance(Context context, GCLocationManager locationManager,
      LocationDao locationDao, AddressUseCase addressUseCase, HackleManager hackleManager,
      LargeObjectManager largeObjectManager, SavedStateHandle savedStateHandle) {
    return new SearchMapViewModel(context, locationManager, locationDao, addressUseCase, hackleManager, largeObjectManager, savedStateHandle);
  }
}
