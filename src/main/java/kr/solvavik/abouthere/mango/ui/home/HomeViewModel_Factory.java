/*
 * Builds HomeViewModel from five providers. get takes one value from each provider in constructor
 * order and passes them to newInstance, which calls the HomeViewModel constructor. create only
 * wraps the constructor. newInstance can be called directly when all five dependencies are already
 * at hand.
 */
package kr.solvavik.abouthere.mango.ui.home;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.base.usecase.AddressUseCase;
import kr.solvavik.abouthere.mango.domain.Repository;

/**
 * The empty ScopeMetadata marks the binding as unscoped, so this factory is asked again each time
 * a HomeViewModel is needed. QualifierMetadata lists the qualifiers used on the dependencies.
 */
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"})
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  // Expected to supply the application-level Context, matching the ApplicationContext qualifier
  // listed above.
  public final Provider<Context> contextProvider;

  public final Provider<Repository> repositoryProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<GCLocationManager> locationManagerProvider;

  public final Provider<AddressUseCase> addressUseCaseProvider;

  public HomeViewModel_Factory(Provider<Context> contextProvider,
      Provider<Repository> repositoryProvider, Provider<IUserManager> userManagerProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<AddressUseCase> addressUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.addressUseCaseProvider = addressUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each call creates a new HomeViewModel and queries every provider again. Whether a dependency
    // is shared between calls depends on that provider.
    return newInstance(contextProvider.get(), repositoryProvider.get(), userManagerProvider.get(), locationManagerProvider.get(), addressUseCaseProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<Repository> repositoryProvider, Provider<IUserManager> userManagerProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<AddressUseCase> addressUseCaseProvider) {
    return new HomeViewModel_Factory(contextProvider, repositoryProvider, userManagerProvider, locationManagerProvider, addressUseCaseProvider);
  }

  public static HomeViewModel newInstance(Context context, Repository repository,
      IUserManager userManager, GCLocationManager locationManager,
      AddressUseCase addressUseCase) {
    return new HomeViewModel(context, repository, userManager, locationManager, addressUseCase);
  }
}
