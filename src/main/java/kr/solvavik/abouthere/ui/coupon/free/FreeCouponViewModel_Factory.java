/*
 * Builds FreeCouponViewModel instances for the dependency graph. The four providers supply the
 * context, V1Repository, permission manager and toast manager. get resolves each provider and
 * passes the values to newInstance, which calls the view model constructor in that order.
 */
package kr.solvavik.abouthere.ui.coupon.free;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.manager.permission.PermissionManager;
import kr.solvavik.abouthere.di.repository.V1Repository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FreeCouponViewModel_Factory implements Factory<FreeCouponViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<V1Repository> repositoryProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public FreeCouponViewModel_Factory(Provider<Context> contextProvider,
      Provider<V1Repository> repositoryProvider, Provider<PermissionManager> permissionManagerProvider,
      Provider<ToastManager> toastManagerProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
  }

  // Each call builds a new view model and asks every provider again; this factory keeps no
  // instance of its own.
  @Override
  public FreeCouponViewModel get() {
    return newInstance(contextProvider.get(), repositoryProvider.get(), permissionManagerProvider.get(), toastManagerProvider.get());
  }

  public static FreeCouponViewModel_Factory create(Provider<Context> contextProvider,
      Provider<V1Repository> repositoryProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ToastManager> toastManagerProvider) {
    return new FreeCouponViewModel_Factory(contextProvider, repositoryProvider, permissionManagerProvider, toastManagerProvider);
  }

  // Lets callers that already hold the four values build the view model without providers; the
  // argument order must match the constructor.
  public static FreeCouponViewModel newInstance(Context context, V1Repository repository,
      PermissionManager permissionManager, ToastManager toastManager) {
    return new FreeCouponViewModel(context, repository, permissionManager, toastManager);
  }
}
