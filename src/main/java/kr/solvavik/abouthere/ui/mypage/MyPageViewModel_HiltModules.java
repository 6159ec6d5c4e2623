/*
 * Registers MyPageViewModel with Hilt under its fully qualified class name as the string key.
 */
package kr.solvavik.abouthere.ui.mypage;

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
    topLevelClass = MyPageViewModel.class
)
public final class MyPageViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Puts the view model into the ViewModel-scoped map under its class name; the factory looks it
     * up there.
     */
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ui.mypage.MyPageViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MyPageViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds the same name to the retained-scope key set, which tells the factory this class can be
     * served from the map; it must match the map key exactly.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ui.mypage.MyPageViewModel";
    }
  }
}
