/*
 * Lists four document kinds; fromName matches a name case-insensitively, returning null when
 * nothing matches, including null input.
 */
package document

enum class DocumentType2 {
    NATIONAL_IDENTITY_CARD,
    RESIDENCE_PERMIT,
    DRIVING_LICENSE,
    PASSPORT;

    companion object {
        fun fromName(name: String?): DocumentType2? {
            for (type in values()) {
                if (type.name.equals(name, ignoreCase = true)) return type
            }
            return null
        }
    }
}
