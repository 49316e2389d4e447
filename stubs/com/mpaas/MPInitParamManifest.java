// Stand-in for mPaaS's com.mpaas.MPInitParamManifest: a class named in the manifest (mpaas.init.param)
// that gives the init parameters.
package com.mpaas;

import android.content.Context;

import com.mpaas.core.MPInitParam;

public interface MPInitParamManifest {
    MPInitParam initParam(Context context);
}
