/*
 * Registers MyLikeEditViewModel with Hilt's view-model machinery in two parts. The key module adds
 * the class-name string to a key set in the activity-retained component. The binds module maps
 * that same string to the view model inside the view-model component. The two string keys are
 * identical, which lets a key found in the set locate the binding in the map.
 */
package kr.solvavik.abouthere.ui.like.edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = MyLikeEditViewModel.class)
public final class MyLikeEditViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // Must stay equal to the StringKey on binds below, or the key set and the map will
            // disagree.
            return "kr.solvavik.abouthere.ui.like.edit.MyLikeEditViewModel";
        }
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        @Binds
        @IntoMap
        @StringKey("kr.solvavik.abouthere.ui.like.edit.MyLikeEditViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(MyLikeEditViewModel myLikeEditViewModel);
    }
}
