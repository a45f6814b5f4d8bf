/*
 * Encodes ImageLog values through the Dc.e_2 interface, with a shared INSTANCE and three
 * descriptors for inferenceCommonLogEvent, options and imageInfo. These are built in the static
 * block and reused by every call. The encode method casts value to ImageLog first, so a wrong type
 * raises ClassCastException.
 */
package app.encoding;

import java.io.IOException;

public final class ImageLogEncoder implements Dc.e_2 {

    /**
     * Initialized ahead of the static block, so the descriptor fields are null while this object
     * is constructed; the constructors do not touch them.
     */
    public static final ImageLogEncoder INSTANCE = new ImageLogEncoder(0);
    public static final Dc.d_2 inferenceCommonLogEventField;
    public static final Dc.d_2 optionsField;
    public static final Dc.d_2 imageInfoField;

    public ImageLogEncoder() {
    }

    public ImageLogEncoder(int unused) {
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        ImageLog imageLog = (ImageLog) value;
        Dc.f_2 objectEncoderContext = (Dc.f_2) context;
        // Nothing is written; encoding always fails here.
        throw null;
    }

    static {
        // Each descriptor gets a fresh FieldTag, numbered 1 to 3 in field order.
        Dc.d_2.b_2 builder = new Dc.d_2.b_2("inferenceCommonLogEvent");
        FieldTag fieldTag = new FieldTag();
        fieldTag.tag = 1;
        inferenceCommonLogEventField = FieldDescriptors.create(fieldTag, builder);
        builder = new Dc.d_2.b_2("options");
        fieldTag = new FieldTag();
        fieldTag.tag = 2;
        optionsField = FieldDescriptors.create(fieldTag, builder);
        builder = new Dc.d_2.b_2("imageInfo");
        fieldTag = new FieldTag();
        fieldTag.tag = 3;
        imageInfoField = FieldDescriptors.create(fieldTag, builder);
    }
}
