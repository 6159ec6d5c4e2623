/*
 * Registers MagazineListViewModel with Hilt in two halves. One module binds the ViewModel into a
 * string-keyed map in the ViewModel component. The other contributes the same key to a key set in
 * the activity-retained component.
 */
package kr.solvavik.abouthere.mango.ui.magazine.list;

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
    topLevelClass = MagazineListViewModel.class
)
public final class MagazineListViewModel_HiltModules {
  /**
   * Binds the instance into Hilt's ViewModel map under its class name; the map holds only
   * ViewModels whose keys appear in the key set.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.mango.ui.magazine.list.MagazineListViewModel")
    public abstract ViewModel binds(MagazineListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      // Same key as the map binding above; change both together.
      return "kr.solvavik.abouthere.mango.ui.magazine.list.MagazineListViewModel";
    }
  }
}
