/*
 * Entry point that the activity component implements, giving
 * Hilt_DomesticSearchAutoKeywordActivity a typed method to inject fields into
 * DomesticSearchAutoKeywordActivity once its component exists.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.keyword;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DomesticSearchAutoKeywordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DomesticSearchAutoKeywordActivity_GeneratedInjector {
  void injectDomesticSearchAutoKeywordActivity(
      DomesticSearchAutoKeywordActivity domesticSearchAutoKeywordActivity);
}
