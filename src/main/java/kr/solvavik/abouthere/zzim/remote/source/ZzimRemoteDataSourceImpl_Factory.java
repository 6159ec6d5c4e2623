/*
 * Creates ZzimRemoteDataSourceImpl objects by passing the resolved ZzimV5Api to its constructor
 * through newInstance. create() wires the factory, and newInstance can be used with an API object
 * already in hand.
 */
package kr.solvavik.abouthere.zzim.remote.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.zzim.remote.api.ZzimV5Api;

/**
 * With no scope and no qualifiers, the data source is built again on every get() and receives the
 * unqualified ZzimV5Api binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZzimRemoteDataSourceImpl_Factory implements Factory<ZzimRemoteDataSourceImpl> {
  public final Provider<ZzimV5Api> zzimV5ApiProvider;

  public ZzimRemoteDataSourceImpl_Factory(Provider<ZzimV5Api> zzimV5ApiProvider) {
    this.zzimV5ApiProvider = zzimV5ApiProvider;
  }

  @Override
  public ZzimRemoteDataSourceImpl get() {
    // The API is resolved at call time. A failure in the API binding shows up here, not when the
    // factory is built.
    return newInstance(zzimV5ApiProvider.get());
  }

  public static ZzimRemoteDataSourceImpl_Factory create(Provider<ZzimV5Api> zzimV5ApiProvider) {
    return new ZzimRemoteDataSourceImpl_Factory(zzimV5ApiProvider);
  }

  public static ZzimRemoteDataSourceImpl newInstance(ZzimV5Api zzimV5Api) {
    return new ZzimRemoteDataSourceImpl(zzimV5Api);
  }
}
