/*
 * Encoder for EventHeader objects in the Firebase encoders framework. It offers a shared INSTANCE
 * and three field descriptors, inferenceCommonLogEvent tagged 1, options tagged 2 and imageInfo
 * tagged 3, all created once when the class initializes.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/**
 * Encoder for an inference log event with its options and image info.
 */
public final class InferenceEventEncoder implements ObjectEncoder {

  /**
   * Built before the static block assigns the descriptors, so the constructor must not depend on
   * them.
   */
  public static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder(0);
  public static final FieldDescriptor IMAGE_INFO_DESCRIPTOR;
  public static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR;
  public static final FieldDescriptor OPTIONS_DESCRIPTOR;

  public InferenceEventEncoder() {}

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    // Because the cast comes first, an object of any other type fails with ClassCastException.
    EventHeader eventHeader = (EventHeader) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }

  static {
    // Each descriptor pairs a named builder with its own tag object, set to 1, 2 or 3 in
    // declaration order.
    FieldDescriptor.Builder builder = new FieldDescriptor.Builder("inferenceCommonLogEvent");
    FieldDescriptorTag fieldDescriptorTag = new FieldDescriptorTag();
    fieldDescriptorTag.value = 1;
    INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR = FieldDescriptorFactory.create(fieldDescriptorTag, builder);
    FieldDescriptor.Builder builder2 = new FieldDescriptor.Builder("options");
    FieldDescriptorTag fieldDescriptorTag2 = new FieldDescriptorTag();
    fieldDescriptorTag2.value = 2;
    OPTIONS_DESCRIPTOR = FieldDescriptorFactory.create(fieldDescriptorTag2, builder2);
    FieldDescriptor.Builder builder3 = new FieldDescriptor.Builder("imageInfo");
    FieldDescriptorTag fieldDescriptorTag3 = new FieldDescriptorTag();
    fieldDescriptorTag3.value = 3;
    IMAGE_INFO_DESCRIPTOR = FieldDescriptorFactory.create(fieldDescriptorTag3, builder3);
  }

  public InferenceEventEncoder(int i) {}
}
