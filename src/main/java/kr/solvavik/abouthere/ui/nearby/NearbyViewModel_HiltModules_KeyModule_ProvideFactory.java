/*
 * Factory for KeyModule's key string, shared as one stateless instance. get and provide both
 * return KeyModule.provide's value after a not-null check, so a null key fails when it is provided
 * rather than entering the set.
 */
package kr.solvavik.abouthere.ui.nearby;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NearbyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static NearbyViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(NearbyViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * The holder class delays creating INSTANCE until create first touches it, which relies on the
     * JVM's lazy class initialization.
     */
    public static final class InstanceHolder {
        public static final NearbyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NearbyViewModel_HiltModules_KeyModule_ProvideFactory();

        public static NearbyViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
