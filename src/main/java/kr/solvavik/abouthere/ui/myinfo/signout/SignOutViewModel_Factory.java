/*
 * Builds SignOutViewModel instances for Dagger. The constructor stores three providers, and each
 * get() call pulls a Context, a user manager and a V1Repository from them. It then passes them to
 * newInstance, which runs the view model constructor. The qualifier metadata records that the
 * context carries Hilt's application-context qualifier and that one of the other dependencies
 * carries the app's BaseQualifier.
 */
package kr.solvavik.abouthere.ui.myinfo.signout;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.remote.repository.V1Repository;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
public final class SignOutViewModel_Factory implements Factory<SignOutViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<V1Repository> repositoryProvider;

  public SignOutViewModel_Factory(Provider<Context> contextProvider,
      Provider<IUserManager> userManagerProvider, Provider<V1Repository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignOutViewModel get() {
    // Each call resolves the providers in constructor-argument order; whether a provider hands
    // back a shared object or a new one is up to that provider, not this factory.
    return newInstance(contextProvider.get(), userManagerProvider.get(), repositoryProvider.get());
  }

  // Static entry point that wraps the given providers without resolving any of them yet.
  public static SignOutViewModel_Factory create(Provider<Context> contextProvider,
      Provider<IUserManager> userManagerProvider, Provider<V1Repository> repositoryProvider) {
    return new SignOutViewModel_Factory(contextProvider, userManagerProvider, repositoryProvider);
  }

  // Static, so callers that already hold resolved dependencies can build the view model without a
  // factory instance.
  public static SignOutViewModel newInstance(Context context, IUserManager userManager,
      V1Repository repository) {
    return new SignOutViewModel(context, userManager, repository);
  }
}
