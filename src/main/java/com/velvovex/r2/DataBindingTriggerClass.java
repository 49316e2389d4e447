/*
 * Empty marker class that carries the data binding build-info annotation.
 */
package com.velvovex.r2;

import android.databinding.BindingBuildInfo;

@BindingBuildInfo()
public class DataBindingTriggerClass {
}
