// Stand-in for mPaaS Nebula's com.alipay.mobile.h5container.api.H5EventFilter: the JSAPI actions a
// plugin handles.
package com.alipay.mobile.h5container.api;

import java.util.ArrayList;
import java.util.List;

public class H5EventFilter {
    private final List<String> actions = new ArrayList<>();

    public void addAction(String action) {
        actions.add(action);
    }
}
