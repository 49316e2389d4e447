// Stand-in for TakePhoto's com.jph.takephoto.permission.PermissionManager (app fork): the runtime
// permissions of the TakePhoto calls (camera and storage for a capture, storage for a pick), asked
// for with request code 2000, and the explanation dialog shown before asking.
package com.jph.takephoto.permission;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Only onPickFromCapture, onPickFromDocuments and onPickMultiple need permissions in this stub.
 * TakePhoto's own list also covers its WithCrop, gallery and onCrop calls, which get NOT_NEED
 * here.
 */
public class PermissionManager {
    private static final int REQUEST_CODE = 2000;

    public enum TPermissionType {
        GRANTED, NOT_NEED, DENIED, ONLY_CAMERA_DENIED, ONLY_STORAGE_DENIED, WAIT
    }

    static boolean needsPermission(Method method) {
        return requiredPermissions(method).length > 0;
    }

    private static String[] requiredPermissions(Method method) {
        String name = method.getName();
        if ("onPickFromCapture".equals(name)) {
            return new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        if ("onPickFromDocuments".equals(name) || "onPickMultiple".equals(name)) {
            return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        return new String[0];
    }

    /**
     * NOT_NEED for calls without permissions, GRANTED when all are held; otherwise they are asked
     * for and WAIT is returned (the answer comes to onRequestPermissionsResult).
     */
    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        String[] required = requiredPermissions(method);
        if (required.length == 0) {
            return TPermissionType.NOT_NEED;
        }
        Activity activity = contextWrap.getActivity();
        List<String> missing = new ArrayList<>();
        for (String permission : required) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return TPermissionType.GRANTED;
        }
        String[] permissions = missing.toArray(new String[0]);
        if (contextWrap.getFragment() != null) {
            contextWrap.getFragment().requestPermissions(permissions, REQUEST_CODE);
        } else {
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
        }
        return TPermissionType.WAIT;
    }

    public static TPermissionType onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return TPermissionType.NOT_NEED;
        }
        boolean cameraDenied = false;
        boolean storageDenied = false;
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                continue;
            }
            if (Manifest.permission.CAMERA.equals(permissions[i])) {
                cameraDenied = true;
            } else {
                storageDenied = true;
            }
        }
        if (cameraDenied && storageDenied) {
            return TPermissionType.DENIED;
        }
        if (cameraDenied) {
            return TPermissionType.ONLY_CAMERA_DENIED;
        }
        if (storageDenied) {
            return TPermissionType.ONLY_STORAGE_DENIED;
        }
        return TPermissionType.GRANTED;
    }

    /**
     * GRANTED runs the held-back call again; a refusal is reported to the listener as a failure.
     */
    public static void handlePermissionsResult(Activity activity, TPermissionType type, InvokeParam invokeParam,
                                               TakePhoto.TakeResultListener listener) {
        switch (type) {
            case GRANTED:
                if (invokeParam != null) {
                    try {
                        invokeParam.getMethod().invoke(invokeParam.getProxy(), invokeParam.getArgs());
                    } catch (Exception e) {
                        listener.takeFail(null, e.toString());
                    }
                }
                break;
            case DENIED:
                listener.takeFail(null, "没有相机和存储权限");
                break;
            case ONLY_CAMERA_DENIED:
                listener.takeFail(null, "没有相机权限");
                break;
            case ONLY_STORAGE_DENIED:
                listener.takeFail(null, "没有存储权限");
                break;
            default:
                break;
        }
    }

    /**
     * Tells the user why a permission is needed; the system request follows from onConfirm.
     */
    public static void showPermissionDescDialog(TContextWrap contextWrap, String desc, DialogInterface.OnClickListener onConfirm) {
        new AlertDialog.Builder(contextWrap.getActivity())
                .setMessage(desc)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", onConfirm)
                .show();
    }
}
