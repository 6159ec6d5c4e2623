/*
 * Provides the UrlManager from NetworkModule's no-argument provideServiceManager. Because it has
 * no dependencies, the factory holds no state, and create() returns the single instance kept in
 * InstanceHolder.
 */
package kr.solvavik.abouthere.mango.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kr.solvavik.abouthere.core.remote.network.UrlManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideServiceManagerFactory implements Factory<UrlManager> {
  @Override
  public UrlManager get() {
    return provideServiceManager();
  }

  public static NetworkModule_ProvideServiceManagerFactory create() {
    return InstanceHolder.getInstance();
  }

  public static UrlManager provideServiceManager() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideServiceManager());
  }

  /**
   * The nested holder's INSTANCE is created when the holder class is first initialized. The JVM
   * performs that once, thread-safely.
   */
  public static final class InstanceHolder {
    public static final NetworkModule_ProvideServiceManagerFactory INSTANCE = new NetworkModule_ProvideServiceManagerFactory();

    public static NetworkModule_ProvideServiceManagerFactory getInstance() {
      return INSTANCE;
    }
  }
}
