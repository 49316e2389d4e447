/*
 * Declares an empty final class that holds no state or behaviour.
 */
package com.mpaas.core.spi.component;

public final class TinyappScan  {
}
