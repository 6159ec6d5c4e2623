/*
 * Registers ImageOptionViewModel with Hilt's view model lookup in two halves keyed by the same
 * class-name string. BindsModule puts the view model into the ViewModelComponent's map, and
 * KeyModule adds the key to a set in ActivityRetainedComponent.
 */
package kr.solvavik.abouthere.mypage.presentation.profile;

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
    topLevelClass = ImageOptionViewModel.class
)
public final class ImageOptionViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This StringKey must match the string returned by KeyModule.provide exactly, or the lookup
     * cannot find the binding.
     */
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.mypage.presentation.profile.ImageOptionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ImageOptionViewModel imageOptionViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds above.
      return "kr.solvavik.abouthere.mypage.presentation.profile.ImageOptionViewModel";
    }
  }
}
