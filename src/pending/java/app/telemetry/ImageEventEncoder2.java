/*
 * Holds a shared INSTANCE and three field descriptors named inferenceCommonLogEvent, options and
 * imageInfo, tagged 1, 2 and 3. The static initializer builds all three when the class is first
 * loaded, so they are set before any code reads them. Both constructors build the same empty
 * object.
 */
package app.telemetry;

import java.io.IOException;

/**
 * Stateless encoder for EmptyHolderD. INSTANCE is shared, so the class must keep no per-call
 * state.
 */
public final class ImageEventEncoder2 implements Dc.e_2 {
    public static final ImageEventEncoder2 INSTANCE = new ImageEventEncoder2(0);
    public static final Dc.d_2 INFERENCE_COMMON_LOG_EVENT;
    public static final Dc.d_2 OPTIONS;
    public static final Dc.d_2 IMAGE_INFO;

    public ImageEventEncoder2() {
    }

    /**
     * The int argument is ignored; this builds the same object as the no-argument constructor.
     */
    public ImageEventEncoder2(int i) {
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        EmptyHolderD emptyHolderD = (EmptyHolderD) obj;
        Dc.f_2 objectEncoderContext = (Dc.f_2) obj2;
        throw null;
    }

    static {
        // Each descriptor pairs a builder made from its field name with a FieldDescriptorTag whose
        // tag is set first, then handed to FieldDescriptorFactory.create.
        Dc.d_2.b_2 builder = new Dc.d_2.b_2("inferenceCommonLogEvent");
        FieldDescriptorTag fieldDescriptorTag = new FieldDescriptorTag();
        fieldDescriptorTag.tag = (1);
        INFERENCE_COMMON_LOG_EVENT = FieldDescriptorFactory.create(fieldDescriptorTag, builder);
        Dc.d_2.b_2 builder2 = new Dc.d_2.b_2("options");
        FieldDescriptorTag fieldDescriptorTag2 = new FieldDescriptorTag();
        fieldDescriptorTag2.tag = (2);
        OPTIONS = FieldDescriptorFactory.create(fieldDescriptorTag2, builder2);
        Dc.d_2.b_2 builder3 = new Dc.d_2.b_2("imageInfo");
        FieldDescriptorTag fieldDescriptorTag3 = new FieldDescriptorTag();
        fieldDescriptorTag3.tag = (3);
        IMAGE_INFO = FieldDescriptorFactory.create(fieldDescriptorTag3, builder3);
    }
}
