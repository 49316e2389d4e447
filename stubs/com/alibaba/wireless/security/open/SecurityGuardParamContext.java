// Stand-in for SecurityGuard's com.alibaba.wireless.security.open.SecurityGuardParamContext: what a
// signature request signs.
package com.alibaba.wireless.security.open;

import java.util.Map;

public class SecurityGuardParamContext {
    public String appKey;
    public Map<String, String> paramMap;
    public int requestType;
}
