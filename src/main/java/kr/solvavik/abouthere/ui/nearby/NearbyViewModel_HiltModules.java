/*
 * Registers NearbyViewModel with Hilt's ViewModel lookup under its fully qualified class name.
 * KeyModule adds the name to a key set in the activity-retained component. BindsModule maps the
 * same name to the ViewModel in the ViewModel component. The two strings must match, or the
 * factory cannot pair the key with a binding.
 */
package kr.solvavik.abouthere.ui.nearby;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
        topLevelClass = NearbyViewModel.class
)
public final class NearbyViewModel_HiltModules {
    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // Must equal the StringKey on BindsModule.binds character for character.
            return "kr.solvavik.abouthere.ui.nearby.NearbyViewModel";
        }
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @HiltViewModelMap
        @StringKey("kr.solvavik.abouthere.ui.nearby.NearbyViewModel")
        public abstract ViewModel binds(NearbyViewModel vm);
    }
}
