/*
 * Hooks ImagePagerViewModel into Hilt's view model lookup. BindsModule, installed in the view
 * model component, places the view model in a map keyed by its class-name string. KeyModule,
 * installed in the activity-retained component, adds that same string to a key set. Entries in the
 * set and the map are paired by this string, so both literals must stay the same.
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
    topLevelClass = ImagePagerViewModel.class
)
public final class ImagePagerViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The binding maps the ImagePagerViewModel to ViewModel. Its construction is done by
     * ImagePagerViewModel_Factory.
     */
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.base.ui.image.ImagePagerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ImagePagerViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * This string has to match the StringKey in BindsModule character for character.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.base.ui.image.ImagePagerViewModel";
    }
  }
}
