/*
 * Supplies the Space UrlManager by calling NetworkModule.INSTANCE.provideSpaceUrlManagerImpl,
 * which takes no inputs, and rejects null.
 */
package kr.solvavik.abouthere.space.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kr.solvavik.abouthere.core.remote.network.UrlManager;

/**
 * The Singleton scope is recorded only; get() calls the module each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("kr.solvavik.abouthere.space.di.qualifier.Space")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideSpaceUrlManagerImplFactory implements Factory<UrlManager> {
  @Override
  public UrlManager get() {
    return provideSpaceUrlManagerImpl();
  }

  // The factory is stateless, so the single held instance is returned to every caller.
  public static NetworkModule_ProvideSpaceUrlManagerImplFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UrlManager provideSpaceUrlManagerImpl() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSpaceUrlManagerImpl());
  }

  // Holder idiom: INSTANCE is built on first access through class initialization, which the JVM
  // runs once.
  public static final class InstanceHolder {
    public static final NetworkModule_ProvideSpaceUrlManagerImplFactory INSTANCE = new NetworkModule_ProvideSpaceUrlManagerImplFactory();
  }
}
