// Stand-in for Meituan Robust's com.meituan.robust.ChangeQuickRedirect (hot-patch hook type).
// No patch is ever loaded, so no implementation exists and the static fields stay null.
package com.meituan.robust;

public interface ChangeQuickRedirect {
}
