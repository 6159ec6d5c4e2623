/*
 * Registers MagazineViewModel with Hilt's ViewModel lookup through two modules keyed by the same
 * string. BindsModule maps the key to the instance inside the ViewModel component. KeyModule adds
 * the key to a set in the activity-retained component, which marks the ViewModel as one Hilt can
 * build.
 */
package kr.solvavik.abouthere.mango.ui.magazine;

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
    topLevelClass = MagazineViewModel.class
)
public final class MagazineViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.mango.ui.magazine.MagazineViewModel")
    public abstract ViewModel binds(MagazineViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.mango.ui.magazine.MagazineViewModel";
    }
  }
}
