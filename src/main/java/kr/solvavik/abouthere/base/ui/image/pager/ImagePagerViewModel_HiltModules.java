/*
 * Registers ImagePagerViewModel with Hilt under one string key, its fully qualified class name.
 * KeyModule adds that key to the key set in the activity-retained component. BindsModule maps the
 * same key to the view model in the view model component. Both strings must stay identical for the
 * key to lead to the binding.
 */
package kr.solvavik.abouthere.base.ui.image.pager;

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
    topLevelClass = ImagePagerViewModel.class
)
public final class ImagePagerViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.base.ui.image.pager.ImagePagerViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.base.ui.image.pager.ImagePagerViewModel")
    public abstract ViewModel binds(ImagePagerViewModel vm);
  }
}
