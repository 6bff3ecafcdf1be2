/*
 * Three plain constants naming lifetimes: PERSISTENT, ONCE and DEFERRED.
 */
package net.selvabex.runeweaver.enums;

public enum Lifetime {
    PERSISTENT,
    ONCE,
    DEFERRED
}
