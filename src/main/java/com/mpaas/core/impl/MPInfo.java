/*
 * Holds process-wide mPaaS startup state in static fields: the init parameters, the component SPI
 * names declared in the APK, and cached mode checks. initParams and initSpi each run their body
 * once, guarded by a flag set in finally, so later calls return at once even if the first attempt
 * failed. Call initParams before getParameters, which otherwise returns null, and initSpi before
 * hasComponent, which otherwise sees an empty map.
 */
package com.mpaas.core.impl;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.mobile.framework.quinoxless.QuinoxlessFramework;
import com.mpaas.MPInitParamManifest;
import com.mpaas.core.MPInitParam;
import com.mpaas.core.spi.MpaasComponentSpi;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class MPInfo {

    /**
     * Keyed by the service-file lines read in initSpi; values are always null and only the keys
     * are consulted.
     */
    private static final HashMap<String, MpaasComponentSpi> components = new HashMap<>();

    /**
     * aarMode caches the answer of isAarMode, and aarChecked records that it has been computed.
     */
    private static boolean aarMode;
    private static boolean aarChecked;
    private static boolean spiLoaded;
    private static boolean paramsInited = false;
    
    private static MPInitParam parameters;   

    public static MPInitParam getParameters() {
        return parameters;
    }

    public static boolean hasComponent(String spiName) {
        return components.containsKey(spiName);
    }

    /**
     * Picks parameters in priority order: the given object, then a class named by the manifest
     * meta-data key mpaas.init.param, then MPInitParam.obtain().
     */
    public static void initParams(MPInitParam initParam, Context context) {

        if (paramsInited) {
            return;
        }
        try {
            if (initParam != null) {
                parameters = initParam;
                Log.d("MPInfo", "init param from input");
            } else {
                BaseBundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
                if (null != bundle) {
                    String initParamClassName = bundle.getString("mpaas.init.param");
                    if (!TextUtils.isEmpty(initParamClassName)) {
                        // The named class is loaded without running its static initializers, built
                        // through its no-arg constructor and asked for the parameters; a missing
                        // class, wrong type or failing constructor lands in the catch below.
                        parameters = ((MPInitParamManifest) Class.forName(initParamClassName, false, context.getClassLoader()).newInstance()).initParam(context);
                        Log.d("MPInfo", "init param from manifest");
                    }
                }
                // Covers meta-data that is absent, lacks the key, or names a class whose initParam
                // returned null.
                if (parameters == null) {
                    parameters = MPInitParam.obtain();
                    Log.d("MPInfo", "init param from default");
                }
            }
        } catch (Exception e) {
            Log.d("MPInfo", "init param exception: " + e.getMessage());

            // Falls back to defaults only if nothing was assigned before the failure.
            if (parameters == null) {
                parameters = MPInitParam.obtain();
                Log.d("MPInfo", "init param from error");
            }
        } finally {
            // Set in finally, so a failed attempt still blocks every later call.
            paramsInited = true;
        }
    }

    public static void initSpi(Context context) {
        if (spiLoaded) {
            return;
        }
        BufferedReader reader = null;
        try {
            String sourceDir = context.getApplicationInfo().sourceDir;
            ZipFile apkZip = new ZipFile(sourceDir);
            // Reads the standard Java service file for MpaasComponentSpi straight out of the
            // installed APK rather than through a ServiceLoader.
            ZipEntry apkEntry = apkZip.getEntry("META-INF/services/com.mpaas.core.spi.MpaasComponentSpi");
            if (apkEntry != null && apkEntry.getSize() > 0) {
                reader = new BufferedReader(new InputStreamReader(apkZip.getInputStream(apkEntry)));
                String line;
                while ((line = reader.readLine()) != null) {
                    // Each line becomes a key verbatim, with no trimming and no skipping of blank
                    // or comment lines, so hasComponent needs an exact match.
                    components.put(line, null);
                }
                reader.close();
            }
            Log.d("MPInfo", "init spi end.");
        } catch (Exception e) {
            Log.e("MPInfo", "init spi exception: " + e.getMessage());
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            spiLoaded = true;
        }
    }

    /**
     * Computes the answer once; the flag is set in finally so later calls return the cached value.
     */
    public static boolean isAarMode() {
        if (aarChecked) {
            return aarMode;
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            aarMode = true;
        } catch (ClassNotFoundException ex) {
            aarMode = false;
        } finally {
            aarChecked = true;
        }
        return aarMode;
    }
    
    public static boolean isQuinoxlessMode() {
        return QuinoxlessFramework.isQuinoxlessMode();
    }
}
