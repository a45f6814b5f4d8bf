/*
 * Annotation holding a field tag and an integer encoding, which is DEFAULT unless set.
 */
package app.telemetry;

@Ec.b_2
public @interface ProtoField {

    IntEncoding encoding() default IntEncoding.DEFAULT;

    int tag();
}
