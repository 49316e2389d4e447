// Stand-in for mPaaS logging's com.alipay.mobile.common.logging.util.MpaasPropertiesUtil: the values
// of the app's mpaas.properties asset (key=value lines); empty when there is none.
package com.alipay.mobile.common.logging.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MpaasPropertiesUtil {

    public static Map<String, String> doGetMpaasProperties(Context context) {
        Map<String, String> values = new HashMap<>();
        Properties properties = new Properties();
        try (InputStream in = context.getAssets().open("mpaas.properties")) {
            properties.load(in);
        } catch (IOException e) {
            return values;
        }
        for (String name : properties.stringPropertyNames()) {
            values.put(name, properties.getProperty(name));
        }
        return values;
    }
}
