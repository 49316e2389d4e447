/*
 * Adds nothing to FileProvider; it only gives the app a provider class with its own name.
 */
package com.velvovex.r2.mpaas;

import android.support.v4.content.FileProvider;

public class NebulaDemoFileProvider extends FileProvider {
}
