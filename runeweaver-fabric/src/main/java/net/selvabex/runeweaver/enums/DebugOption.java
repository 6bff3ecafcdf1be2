/*
 * Debug switches, each mapped by getMask to its own bit so they can be combined.
 */
package net.selvabex.runeweaver.enums;

public enum DebugOption {
    EXPORT_PATCHED_FILE,
    EXPORT_UNPATCHED_FILE,
    BASIC_LOGGING,
    EXTRA_LOGGING;

    /**
     * The bit follows declaration order, so EXTRA_LOGGING (ordinal 3) gives 1 << 3 = 8; reordering
     * the constants changes every mask.
     */
    public int getMask() {
        return 1 << this.ordinal();
    }
}
