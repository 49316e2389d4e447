// Stand-in for mPaaS's com.mpaas.core.MPInitParam: the mPaaS init parameters (the stand-in has none
// to set).
package com.mpaas.core;

public class MPInitParam {

    public static MPInitParam obtain() {
        return new MPInitParam();
    }
}
