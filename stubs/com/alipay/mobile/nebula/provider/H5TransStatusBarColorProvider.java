// Stand-in for mPaaS Nebula's com.alipay.mobile.nebula.provider.H5TransStatusBarColorProvider: the
// status bar colour of the container's pages (registered with H5Utils.setProvider; the stand-in
// container never asks for it).
package com.alipay.mobile.nebula.provider;

public interface H5TransStatusBarColorProvider {
}
