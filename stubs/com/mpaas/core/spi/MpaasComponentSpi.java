// Stand-in for mPaaS's com.mpaas.core.spi.MpaasComponentSpi: an mPaaS component listed in
// META-INF/services.
package com.mpaas.core.spi;

public interface MpaasComponentSpi {
}
