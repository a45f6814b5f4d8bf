/*
 * Encoder for EmptyHolderF values in the Firebase encoders framework. It exposes a shared INSTANCE
 * and two descriptors, maxResults tagged 1 and modelType tagged 2, created once in the static
 * initializer.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/**
 * Encoder for the options with the maxResults and modelType fields.
 */
public final class LabelerOptionsEncoder implements ObjectEncoder {

  /**
   * Created before the static block runs, while both descriptors are still null.
   */
  public static final LabelerOptionsEncoder INSTANCE = new LabelerOptionsEncoder(0);
  public static final FieldDescriptor MAX_RESULTS_DESCRIPTOR;
  public static final FieldDescriptor MODEL_TYPE_DESCRIPTOR;

  public LabelerOptionsEncoder() {}

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    // An object of another type fails this cast with ClassCastException before encoding starts.
    EmptyHolderF emptyHolderF = (EmptyHolderF) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }

  static {
    // Each descriptor gets a separate tag object, so setting one value cannot change the other.
    FieldDescriptor.Builder builder = new FieldDescriptor.Builder("maxResults");
    FieldDescriptorTag fieldDescriptorTag = new FieldDescriptorTag();
    fieldDescriptorTag.value = 1;
    MAX_RESULTS_DESCRIPTOR = FieldDescriptorFactory.create(fieldDescriptorTag, builder);
    FieldDescriptor.Builder builder2 = new FieldDescriptor.Builder("modelType");
    FieldDescriptorTag fieldDescriptorTag2 = new FieldDescriptorTag();
    fieldDescriptorTag2.value = 2;
    MODEL_TYPE_DESCRIPTOR = FieldDescriptorFactory.create(fieldDescriptorTag2, builder2);
  }

  public LabelerOptionsEncoder(int i) {}
}
