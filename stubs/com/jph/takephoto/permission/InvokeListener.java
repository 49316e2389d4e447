// Stand-in for TakePhoto's com.jph.takephoto.permission.InvokeListener: the host that checks the
// permissions of each TakePhoto call.
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
