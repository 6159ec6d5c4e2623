/*
 * Produces the OkHttpClient bound under the Users and AuthQualifier qualifiers. It pulls a
 * HeaderConfig, a UrlManager and an AuthModuleDelegate from their providers and hands all three to
 * the module singleton's provideOkHttpClient. The result is checked for null before it reaches
 * Dagger. The scope metadata marks it as a singleton binding, so the component keeps one client.
 */
package kr.solvavik.abouthere.auth.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.auth.delegate.AuthModuleDelegate;
import kr.solvavik.abouthere.core.remote.network.HeaderConfig;
import kr.solvavik.abouthere.core.remote.network.UrlManager;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "kr.solvavik.abouthere.auth.di.qualifier.Users",
    "kr.solvavik.abouthere.auth.di.qualifier.AuthQualifier"
})
@DaggerGenerated
public final class UsersNetworkProvideModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<HeaderConfig> headerConfigProvider;

  public final Provider<UrlManager> urlManagerProvider;

  public final Provider<AuthModuleDelegate> authModuleDelegateProvider;

  public UsersNetworkProvideModule_ProvideOkHttpClientFactory(
      Provider<HeaderConfig> headerConfigProvider, Provider<UrlManager> urlManagerProvider,
      Provider<AuthModuleDelegate> authModuleDelegateProvider) {
    this.headerConfigProvider = headerConfigProvider;
    this.urlManagerProvider = urlManagerProvider;
    this.authModuleDelegateProvider = authModuleDelegateProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the three provider reads left to right, so every dependency is resolved
    // before the module method runs.
    return provideOkHttpClient(headerConfigProvider.get(), urlManagerProvider.get(), authModuleDelegateProvider.get());
  }

  public static UsersNetworkProvideModule_ProvideOkHttpClientFactory create(
      Provider<HeaderConfig> headerConfigProvider, Provider<UrlManager> urlManagerProvider,
      Provider<AuthModuleDelegate> authModuleDelegateProvider) {
    return new UsersNetworkProvideModule_ProvideOkHttpClientFactory(headerConfigProvider, urlManagerProvider, authModuleDelegateProvider);
  }

  public static OkHttpClient provideOkHttpClient(HeaderConfig headerConfig, UrlManager urlManager,
      AuthModuleDelegate authModuleDelegate) {
    // checkNotNullFromProvides throws if the module returns null, so a missing client fails here
    // at injection time rather than later at a request.
    return Preconditions.checkNotNullFromProvides(UsersNetworkProvideModule.INSTANCE.provideOkHttpClient(headerConfig, urlManager, authModuleDelegate));
  }
}
