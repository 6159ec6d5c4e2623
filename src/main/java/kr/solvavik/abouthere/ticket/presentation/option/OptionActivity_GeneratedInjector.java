/*
 * Entry point on the activity component through which Hilt_OptionActivity.inject() fills in
 * OptionActivity's fields.
 */
package kr.solvavik.abouthere.ticket.presentation.option;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OptionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OptionActivity_GeneratedInjector {
  void injectOptionActivity(OptionActivity optionActivity);
}
