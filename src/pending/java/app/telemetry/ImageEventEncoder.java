package app.telemetry;

import java.io.IOException;

/**
 * Describes the error code field of {@link ImageEvent}; {@link #a} always throws.
 */
public final class ImageEventEncoder implements Dc.e_2 {
  public static final ImageEventEncoder INSTANCE = new ImageEventEncoder(0);

  public static final Dc.d_2 DESCRIPTOR;

  static {
    // Field name errorCode with tag 1. It is built once when the class loads and shared by
    // INSTANCE.
    Dc.d_2.b_2 builder = new Dc.d_2.b_2("errorCode");
    FieldTagBuilder tagBuilder = new FieldTagBuilder();
    tagBuilder.tag = 1;
    DESCRIPTOR = FieldDescriptorFactory.create(tagBuilder, builder);
  }

  public ImageEventEncoder() {
  }

  @Override
  public final void a(Object obj, Object obj2) throws IOException {
    ImageEvent imageEvent = (ImageEvent) obj;
    Dc.f_2 objectEncoderContext = (Dc.f_2) obj2;
    // Always fails with a NullPointerException after the casts.
    throw null;
  }

  /**
   * The int argument is ignored; this acts like the no-argument constructor.
   */
  public ImageEventEncoder(int i) {
  }
}
