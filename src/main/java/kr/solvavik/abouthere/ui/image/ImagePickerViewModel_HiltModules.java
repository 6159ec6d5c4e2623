/*
 * Registers ImagePickerViewModel with Hilt's view-model lookup. KeyModule adds the class name to
 * the key set in the activity-retained component. BindsModule maps that same name to the view
 * model in the view-model component. Both string literals must stay identical, because the key set
 * and the map are matched on this string.
 */
package kr.solvavik.abouthere.ui.image;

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
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ui.image.ImagePickerViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ui.image.ImagePickerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ImagePickerViewModel vm);
  }
}
