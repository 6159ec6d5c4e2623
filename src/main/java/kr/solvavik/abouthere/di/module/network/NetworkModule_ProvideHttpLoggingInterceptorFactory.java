/*
 * Exposes NetworkModule.INSTANCE.provideHttpLoggingInterceptor as a dependency-free factory. It
 * keeps one shared factory instance, since it needs no providers.
 */
package kr.solvavik.abouthere.di.module.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor();
  }

  public static NetworkModule_ProvideHttpLoggingInterceptorFactory create() {
    // The factory has no fields, so every create() returns the same object.
    return InstanceHolder.getInstance();
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    // Unscoped: each call asks the module again. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHttpLoggingInterceptor());
  }

  /**
   * Holds the shared factory. The JVM initializes this nested class, and so creates INSTANCE, only
   * on first access.
   */
  public static final class InstanceHolder {
    public static final NetworkModule_ProvideHttpLoggingInterceptorFactory INSTANCE = new NetworkModule_ProvideHttpLoggingInterceptorFactory();

    public static NetworkModule_ProvideHttpLoggingInterceptorFactory getInstance() {
      return INSTANCE;
    }
  }
}
