/*
 * Supplies ScheduleManager objects. The manager takes no constructor arguments, so one factory
 * object serves every caller through the nested holder.
 */
package kr.solvavik.abouthere.base.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleManager_Factory implements Factory<ScheduleManager> {
  @Override
  public ScheduleManager get() {
    return newInstance();
  }

  public static ScheduleManager_Factory create() {
    // The JVM initialises InstanceHolder once, on first use, so INSTANCE is created when create()
    // or INSTANCE is first reached.
    return InstanceHolder.getInstance();
  }

  public static ScheduleManager newInstance() {
    return new ScheduleManager();
  }

  public static final class InstanceHolder {
    public static final ScheduleManager_Factory INSTANCE = new ScheduleManager_Factory();

    public static ScheduleManager_Factory getInstance() {
      return INSTANCE;
    }
  }
}
