/*
 * Component factory that builds a BarcodeScannerFactory from the container's be.k_2 instance;
 * INSTANCE is the shared singleton.
 */
package mlkit.barcode.internal;

public final class BarcodeScannerComponentFactory implements hc.g_2 {

  public static final BarcodeScannerComponentFactory INSTANCE =
      new BarcodeScannerComponentFactory(0);

  public BarcodeScannerComponentFactory() {}

  @Override
  public final Object a(hc.d_2 container) {
    return new BarcodeScannerFactory(container.a(be.k_2.class));
  }

  public BarcodeScannerComponentFactory(int i) {}
}
