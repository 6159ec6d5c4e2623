/*
 * Supplies EventBus objects. With no dependencies to hold, one shared factory object is kept in a
 * nested holder class and returned by create().
 */
package kr.solvavik.abouthere.base.eventbus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EventBus_Factory implements Factory<EventBus> {
  @Override
  public EventBus get() {
    return newInstance();
  }

  public static EventBus_Factory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Still builds a new EventBus on every call, including calls through get().
   */
  public static EventBus newInstance() {
    return new EventBus();
  }

  public static final class InstanceHolder {
    public static final EventBus_Factory INSTANCE = new EventBus_Factory();

    public static EventBus_Factory getInstance() {
      return INSTANCE;
    }
  }
}
