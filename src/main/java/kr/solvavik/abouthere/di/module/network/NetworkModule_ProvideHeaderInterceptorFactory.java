/*
 * Produces the Interceptor bound under the Default qualifier. get() takes a HeaderConfig from
 * configProvider and passes it to NetworkModule.INSTANCE.provideHeaderInterceptor. ConfigYeogi
 * also appears in the metadata, the same qualifier carried by the HeaderConfig factory.
 */
package kr.solvavik.abouthere.di.module.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.core.remote.network.HeaderConfig;

import okhttp3.Interceptor;

@QualifierMetadata({
    "kr.solvavik.abouthere.base.remote.di.Default",
    "kr.solvavik.abouthere.base.di.qualifier.ConfigYeogi"
})
@ScopeMetadata
@DaggerGenerated
public final class NetworkModule_ProvideHeaderInterceptorFactory implements Factory<Interceptor> {
  public final Provider<HeaderConfig> configProvider;

  public NetworkModule_ProvideHeaderInterceptorFactory(Provider<HeaderConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public Interceptor get() {
    // The scope metadata is empty, so the binding is unscoped. Each call fetches the config again
    // and asks the module for an interceptor.
    return provideHeaderInterceptor(configProvider.get());
  }

  public static NetworkModule_ProvideHeaderInterceptorFactory create(
      Provider<HeaderConfig> configProvider) {
    return new NetworkModule_ProvideHeaderInterceptorFactory(configProvider);
  }

  public static Interceptor provideHeaderInterceptor(HeaderConfig config) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHeaderInterceptor(config));
  }
}
