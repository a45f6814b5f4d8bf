package app.gateway;

/**
 * Two signature kinds for signDocument. Its default-argument helper falls back to LOC.
 */
public enum SignatureType {
    LOC,
    SALE
}
