/*
 * Builds UsageHistoryViewModel instances from four providers: the application-qualified context,
 * the user manager, the V1Repository and the WishDao. get calls each provider once and passes the
 * results to newInstance, so each call returns a new view model. The qualifier metadata records
 * the application-context qualifier and a BaseQualifier used by one of the dependencies.
 */
package kr.solvavik.abouthere.ui.history;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.remote.repository.V1Repository;
import kr.solvavik.abouthere.common.local.dao.WishDao;

@ScopeMetadata
@QualifierMetadata(value = {"dagger.hilt.android.qualifiers.ApplicationContext","kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"})
@DaggerGenerated
public final class UsageHistoryViewModel_Factory implements Factory<UsageHistoryViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<V1Repository> repositoryProvider;

  public final Provider<WishDao> wishDaoProvider;

  public UsageHistoryViewModel_Factory(Provider<Context> contextProvider,
      Provider<IUserManager> userManagerProvider, Provider<V1Repository> repositoryProvider,
      Provider<WishDao> wishDaoProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.wishDaoProvider = wishDaoProvider;
  }

  @Override
  public UsageHistoryViewModel get() {
    // The argument order must match the UsageHistoryViewModel constructor: context, user manager,
    // repository, then wish DAO.
    return newInstance(contextProvider.get(), userManagerProvider.get(), repositoryProvider.get(), wishDaoProvider.get());
  }

  public static UsageHistoryViewModel_Factory create(Provider<Context> contextProvider,
      Provider<IUserManager> userManagerProvider, Provider<V1Repository> repositoryProvider,
      Provider<WishDao> wishDaoProvider) {
    return new UsageHistoryViewModel_Factory(contextProvider, userManagerProvider, repositoryProvider, wishDaoProvider);
  }

  // Static, so a view model can be built from ready values without any providers.
  public static UsageHistoryViewModel newInstance(Context context, IUserManager userManager,
      V1Repository repository, WishDao wishDao) {
    return new UsageHistoryViewModel(context, userManager, repository, wishDao);
  }
}
