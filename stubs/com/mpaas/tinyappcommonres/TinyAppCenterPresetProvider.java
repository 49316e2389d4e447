// Stand-in for mPaaS's com.mpaas.tinyappcommonres.TinyAppCenterPresetProvider (the mini app packages
// preset in the app): plain stand-in, none are preset.
package com.mpaas.tinyappcommonres;

import com.alipay.mobile.nebula.provider.H5AppCenterPresetProvider;

public class TinyAppCenterPresetProvider implements H5AppCenterPresetProvider {
}
