/*
 * Creates ServerTime objects for injection: get() pulls a Context from the stored provider on
 * every call and passes it to newInstance, so each call constructs a new ServerTime.
 */
package kr.solvavik.abouthere.common.ui;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ServerTime_Factory implements Factory<ServerTime> {
  public final Provider<Context> contextProvider;

  public ServerTime_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ServerTime get() {
    return newInstance(contextProvider.get());
  }

  public static ServerTime_Factory create(Provider<Context> contextProvider) {
    return new ServerTime_Factory(contextProvider);
  }

  public static ServerTime newInstance(Context context) {
    return new ServerTime(context);
  }
}
