package net.selvabex.runeweaver.util.interfaces;

import net.minecraft.class_2960;
import net.selvabex.runeweaver.enums.ErrorPolicy;

import org.jetbrains.annotations.ApiStatus;

/**
 * Supplies the wording and policy a caller uses when reporting patch outcomes.
 */
@ApiStatus.Internal
public interface ErrorMessageProvider {
    /**
     * Gets the error message for runtime patching failures.
     */
    String getRuntimeErrorMessage(class_2960 id);

    /**
     * Gets the error message for registration patching failures.
     */
    String getRegistrationErrorMessage();

    /**
     * Gets the error policy for how to handle patching failures.
     */
    ErrorPolicy getErrorPolicy();

    /**
     * Gets the message for event registration success.
     */
    String getRegistrationMessage(int count);
}
