/*
 * Three plain constants for handling a patching failure: ignore it, log it or throw.
 */
package net.selvabex.runeweaver.enums;

public enum ErrorPolicy {
    IGNORE,
    LOG,
    THROW
}
