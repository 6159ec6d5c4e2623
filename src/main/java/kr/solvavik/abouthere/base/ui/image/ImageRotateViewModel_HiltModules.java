/*
 * Registers ImageRotateViewModel with Hilt's ViewModel lookup in two parts that must agree.
 * BindsModule puts the instance into a map of ViewModel keyed by the fully qualified class name,
 * inside the ViewModel component. KeyModule adds that same name to a string key set in the
 * activity-retained component. If the two strings differ, the key set names a ViewModel that has
 * no map entry.
 */
package kr.solvavik.abouthere.base.ui.image;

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
    topLevelClass = ImageRotateViewModel.class
)
public final class ImageRotateViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * Binds only aliases the injected ImageRotateViewModel as a ViewModel map value, and no method
     * body ever runs.
     */
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.base.ui.image.ImageRotateViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ImageRotateViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the StringKey on binds character for character.
      return "kr.solvavik.abouthere.base.ui.image.ImageRotateViewModel";
    }
  }
}
