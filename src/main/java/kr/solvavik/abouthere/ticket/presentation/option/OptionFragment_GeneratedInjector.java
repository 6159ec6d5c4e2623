/*
 * Entry point on the fragment component; Hilt_OptionFragment.inject() casts the component to this
 * type to inject OptionFragment.
 */
package kr.solvavik.abouthere.ticket.presentation.option;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OptionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OptionFragment_GeneratedInjector {
  void injectOptionFragment(OptionFragment optionFragment);
}
