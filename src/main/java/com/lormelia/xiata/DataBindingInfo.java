/*
 * Empty class whose only content is the BindingBuildInfo annotation.
 */
package com.lormelia.xiata;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}
