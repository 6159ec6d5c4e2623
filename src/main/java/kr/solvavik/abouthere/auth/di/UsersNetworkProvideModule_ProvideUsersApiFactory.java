/*
 * Turns the Users-qualified Retrofit into a UsersApi by calling the module singleton's
 * provideUsersApi with a Retrofit drawn from the provider on each get. The scope metadata marks
 * the binding as a singleton, so the component caches the api; this factory does not.
 */
package kr.solvavik.abouthere.auth.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.auth.data.api.UsersApi;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("kr.solvavik.abouthere.auth.di.qualifier.Users")
@DaggerGenerated
public final class UsersNetworkProvideModule_ProvideUsersApiFactory implements Factory<UsersApi> {
  public final Provider<Retrofit> retrofitProvider;

  public UsersNetworkProvideModule_ProvideUsersApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UsersApi get() {
    return provideUsersApi(retrofitProvider.get());
  }

  public static UsersNetworkProvideModule_ProvideUsersApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UsersNetworkProvideModule_ProvideUsersApiFactory(retrofitProvider);
  }

  public static UsersApi provideUsersApi(Retrofit retrofit) {
    // A null api from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(UsersNetworkProvideModule.INSTANCE.provideUsersApi(retrofit));
  }
}
