/*
 * Supplies one Configurator that, when configure is called with a ConfigBuilder, registers an
 * ObjectEncoder for each of 108 value types, passing each type's class literal together with the
 * static INSTANCE of the encoder for it. The class keeps no state, so the shared INSTANCE and any
 * newly constructed object register exactly the same pairs. The pairing comes only from these
 * calls, and several types are not named after the encoder that serves them.
 */
package app.encoding;

import app.encoders.config.ConfigBuilder;
import app.encoders.config.Configurator;

/**
 * Final and without fields; everything it does is the fixed list of registrations in configure.
 */
public final class EncoderConfig implements Configurator {
    /**
     * Shared configurator built through the int constructor; since neither constructor sets
     * anything, it behaves the same as one made with new EncoderConfig().
     */
    public static final Configurator INSTANCE = new EncoderConfig(0);

    /**
     * Has nothing to set up, as the class holds no fields.
     */
    public EncoderConfig() {
    }

    /**
     * Calls registerEncoder once per line in a fixed order and returns nothing; it reads no input
     * besides builder and keeps no reference to it after returning. A null builder fails with
     * NullPointerException at the first registerEncoder call, before any pair is registered.
     */
    @Override
    public final void configure(ConfigBuilder builder) {
        // Each call pairs one class literal with the shared INSTANCE of one encoder; here the type
        // and encoder share the number 1, but many lines below pair types and encoders whose names
        // differ.
        builder.registerEncoder(Payload1.class, Payload1Encoder.INSTANCE);
        // ErrorEvent takes the second slot and is written by Payload2Encoder; the class literal
        // alone selects the encoder, so renaming either class must keep this pairing.
        builder.registerEncoder(ErrorEvent.class, Payload2Encoder.INSTANCE);
        builder.registerEncoder(Payload3.class, Payload3Encoder.INSTANCE);
        builder.registerEncoder(Payload4.class, Payload4Encoder.INSTANCE);
        builder.registerEncoder(Payload5.class, Payload5Encoder.INSTANCE);
        builder.registerEncoder(Payload6.class, Payload6Encoder.INSTANCE);
        // ResourceHolder, like ModelKey, ConstantsHolder, HashKey, VersionHolder, ValueKey,
        // EqualityKey and ResultHeader further down, is paired with the numbered encoder of its
        // position in this list (Payload7Encoder here) rather than one named after the type.
        builder.registerEncoder(ResourceHolder.class, Payload7Encoder.INSTANCE);
        builder.registerEncoder(Payload8.class, Payload8Encoder.INSTANCE);
        builder.registerEncoder(Payload9.class, Payload9Encoder.INSTANCE);
        builder.registerEncoder(Payload10.class, Payload10Encoder.INSTANCE);
        builder.registerEncoder(ModelKey.class, Payload11Encoder.INSTANCE);
        builder.registerEncoder(Payload12.class, Payload12Encoder.INSTANCE);
        builder.registerEncoder(Payload13.class, Payload13Encoder.INSTANCE);
        builder.registerEncoder(Payload14.class, Payload14Encoder.INSTANCE);
        builder.registerEncoder(Payload15.class, Payload15Encoder.INSTANCE);
        builder.registerEncoder(Payload16.class, Payload16Encoder.INSTANCE);
        builder.registerEncoder(Payload17.class, Payload17Encoder.INSTANCE);
        builder.registerEncoder(Payload18.class, Payload18Encoder.INSTANCE);
        builder.registerEncoder(Payload19.class, Payload19Encoder.INSTANCE);
        builder.registerEncoder(Payload20.class, Payload20Encoder.INSTANCE);
        builder.registerEncoder(Payload21.class, Payload21Encoder.INSTANCE);
        builder.registerEncoder(Payload22.class, Payload22Encoder.INSTANCE);
        builder.registerEncoder(Payload23.class, Payload23Encoder.INSTANCE);
        // Payload24 is served by LabelerOptionsEncoder rather than by a numbered encoder.
        builder.registerEncoder(Payload24.class, LabelerOptionsEncoder.INSTANCE);
        builder.registerEncoder(Payload25.class, Payload25Encoder.INSTANCE);
        builder.registerEncoder(Payload26.class, Payload26Encoder.INSTANCE);
        builder.registerEncoder(Payload27.class, Payload27Encoder.INSTANCE);
        builder.registerEncoder(Payload28.class, Payload28Encoder.INSTANCE);
        builder.registerEncoder(ConstantsHolder.class, Payload29Encoder.INSTANCE);
        builder.registerEncoder(Payload30.class, Payload30Encoder.INSTANCE);
        builder.registerEncoder(Payload31.class, Payload31Encoder.INSTANCE);
        builder.registerEncoder(Payload32.class, Payload32Encoder.INSTANCE);
        builder.registerEncoder(HashKey.class, Payload33Encoder.INSTANCE);
        builder.registerEncoder(Payload34.class, Payload34Encoder.INSTANCE);
        builder.registerEncoder(Payload35.class, Payload35Encoder.INSTANCE);
        builder.registerEncoder(Payload36.class, Payload36Encoder.INSTANCE);
        builder.registerEncoder(Payload37.class, Payload37Encoder.INSTANCE);
        builder.registerEncoder(Payload38.class, Payload38Encoder.INSTANCE);
        builder.registerEncoder(Payload39.class, Payload39Encoder.INSTANCE);
        builder.registerEncoder(Payload40.class, Payload40Encoder.INSTANCE);
        // Payload41 is served by LanguageIdEncoder rather than by a numbered encoder.
        builder.registerEncoder(Payload41.class, LanguageIdEncoder.INSTANCE);
        builder.registerEncoder(Payload42.class, Payload42Encoder.INSTANCE);
        builder.registerEncoder(Payload43.class, Payload43Encoder.INSTANCE);
        builder.registerEncoder(Payload44.class, Payload44Encoder.INSTANCE);
        // From here to Payload50, several numbered payloads use descriptively named encoders:
        // ImageLogEncoder, ModelOptionsEncoder, InferenceEventEncoder, ImageEventEncoder and
        // InferenceLogEncoder.
        builder.registerEncoder(Payload45.class, ImageLogEncoder.INSTANCE);
        builder.registerEncoder(Payload46.class, ModelOptionsEncoder.INSTANCE);
        builder.registerEncoder(Payload47.class, InferenceEventEncoder.INSTANCE);
        builder.registerEncoder(Payload48.class, ImageEventEncoder.INSTANCE);
        builder.registerEncoder(Payload49.class, Payload49Encoder.INSTANCE);
        builder.registerEncoder(Payload50.class, InferenceLogEncoder.INSTANCE);
        builder.registerEncoder(Payload51.class, Payload51Encoder.INSTANCE);
        builder.registerEncoder(Payload52.class, Payload52Encoder.INSTANCE);
        builder.registerEncoder(Payload53.class, Payload53Encoder.INSTANCE);
        builder.registerEncoder(Payload54.class, Payload54Encoder.INSTANCE);
        builder.registerEncoder(Payload55.class, Payload55Encoder.INSTANCE);
        builder.registerEncoder(Payload56.class, Payload56Encoder.INSTANCE);
        builder.registerEncoder(Payload57.class, Payload57Encoder.INSTANCE);
        builder.registerEncoder(Payload58.class, Payload58Encoder.INSTANCE);
        builder.registerEncoder(Payload59.class, Payload59Encoder.INSTANCE);
        builder.registerEncoder(Payload60.class, Payload60Encoder.INSTANCE);
        builder.registerEncoder(VersionHolder.class, Payload61Encoder.INSTANCE);
        builder.registerEncoder(Payload62.class, Payload62Encoder.INSTANCE);
        builder.registerEncoder(Payload63.class, Payload63Encoder.INSTANCE);
        builder.registerEncoder(Payload64.class, Payload64Encoder.INSTANCE);
        builder.registerEncoder(ValueKey.class, Payload65Encoder.INSTANCE);
        builder.registerEncoder(Payload66.class, Payload66Encoder.INSTANCE);
        builder.registerEncoder(Payload67.class, Payload67Encoder.INSTANCE);
        builder.registerEncoder(Payload68.class, Payload68Encoder.INSTANCE);
        builder.registerEncoder(EqualityKey.class, Payload69Encoder.INSTANCE);
        // Payload70 is encoded by InferenceEventEncoder2, a separate class from the
        // InferenceEventEncoder registered for Payload47 above.
        builder.registerEncoder(Payload70.class, InferenceEventEncoder2.INSTANCE);
        builder.registerEncoder(Payload71.class, Payload71Encoder.INSTANCE);
        builder.registerEncoder(Payload72.class, Payload72Encoder.INSTANCE);
        builder.registerEncoder(Payload73.class, Payload73Encoder.INSTANCE);
        builder.registerEncoder(Payload74.class, Payload74Encoder.INSTANCE);
        builder.registerEncoder(Payload75.class, Payload75Encoder.INSTANCE);
        builder.registerEncoder(Payload76.class, Payload76Encoder.INSTANCE);
        builder.registerEncoder(Payload77.class, Payload77Encoder.INSTANCE);
        builder.registerEncoder(Payload78.class, Payload78Encoder.INSTANCE);
        builder.registerEncoder(Payload79.class, Payload79Encoder.INSTANCE);
        builder.registerEncoder(Payload80.class, Payload80Encoder.INSTANCE);
        builder.registerEncoder(Payload81.class, Payload81Encoder.INSTANCE);
        builder.registerEncoder(Payload82.class, Payload82Encoder.INSTANCE);
        builder.registerEncoder(Payload83.class, Payload83Encoder.INSTANCE);
        builder.registerEncoder(Payload84.class, Payload84Encoder.INSTANCE);
        builder.registerEncoder(Payload85.class, Payload85Encoder.INSTANCE);
        builder.registerEncoder(Payload86.class, Payload86Encoder.INSTANCE);
        builder.registerEncoder(Payload87.class, Payload87Encoder.INSTANCE);
        builder.registerEncoder(Payload88.class, Payload88Encoder.INSTANCE);
        builder.registerEncoder(Payload89.class, Payload89Encoder.INSTANCE);
        builder.registerEncoder(Payload90.class, Payload90Encoder.INSTANCE);
        builder.registerEncoder(Payload91.class, Payload91Encoder.INSTANCE);
        builder.registerEncoder(Payload92.class, Payload92Encoder.INSTANCE);
        builder.registerEncoder(Payload93.class, Payload93Encoder.INSTANCE);
        builder.registerEncoder(Payload94.class, Payload94Encoder.INSTANCE);
        builder.registerEncoder(Payload95.class, Payload95Encoder.INSTANCE);
        builder.registerEncoder(Payload96.class, Payload96Encoder.INSTANCE);
        builder.registerEncoder(Payload97.class, Payload97Encoder.INSTANCE);
        builder.registerEncoder(Payload98.class, Payload98Encoder.INSTANCE);
        builder.registerEncoder(ResultHeader.class, Payload99Encoder.INSTANCE);
        builder.registerEncoder(Payload100.class, Payload100Encoder.INSTANCE);
        builder.registerEncoder(Payload101.class, Payload101Encoder.INSTANCE);
        // ImageEvent and InferenceEvent, two lines down, use Payload102Encoder and
        // Payload104Encoder, not ImageEventEncoder or InferenceEventEncoder, which serve Payload48
        // and Payload47.
        builder.registerEncoder(ImageEvent.class, Payload102Encoder.INSTANCE);
        builder.registerEncoder(Payload103.class, Payload103Encoder.INSTANCE);
        builder.registerEncoder(InferenceEvent.class, Payload104Encoder.INSTANCE);
        builder.registerEncoder(Payload105.class, Payload105Encoder.INSTANCE);
        builder.registerEncoder(Payload106.class, Payload106Encoder.INSTANCE);
        builder.registerEncoder(Payload107.class, Payload107Encoder.INSTANCE);
        // Last of the 108 registrations; a new value type needs its own line here, since this
        // configurator registers nothing it does not list.
        builder.registerEncoder(Payload108.class, Payload108Encoder.INSTANCE);
    }

    /**
     * Has the same empty effect as the no-arg constructor; INSTANCE is created through this one.
     */
    public EncoderConfig(int unused) {
    }
}
