/*
 * Builds RoomDetailViewModel from eight dependencies: two repositories, a permission manager, a
 * user manager and four managers from analytics packages. The providers are stored at
 * construction, and each get() call pulls one value from each and passes them positionally through
 * newInstance(). Because the arguments are positional, the parameter order of newInstance() must
 * match the view model constructor exactly. The qualifier metadata records that one of these
 * dependencies is requested under BaseQualifier, so it is looked up under that qualifier and not
 * through a plain binding of its type.
 */
package kr.solvavik.abouthere.ui.building.detail.room;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AmplitudeManager;
import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.analytics.HackleManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.remote.repository.V1Repository;
import kr.solvavik.abouthere.base.remote.repository.V5Repository;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;
import kr.solvavik.abouthere.permission.PermissionManager;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class RoomDetailViewModel_Factory implements Factory<RoomDetailViewModel> {
  /**
   * All eight fields are final, set once by the constructor, and hold providers, so no dependency
   * is resolved before get().
   */
  public final Provider<V1Repository> v1RepositoryProvider;

  public final Provider<V5Repository> v5RepositoryProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<AmplitudeManager> amplitudeManagerProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  public final Provider<HackleManager> hackleManagerProvider;

  public RoomDetailViewModel_Factory(Provider<V1Repository> v1RepositoryProvider,
      Provider<V5Repository> v5RepositoryProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider,
      Provider<HackleManager> hackleManagerProvider) {
    // Each parameter is copied into the field of the same name, and no value is checked or
    // resolved here.
    this.v1RepositoryProvider = v1RepositoryProvider;
    this.v5RepositoryProvider = v5RepositoryProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.amplitudeManagerProvider = amplitudeManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.firebaseActionProvider = firebaseActionProvider;
    this.hackleManagerProvider = hackleManagerProvider;
  }

  @Override
  public RoomDetailViewModel get() {
    // A new RoomDetailViewModel is built on every call, with a fresh get() on all eight providers;
    // the factory keeps no instance, so reuse must come from whoever stores the result.
    return newInstance(v1RepositoryProvider.get(), v5RepositoryProvider.get(), permissionManagerProvider.get(), amplitudeManagerProvider.get(), userManagerProvider.get(), analyticsManagerProvider.get(), firebaseActionProvider.get(), hackleManagerProvider.get());
  }

  /**
   * Only stores the providers and performs no lookups, so wiring the factory cannot fail on a
   * missing value; failures would show up later, in get().
   */
  public static RoomDetailViewModel_Factory create(Provider<V1Repository> v1RepositoryProvider,
      Provider<V5Repository> v5RepositoryProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider,
      Provider<HackleManager> hackleManagerProvider) {
    return new RoomDetailViewModel_Factory(v1RepositoryProvider, v5RepositoryProvider, permissionManagerProvider, amplitudeManagerProvider, userManagerProvider, analyticsManagerProvider, firebaseActionProvider, hackleManagerProvider);
  }

  /**
   * Builds the view model directly from values already in hand, skipping the providers; the
   * arguments go to the constructor in the same order they arrive.
   */
  public static RoomDetailViewModel newInstance(V1Repository v1Repository, V5Repository v5Repository,
      PermissionManager permissionManager, AmplitudeManager amplitudeManager,
      IUserManager userManager, AnalyticsManager analyticsManager, FirebaseAction firebaseAction,
      HackleManager hackleManager) {
    return new RoomDetailViewModel(v1Repository, v5Repository, permissionManager, amplitudeManager, userManager, analyticsManager, firebaseAction, hackleManager);
  }
}
