/*
 * Supplies the view model's key string to Dagger as a provider. It uses a single shared instance,
 * and every get() simply calls the key module's provide method.
 */
package kr.solvavik.abouthere.ui.like.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MyLikeEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    /**
     * Loaded lazily on the first create(), which gives one instance per class loader.
     */
    public static final class InstanceHolder {
        public static final MyLikeEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyLikeEditViewModel_HiltModules_KeyModule_ProvideFactory();

        public static MyLikeEditViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }

    @Override // javax.inject.Provider
    public String get() {
        return provide();
    }

    public static MyLikeEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(MyLikeEditViewModel_HiltModules.KeyModule.provide());
    }
}
