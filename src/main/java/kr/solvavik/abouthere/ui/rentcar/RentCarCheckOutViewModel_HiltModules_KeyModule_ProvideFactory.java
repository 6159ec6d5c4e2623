/*
 * Supplies the view model's key string from KeyModule.provide as a stateless Factory. create
 * always returns the single shared INSTANCE held in InstanceHolder. provide checks that the
 * module's result is non-null and throws instead of passing null on.
 */
package kr.solvavik.abouthere.ui.rentcar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class RentCarCheckOutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static RentCarCheckOutViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(RentCarCheckOutViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * The holder class is initialized only when getInstance is first reached, so the JVM's class
     * initialization creates the single instance lazily and thread-safely.
     */
    public static final class InstanceHolder {
        public static final RentCarCheckOutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentCarCheckOutViewModel_HiltModules_KeyModule_ProvideFactory();

        public static RentCarCheckOutViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
