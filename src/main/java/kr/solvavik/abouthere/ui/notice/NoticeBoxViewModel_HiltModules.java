/*
 * Registers NoticeBoxViewModel with Hilt's view model lookup in two parts. BindsModule adds it to
 * the ViewModel map in the view model component, and KeyModule adds its key to the key set in the
 * activity-retained component.
 */
package kr.solvavik.abouthere.ui.notice;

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

@OriginatingElement(topLevelClass = NoticeBoxViewModel.class)
public final class NoticeBoxViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ui.notice.NoticeBoxViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NoticeBoxViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ui.notice.NoticeBoxViewModel";
    }
  }
}
