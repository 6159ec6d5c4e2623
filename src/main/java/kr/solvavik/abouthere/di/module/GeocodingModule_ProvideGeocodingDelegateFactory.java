/*
 * Supplies the geocoding module delegate to Dagger from an IErrorInterceptor. get() resolves the
 * interceptor at call time and passes it to GeocodingModule through the static
 * provideGeocodingDelegate. That method throws a NullPointerException if the module returns null.
 */
package kr.solvavik.abouthere.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.core.remote.interceptor.IErrorInterceptor;
import kr.solvavik.abouthere.geocoding.delegate.GeocodingModuleDelegate;

/**
 * Both GeocodingQualifier and BaseQualifier are recorded. The Singleton scope is metadata only;
 * this class calls GeocodingModule again on each get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "kr.solvavik.abouthere.auth.di.qualifier.GeocodingQualifier",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GeocodingModule_ProvideGeocodingDelegateFactory implements Factory<GeocodingModuleDelegate> {
  public final Provider<IErrorInterceptor> interceptorProvider;

  public GeocodingModule_ProvideGeocodingDelegateFactory(
      Provider<IErrorInterceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public GeocodingModuleDelegate get() {
    return provideGeocodingDelegate(interceptorProvider.get());
  }

  public static GeocodingModule_ProvideGeocodingDelegateFactory create(
      Provider<IErrorInterceptor> interceptorProvider) {
    return new GeocodingModule_ProvideGeocodingDelegateFactory(interceptorProvider);
  }

  // Usable directly when an interceptor is already in hand; only the returned delegate is
  // null-checked.
  public static GeocodingModuleDelegate provideGeocodingDelegate(IErrorInterceptor interceptor) {
    return Preconditions.checkNotNullFromProvides(GeocodingModule.INSTANCE.provideGeocodingDelegate(interceptor));
  }
}
