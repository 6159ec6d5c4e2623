/*
 * Supplies ShowBottomSheetDialogManager objects to Dagger through a factory with no dependencies.
 * create returns the single shared factory kept in InstanceHolder. get forwards to newInstance,
 * which calls the no-argument constructor, so each get call yields a separate object even though
 * the metadata records Singleton scope.
 */
package kr.solvavik.abouthere.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShowBottomSheetDialogManager_Factory implements Factory<ShowBottomSheetDialogManager> {
  @Override
  public ShowBottomSheetDialogManager get() {
    return newInstance();
  }

  public static ShowBottomSheetDialogManager_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ShowBottomSheetDialogManager newInstance() {
    return new ShowBottomSheetDialogManager();
  }

  public static final class InstanceHolder {
    public static final ShowBottomSheetDialogManager_Factory INSTANCE = new ShowBottomSheetDialogManager_Factory();

    public static ShowBottomSheetDialogManager_Factory getInstance() {
      return INSTANCE;
    }
  }
}
