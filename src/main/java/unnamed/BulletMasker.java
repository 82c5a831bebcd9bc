/*
 * Masks text by building a bullet string from the source's length and pairing it with the shared
 * default spec. All instances compare equal, so their hash is a constant taken from the bullet
 * character.
 */
package unnamed;

public final class BulletMasker implements KeyProvider {

    @Override
    public final MaskedText provide(StyledText source) {
        String bullet = String.valueOf('\u2022');
        // The length counts UTF-16 units, so a surrogate pair in the source is measured as two.
        String bullets = StringExtKt.repeat(source.text.length(), bullet);
        StyledText masked = new StyledText(bullets);
        TextSpec spec = Constants.defaultSpec;
        return new MaskedText(masked, spec);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BulletMasker)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Character.hashCode('\u2022');
    }

}
