/*
 * Builds RepositoryImpl instances for dependency injection from a held MangoApi provider, with
 * singleton scope metadata for the injection graph.
 */
package kr.solvavik.abouthere.mango.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.mango.network.MangoApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class RepositoryImpl_Factory implements Factory<RepositoryImpl> {
    public final Provider<MangoApi> provider;

    public RepositoryImpl_Factory(Provider<MangoApi> provider) {
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public RepositoryImpl get() {
        // Each call asks the provider again and constructs a new RepositoryImpl; this factory
        // keeps no instance of its own.
        return newInstance(this.provider.get());
    }

    public static RepositoryImpl_Factory create(Provider<MangoApi> provider) {
        return new RepositoryImpl_Factory(provider);
    }

    public static RepositoryImpl newInstance(MangoApi mangoApi) {
        return new RepositoryImpl(mangoApi);
    }
}
