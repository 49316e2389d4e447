// Stand-in for SecurityGuard's com.alibaba.wireless.security.open.avmp.IAVMPGenericComponent.
package com.alibaba.wireless.security.open.avmp;

import com.alibaba.wireless.security.open.SecException;

public interface IAVMPGenericComponent {
    IAVMPGenericInstance createAVMPInstance(String authCode, String blockName) throws SecException;

    interface IAVMPGenericInstance {
        Object invokeAVMP(String functionName, Class<?> returnType, Object... args) throws SecException;
    }
}
