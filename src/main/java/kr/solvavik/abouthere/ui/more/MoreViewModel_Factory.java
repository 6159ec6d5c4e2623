/*
 * Builds MoreViewModel from five providers. get() asks each provider for a value on every call and
 * passes the values to newInstance. newInstance calls the constructor directly, so its argument
 * order (user manager, V1 repository, exhibit repository, permission manager, toast manager) must
 * match MoreViewModel's constructor. create wraps the providers without resolving any of them.
 */
package kr.solvavik.abouthere.ui.more;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.remote.repository.V1Repository;
import kr.solvavik.abouthere.di.repository.ExhibitRepository;
import kr.solvavik.abouthere.permission.PermissionManager;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  public final Provider<IUserManager> userManagerProvider;

  public final Provider<V1Repository> v1RepositoryProvider;

  public final Provider<ExhibitRepository> exhibitRepositoryProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public MoreViewModel_Factory(Provider<IUserManager> userManagerProvider,
      Provider<V1Repository> v1RepositoryProvider,
      Provider<ExhibitRepository> exhibitRepositoryProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ToastManager> toastManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.v1RepositoryProvider = v1RepositoryProvider;
    this.exhibitRepositoryProvider = exhibitRepositoryProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
  }

  @Override
  public MoreViewModel get() {
    // Each call resolves all five providers again, so any scoping comes from the providers, not
    // from this factory.
    return newInstance(userManagerProvider.get(), v1RepositoryProvider.get(), exhibitRepositoryProvider.get(), permissionManagerProvider.get(), toastManagerProvider.get());
  }

  public static MoreViewModel_Factory create(Provider<IUserManager> userManagerProvider,
      Provider<V1Repository> v1RepositoryProvider,
      Provider<ExhibitRepository> exhibitRepositoryProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ToastManager> toastManagerProvider) {
    return new MoreViewModel_Factory(userManagerProvider, v1RepositoryProvider, exhibitRepositoryProvider, permissionManagerProvider, toastManagerProvider);
  }

  // Lets a caller build the ViewModel from ready instances without any provider.
  public static MoreViewModel newInstance(IUserManager userManager, V1Repository v1Repository,
      ExhibitRepository exhibitRepository, PermissionManager permissionManager,
      ToastManager toastManager) {
    return new MoreViewModel(userManager, v1Repository, exhibitRepository, permissionManager, toastManager);
  }
}
