/*
 * Registers MyPageViewModel with Hilt's ViewModel support in two parts. BindsModule puts the view
 * model into the ViewModelComponent map under its fully qualified class name, and KeyModule adds
 * the same name to a key set in ActivityRetainedComponent. The two strings must stay identical for
 * the key to match the map entry.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage;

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
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.mypage.presentation.mypage.MyPageViewModel")
    public abstract ViewModel binds(MyPageViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.mypage.presentation.mypage.MyPageViewModel";
    }
  }
}
