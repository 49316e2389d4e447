// Stand-in for mPaaS Nebula's com.alipay.mobile.nebula.view.H5NavMenuView: a view the H5 container would
// place in its pages (the stand-in has no container, so none is ever placed).
package com.alipay.mobile.nebula.view;

public interface H5NavMenuView {
}
