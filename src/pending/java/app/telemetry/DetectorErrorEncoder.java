/*
 * Encoder for DetectorErrorEvent objects in the Firebase encoders framework. It exposes a shared
 * INSTANCE and two field descriptors, detectorOptions tagged 1 and errorCode tagged 2, built once
 * in the static block.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/**
 * Encoder for detector error event.
 */
public final class DetectorErrorEncoder implements ObjectEncoder {

  /**
   * Initialized before the static block runs, so construction must not read the descriptors, which
   * are still null at that point.
   */
  public static final DetectorErrorEncoder INSTANCE = new DetectorErrorEncoder(0);
  public static final FieldDescriptor DETECTOR_OPTIONS_DESCRIPTOR;
  public static final FieldDescriptor ERROR_CODE_DESCRIPTOR;

  public DetectorErrorEncoder() {}

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    // An argument of the wrong type fails here with ClassCastException before anything is encoded.
    DetectorErrorEvent detectorErrorEvent = (DetectorErrorEvent) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }

  static {
    FieldDescriptor.Builder builder = new FieldDescriptor.Builder("detectorOptions");
    FieldDescriptorTag fieldDescriptorTag = new FieldDescriptorTag();
    fieldDescriptorTag.value = 1;
    DETECTOR_OPTIONS_DESCRIPTOR = FieldDescriptorFactory.create(fieldDescriptorTag, builder);
    FieldDescriptor.Builder builder2 = new FieldDescriptor.Builder("errorCode");
    FieldDescriptorTag fieldDescriptorTag2 = new FieldDescriptorTag();
    fieldDescriptorTag2.value = 2;
    ERROR_CODE_DESCRIPTOR = FieldDescriptorFactory.create(fieldDescriptorTag2, builder2);
  }

  public DetectorErrorEncoder(int i) {}
}
