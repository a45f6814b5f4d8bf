/*
 * Creates BarcodeScannerImpl instances. Each pairs a detector built by the factory for the given
 * options with an executor looked up in the registry by options.b and a new event logger for the
 * current module name.
 */
package mlkit.barcode.internal;

import C9.T6_2;

import n.O_2;

public final class BarcodeScannerProvider {

  public final BarcodeScannerFactory factory;
  public final be.f_2 registry;

  public BarcodeScannerProvider(BarcodeScannerFactory factory, be.f_2 registry) {
    this.factory = factory;
    this.registry = registry;
  }

  /**
   * Uses the shared default options object.
   */
  public final BarcodeScannerImpl getDefaultScanner() {
    return createScanner(BarcodeScannerImpl.getDefaultOptions());
  }

  public final BarcodeScannerImpl createScanner(@O_2 de.a_2 options) {
    return new BarcodeScannerImpl(
        options,
        (BarcodeDetector) factory.b(options),
        registry.a(options.b),
        T6_2.b(BarcodeScannerUtils.getModuleName()));
  }
}
