/*
 * Encodes a FormatInfo as a single field named format with tag 1, using one descriptor built at
 * class load and a shared INSTANCE.
 */
package app.telemetry;

import java.io.IOException;

/**
 * Writes the format of {@link FormatInfo} objects.
 */
public final class FormatEncoder implements Dc.e_2 {
  public static final FormatEncoder INSTANCE = new FormatEncoder(0);

  public static final Dc.d_2 FORMAT_DESCRIPTOR;

  static {
    Dc.d_2.b_2 builder = new Dc.d_2.b_2("format");
    FieldTagBuilder tagBuilder = new FieldTagBuilder();
    tagBuilder.tag = 1;
    FORMAT_DESCRIPTOR = FieldDescriptorFactory.create(tagBuilder, builder);
  }

  public FormatEncoder() {
  }

  @Override
  public final void a(Object obj, Object obj2) throws IOException {
    // Any other type fails this cast; the format value then goes to the context's h together with
    // the descriptor.
    FormatInfo formatInfo = (FormatInfo) obj;
    ((Dc.f_2) obj2).h(FORMAT_DESCRIPTOR, formatInfo.format);
  }

  public FormatEncoder(int i) {
  }
}
