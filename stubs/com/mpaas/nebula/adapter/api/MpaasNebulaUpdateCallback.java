// Stand-in for mPaaS Nebula's com.mpaas.nebula.adapter.api.MpaasNebulaUpdateCallback: the outcome of
// a mini app update.
package com.mpaas.nebula.adapter.api;

public class MpaasNebulaUpdateCallback {

    public void onResult(boolean success, boolean isLimit) {
    }
}
