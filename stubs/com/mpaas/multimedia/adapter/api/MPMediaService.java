// Stand-in for mPaaS multimedia's com.mpaas.multimedia.adapter.api.MPMediaService: the base of the
// image and file services; plain stand-in, there is no multimedia service to initialise.
package com.mpaas.multimedia.adapter.api;

import android.content.Context;

public class MPMediaService {

    protected static void init(Context context) {
    }
}
