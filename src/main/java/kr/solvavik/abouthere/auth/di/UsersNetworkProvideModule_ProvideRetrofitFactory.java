/*
 * Produces the Retrofit instance bound under the Users and AuthQualifier qualifiers from an
 * OkHttpClient, a UrlManager and an AuthModuleDelegate. Construction is delegated to the module
 * singleton's provideRetrofit. The client comes from whatever provider the component passes in.
 * The singleton scope metadata means the component keeps one Retrofit and does not call this
 * factory again.
 */
package kr.solvavik.abouthere.auth.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.auth.delegate.AuthModuleDelegate;
import kr.solvavik.abouthere.core.remote.network.UrlManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "kr.solvavik.abouthere.auth.di.qualifier.Users",
    "kr.solvavik.abouthere.auth.di.qualifier.AuthQualifier"
})
@DaggerGenerated
public final class UsersNetworkProvideModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<UrlManager> urlManagerProvider;

  public final Provider<AuthModuleDelegate> authModuleDelegateProvider;

  public UsersNetworkProvideModule_ProvideRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<UrlManager> urlManagerProvider,
      Provider<AuthModuleDelegate> authModuleDelegateProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.urlManagerProvider = urlManagerProvider;
    this.authModuleDelegateProvider = authModuleDelegateProvider;
  }

  @Override
  public Retrofit get() {
    // Each get reads the three providers in argument order and runs the module method once with
    // their values.
    return provideRetrofit(okHttpClientProvider.get(), urlManagerProvider.get(), authModuleDelegateProvider.get());
  }

  public static UsersNetworkProvideModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<UrlManager> urlManagerProvider,
      Provider<AuthModuleDelegate> authModuleDelegateProvider) {
    return new UsersNetworkProvideModule_ProvideRetrofitFactory(okHttpClientProvider, urlManagerProvider, authModuleDelegateProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient, UrlManager urlManager,
      AuthModuleDelegate authModuleDelegate) {
    // A null return from the module makes checkNotNullFromProvides throw, so callers of get never
    // receive null.
    return Preconditions.checkNotNullFromProvides(UsersNetworkProvideModule.INSTANCE.provideRetrofit(okHttpClient, urlManager, authModuleDelegate));
  }
}
