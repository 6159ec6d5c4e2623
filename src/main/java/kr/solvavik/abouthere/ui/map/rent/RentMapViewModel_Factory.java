/*
 * Builds RentMapViewModel instances from nine providers. get() reads every provider once and
 * passes the values, in constructor order, to newInstance. The factory keeps no instance, so each
 * get() produces a new view model. The qualifier metadata lists the ApplicationContext and
 * BaseQualifier qualifiers that apply to some of the constructor's dependencies.
 */
package kr.solvavik.abouthere.ui.map.rent;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.base.remote.repository.V5Repository;
import kr.solvavik.abouthere.base.usecase.AddressUseCase;
import kr.solvavik.abouthere.common.local.dao.LocationDao;
import kr.solvavik.lib.preference.PreferencesManager;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RentMapViewModel_Factory implements Factory<RentMapViewModel> {
  // A provider of the context rather than a context itself. It is read only when get() runs.
  public final Provider<Context> contextProvider;

  // The saved state handle for the view model, also read only at get() time.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<GCLocationManager> locationManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<V5Repository> repositoryProvider;

  public final Provider<LocationDao> locationDaoProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<AddressUseCase> addressUseCaseProvider;

  // Providers are stored in the same order as the view model's constructor parameters. A change to
  // that constructor must be matched here, in create, and in get.
  public RentMapViewModel_Factory(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<V5Repository> repositoryProvider, Provider<LocationDao> locationDaoProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<AddressUseCase> addressUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userManagerProvider = userManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.locationDaoProvider = locationDaoProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.addressUseCaseProvider = addressUseCaseProvider;
  }

  @Override
  public RentMapViewModel get() {
    // Nine provider reads happen per call, in the listed order. A provider that throws stops
    // construction before the view model exists.
    return newInstance(contextProvider.get(), savedStateHandleProvider.get(), userManagerProvider.get(), locationManagerProvider.get(), preferencesManagerProvider.get(), repositoryProvider.get(), locationDaoProvider.get(), largeObjectManagerProvider.get(), addressUseCaseProvider.get());
  }

  // Static counterpart of the constructor, returning a new factory that wraps the same providers.
  public static RentMapViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<V5Repository> repositoryProvider, Provider<LocationDao> locationDaoProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<AddressUseCase> addressUseCaseProvider) {
    return new RentMapViewModel_Factory(contextProvider, savedStateHandleProvider, userManagerProvider, locationManagerProvider, preferencesManagerProvider, repositoryProvider, locationDaoProvider, largeObjectManagerProvider, addressUseCaseProvider);
  }

  // Lets callers build the view model from ready values without providers. It forwards the
  // arguments unchanged to the constructor.
  public static RentMapViewModel newInstance(Context context, SavedStateHandle savedStateHandle,
      IUserManager userManager, GCLocationManager locationManager,
      PreferencesManager preferencesManager, V5Repository repository, LocationDao locationDao,
      LargeObjectManager largeObjectManager, AddressUseCase addressUseCase) {
    return new RentMapViewModel(context, savedStateHandle, userManager, locationManager, preferencesManager, repository, locationDao, largeObjectManager, addressUseCase);
  }
}
