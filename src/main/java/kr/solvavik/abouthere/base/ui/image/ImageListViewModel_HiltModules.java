/*
 * Registers ImageListViewModel with Hilt's view model lookup using two modules. BindsModule,
 * installed in the view model component, binds the view model into a map under its class-name
 * string. KeyModule, installed in the activity-retained component, adds the same string to a key
 * set. The key set and the map are matched by this string, so the two literals must stay
 * identical.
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
    topLevelClass = ImageListViewModel.class
)
public final class ImageListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.base.ui.image.ImageListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ImageListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Must return exactly the StringKey used in BindsModule.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.base.ui.image.ImageListViewModel";
    }
  }
}
