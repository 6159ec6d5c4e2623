/*
 * Creates BrazeRepositoryImpl from a single BrazeApi provider. create() stores the provider, and
 * each get() asks it for a BrazeApi and passes the result through newInstance to the constructor.
 */
package kr.solvavik.abouthere.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.network.api.BrazeApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrazeRepositoryImpl_Factory implements Factory<BrazeRepositoryImpl> {
  public final Provider<BrazeApi> brazeApiProvider;

  public BrazeRepositoryImpl_Factory(Provider<BrazeApi> brazeApiProvider) {
    this.brazeApiProvider = brazeApiProvider;
  }

  @Override
  public BrazeRepositoryImpl get() {
    // A new repository is built on every call; the provider alone decides whether the BrazeApi is
    // shared.
    return newInstance(brazeApiProvider.get());
  }

  public static BrazeRepositoryImpl_Factory create(Provider<BrazeApi> brazeApiProvider) {
    return new BrazeRepositoryImpl_Factory(brazeApiProvider);
  }

  public static BrazeRepositoryImpl newInstance(BrazeApi brazeApi) {
    return new BrazeRepositoryImpl(brazeApi);
  }
}
