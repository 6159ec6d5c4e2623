/*
 * Supplies the Black UrlManager, which needs no dependencies, by calling
 * BlackNetworkModule.INSTANCE.provideBlackUrlManager. The Singleton scope metadata marks the
 * binding as one per component, but the factory itself stores no UrlManager, so each get() calls
 * the module again.
 */
package kr.solvavik.abouthere.black.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kr.solvavik.abouthere.core.remote.network.UrlManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("kr.solvavik.abouthere.black.di.qualifier.Black")
@DaggerGenerated
public final class BlackNetworkModule_ProvideBlackUrlManagerFactory implements Factory<UrlManager> {
  @Override
  public UrlManager get() {
    return provideBlackUrlManager();
  }

  public static BlackNetworkModule_ProvideBlackUrlManagerFactory create() {
    return InstanceHolder.getInstance();
  }

  public static UrlManager provideBlackUrlManager() {
    return Preconditions.checkNotNullFromProvides(BlackNetworkModule.INSTANCE.provideBlackUrlManager());
  }

  /**
   * The holder class defers building the shared factory until create() first reaches it. Every
   * later create() returns that one stateless instance.
   */
  public static final class InstanceHolder {
    public static final BlackNetworkModule_ProvideBlackUrlManagerFactory INSTANCE = new BlackNetworkModule_ProvideBlackUrlManagerFactory();

    public static BlackNetworkModule_ProvideBlackUrlManagerFactory getInstance() {
      return INSTANCE;
    }
  }
}
