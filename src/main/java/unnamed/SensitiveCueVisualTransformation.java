package unnamed;

/** How a password field shows its text: one bullet per character (BulletMasker). */
public final class SensitiveCueVisualTransformation implements TextTransform {
    @Override
    public MaskedText provide(StyledText source) {
        return new BulletMasker().provide(source);
    }
}
