// Stand-in for mPaaS Nebula's com.alipay.mobile.nebula.provider.H5AppCenterPresetProvider: the mini
// app packages preset in the app (registered with H5Utils.setProvider; the stand-in container
// never asks for them).
package com.alipay.mobile.nebula.provider;

public interface H5AppCenterPresetProvider {
}
