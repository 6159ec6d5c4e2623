/*
 * An empty class whose only content is the androidx data binding @BindingBuildInfo annotation.
 */
package kr.solvavik.abouthere;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
