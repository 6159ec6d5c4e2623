/*
 * Registers MaskingAuthViewModel with Hilt's ViewModel lookup in two halves. KeyModule adds the
 * class name to the key set at activity-retained scope, and BindsModule puts the view model into
 * the map under the same string in the ViewModel component.
 */
package kr.solvavik.abouthere.ui.myinfo.masking;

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
    topLevelClass = MaskingAuthViewModel.class
)
public final class MaskingAuthViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey in BindsModule exactly, since the key set and the map are joined
      // on this string.
      return "kr.solvavik.abouthere.ui.myinfo.masking.MaskingAuthViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.ui.myinfo.masking.MaskingAuthViewModel")
    public abstract ViewModel binds(MaskingAuthViewModel vm);
  }
}
