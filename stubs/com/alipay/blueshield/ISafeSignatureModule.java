// Stand-in for Ant blueshield's com.alipay.blueshield.ISafeSignatureModule (request signing).
package com.alipay.blueshield;

public interface ISafeSignatureModule {
    String signString(int type, String appKey, String content);
}
