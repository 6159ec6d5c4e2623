/*
 * Builds HomeViewModel instances for Dagger from ten providers. The constructor and create only
 * store the providers. get pulls one value from every provider, in constructor order, and hands
 * them to newInstance, which calls the HomeViewModel constructor. The qualifier metadata records
 * that the Context comes from the ApplicationContext binding, and that one dependency uses the
 * BaseQualifier binding.
 */
package kr.solvavik.abouthere.ui.home;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.base.remote.repository.V5Repository;
import kr.solvavik.abouthere.base.usecase.AddressUseCase;
import kr.solvavik.abouthere.di.repository.ExhibitRepository;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;
import kr.solvavik.abouthere.permission.PermissionManager;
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
    "KotlinInternalInJava",
    "cast"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  // Listed under the ApplicationContext qualifier in the metadata, so it supplies the application
  // context and not an activity.
  public final Provider<Context> contextProvider;

  public final Provider<ExhibitRepository> exhibitRepositoryProvider;

  public final Provider<V5Repository> v5RepositoryProvider;

  public final Provider<AddressUseCase> addressUseCaseProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<GCLocationManager> locationManagerProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  // Only stores the providers; no dependency is fetched until get is called.
  public HomeViewModel_Factory(Provider<Context> contextProvider,
      Provider<ExhibitRepository> exhibitRepositoryProvider,
      Provider<V5Repository> v5RepositoryProvider,
      Provider<AddressUseCase> addressUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    this.contextProvider = contextProvider;
    this.exhibitRepositoryProvider = exhibitRepositoryProvider;
    this.v5RepositoryProvider = v5RepositoryProvider;
    this.addressUseCaseProvider = addressUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.firebaseActionProvider = firebaseActionProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each call fetches a value from all ten providers and returns a new view model; keeping one
    // instance across calls is left to the caller or to how each binding is scoped.
    return newInstance(contextProvider.get(), exhibitRepositoryProvider.get(), v5RepositoryProvider.get(), addressUseCaseProvider.get(), preferencesManagerProvider.get(), locationManagerProvider.get(), permissionManagerProvider.get(), analyticsManagerProvider.get(), userManagerProvider.get(), firebaseActionProvider.get());
  }

  // A static wiring entry that is the same as calling the constructor.
  public static HomeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ExhibitRepository> exhibitRepositoryProvider,
      Provider<V5Repository> v5RepositoryProvider,
      Provider<AddressUseCase> addressUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    return new HomeViewModel_Factory(contextProvider, exhibitRepositoryProvider, v5RepositoryProvider, addressUseCaseProvider, preferencesManagerProvider, locationManagerProvider, permissionManagerProvider, analyticsManagerProvider, userManagerProvider, firebaseActionProvider);
  }

  // Builds the view model from ready values, bypassing the providers; the arguments must stay in
  // the order of the HomeViewModel constructor.
  public static HomeViewModel newInstance(Context context, ExhibitRepository exhibitRepository,
      V5Repository v5Repository, AddressUseCase addressUseCase,
      PreferencesManager preferencesManager, GCLocationManager locationManager,
      PermissionManager permissionManager, AnalyticsManager analyticsManager,
      IUserManager userManager, FirebaseAction firebaseAction) {
    return new HomeViewModel(context, exhibitRepository, v5Repository, addressUseCase, preferencesManager, locationManager, permissionManager, analyticsManager, userManager, firebaseAction);
  }
}
