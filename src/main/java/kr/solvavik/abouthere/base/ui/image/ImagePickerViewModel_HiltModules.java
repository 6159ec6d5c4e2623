/*
 * Registers ImagePickerViewModel with Hilt's view-model lookup through two modules. BindsModule,
 * installed in ViewModelComponent, puts the instance into the HiltViewModelMap under the class's
 * fully qualified name. KeyModule, installed in ActivityRetainedComponent, adds that same name to
 * the key set. The two strings must match exactly, or the view model cannot be found under its
 * key.
 */
package kr.solvavik.abouthere.base.ui.image;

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

@OriginatingElement(
    topLevelClass = ImagePickerViewModel.class
)
public final class ImagePickerViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds into the map rather than providing, so Dagger uses the constructor-injected
     * ImagePickerViewModel under this key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.base.ui.image.ImagePickerViewModel")
    public abstract ViewModel binds(ImagePickerViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds, character for character.
      return "kr.solvavik.abouthere.base.ui.image.ImagePickerViewModel";
    }
  }
}
