/*
 * Fragment-component entry point: the Hilt base of MarketingAgreementResultDialog casts its
 * component to this interface and calls it to inject the result dialog's fields.
 */
package kr.solvavik.abouthere.ui.login.marketing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MarketingAgreementResultDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MarketingAgreementResultDialog_GeneratedInjector {
  void injectMarketingAgreementResultDialog(
      MarketingAgreementResultDialog marketingAgreementResultDialog);
}
