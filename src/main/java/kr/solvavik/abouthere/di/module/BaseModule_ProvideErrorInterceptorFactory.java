/*
 * Supplies the network error interceptor. get() fetches the Crashlytics wrapper from its provider
 * and passes it to the module's provideErrorInterceptor, returning the interceptor only if it is
 * non-null.
 */
package kr.solvavik.abouthere.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.firebase.IFirebaseCrashlytics;
import kr.solvavik.abouthere.core.remote.interceptor.IErrorInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class BaseModule_ProvideErrorInterceptorFactory implements Factory<IErrorInterceptor> {
  /**
   * This is the interceptor's only input, and it is resolved per get() call, not when the factory
   * is built.
   */
  public final Provider<IFirebaseCrashlytics> firebaseCrashlyticsProvider;

  public BaseModule_ProvideErrorInterceptorFactory(
      Provider<IFirebaseCrashlytics> firebaseCrashlyticsProvider) {
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  @Override
  public IErrorInterceptor get() {
    return provideErrorInterceptor(firebaseCrashlyticsProvider.get());
  }

  public static BaseModule_ProvideErrorInterceptorFactory create(
      Provider<IFirebaseCrashlytics> firebaseCrashlyticsProvider) {
    return new BaseModule_ProvideErrorInterceptorFactory(firebaseCrashlyticsProvider);
  }

  public static IErrorInterceptor provideErrorInterceptor(
      IFirebaseCrashlytics firebaseCrashlytics) {
    // A null interceptor raises NullPointerException here instead of surfacing later where the
    // interceptor is used.
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideErrorInterceptor(firebaseCrashlytics));
  }
}
