/*
 * Builds SignOutReasonViewModel instances from five providers: a Context, ToastManager,
 * PermissionManager, IUserManager and V1Repository. get() pulls one value from each provider and
 * passes them to newInstance, which calls the constructor in the same argument order. Nothing here
 * caches the result, so every get() yields a new view model.
 */
package kr.solvavik.abouthere.ui.myinfo.signout;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.remote.repository.V1Repository;
import kr.solvavik.abouthere.permission.PermissionManager;

/**
 * The empty scope metadata marks the view model as unscoped; the qualifier list names the
 * qualifiers on its constructor parameters, so the providers passed in must be the ones bound
 * under them.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
public final class SignOutReasonViewModel_Factory implements Factory<SignOutReasonViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<V1Repository> v1RepositoryProvider;

  public SignOutReasonViewModel_Factory(Provider<Context> contextProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<IUserManager> userManagerProvider, Provider<V1Repository> v1RepositoryProvider) {
    this.contextProvider = contextProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.v1RepositoryProvider = v1RepositoryProvider;
  }

  @Override
  public SignOutReasonViewModel get() {
    // Providers are read in constructor order each time; one that throws stops the build before
    // the constructor runs.
    return newInstance(contextProvider.get(), toastManagerProvider.get(), permissionManagerProvider.get(), userManagerProvider.get(), v1RepositoryProvider.get());
  }

  // Static alternative to the constructor, taking the providers in the same order.
  public static SignOutReasonViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<IUserManager> userManagerProvider, Provider<V1Repository> v1RepositoryProvider) {
    return new SignOutReasonViewModel_Factory(contextProvider, toastManagerProvider, permissionManagerProvider, userManagerProvider, v1RepositoryProvider);
  }

  // Builds the view model from ready values without going through any provider.
  public static SignOutReasonViewModel newInstance(Context context, ToastManager toastManager,
      PermissionManager permissionManager, IUserManager userManager, V1Repository v1Repository) {
    return new SignOutReasonViewModel(context, toastManager, permissionManager, userManager, v1Repository);
  }
}
