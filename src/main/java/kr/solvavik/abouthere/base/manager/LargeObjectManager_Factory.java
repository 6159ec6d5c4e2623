/*
 * Builds LargeObjectManager from a CoroutineScope and a LargeObjectDao, each taken from a provider
 * held by the factory. create() and the constructor only store the two providers. get() resolves
 * them and calls newInstance(), which callers holding the objects can also use directly.
 */
package kr.solvavik.abouthere.base.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import kr.solvavik.abouthere.common.local.dao.LargeObjectDao;

/**
 * The metadata records the ApplicationScope qualifier and the Singleton scope, but this class
 * keeps no instance between calls.
 */
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.ApplicationScope")
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class LargeObjectManager_Factory implements Factory<LargeObjectManager> {
  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<LargeObjectDao> daoProvider;

  public LargeObjectManager_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<LargeObjectDao> daoProvider) {
    this.scopeProvider = scopeProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public LargeObjectManager get() {
    // The scope is resolved before the DAO.
    return newInstance(scopeProvider.get(), daoProvider.get());
  }

  public static LargeObjectManager_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<LargeObjectDao> daoProvider) {
    return new LargeObjectManager_Factory(scopeProvider, daoProvider);
  }

  public static LargeObjectManager newInstance(CoroutineScope scope, LargeObjectDao dao) {
    return new LargeObjectManager(scope, dao);
  }
}
