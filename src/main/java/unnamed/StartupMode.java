/*
 * Two startup modes, PROMPT and LAZY, whose ordinals follow declaration order, so reordering them
 * changes any stored ordinal.
 */
package unnamed;

public enum StartupMode {
    PROMPT,
    LAZY;
}
