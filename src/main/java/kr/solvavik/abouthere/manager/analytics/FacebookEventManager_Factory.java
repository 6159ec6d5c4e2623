/*
 * Supplies FacebookEventManager instances for Dagger. It holds providers for a Context and a
 * DataStoreUseCase, and each get() resolves both and constructs a fresh manager through
 * newInstance. The annotation records an ApplicationContext qualifier.
 */
package kr.solvavik.abouthere.manager.analytics;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.common.domain.usecase.DataStoreUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class FacebookEventManager_Factory implements Factory<FacebookEventManager> {
  private final Provider<Context> contextProvider;

  private final Provider<DataStoreUseCase> dataStoreUseCaseProvider;

  public FacebookEventManager_Factory(Provider<Context> contextProvider,
      Provider<DataStoreUseCase> dataStoreUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.dataStoreUseCaseProvider = dataStoreUseCaseProvider;
  }

  @Override
  public FacebookEventManager get() {
    // Context is requested before DataStoreUseCase. Nothing is reused between calls, so two get()
    // calls give two separate managers.
    return newInstance(contextProvider.get(), dataStoreUseCaseProvider.get());
  }

  public static FacebookEventManager_Factory create(Provider<Context> contextProvider,
      Provider<DataStoreUseCase> dataStoreUseCaseProvider) {
    return new FacebookEventManager_Factory(contextProvider, dataStoreUseCaseProvider);
  }

  /**
   * Can be used directly with objects that are already built. It does no checks and simply
   * forwards both arguments to the constructor.
   */
  public static FacebookEventManager newInstance(Context context,
      DataStoreUseCase dataStoreUseCase) {
    return new FacebookEventManager(context, dataStoreUseCase);
  }
}
