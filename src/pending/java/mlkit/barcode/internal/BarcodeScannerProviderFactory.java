/*
 * Component factory that builds a BarcodeScannerProvider from the BarcodeScannerFactory and the
 * be.f_2 registry resolved from the container; INSTANCE is the shared singleton.
 */
package mlkit.barcode.internal;

public final class BarcodeScannerProviderFactory implements hc.g_2 {

  public static final BarcodeScannerProviderFactory INSTANCE =
      new BarcodeScannerProviderFactory(0);

  public BarcodeScannerProviderFactory() {}

  @Override
  public final Object a(hc.d_2 container) {
    return new BarcodeScannerProvider(
        container.a(BarcodeScannerFactory.class), container.a(be.f_2.class));
  }

  public BarcodeScannerProviderFactory(int i) {}
}
