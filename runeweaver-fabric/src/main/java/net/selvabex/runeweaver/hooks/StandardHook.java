/*
 * Bundles one listed resource map with the policy and wording that Runeweaver.processHook uses
 * when an event fails or when events were applied. processHook copies the map before writing to
 * it, so the map stored here stays as listed. The default policy is LOG.
 */
package net.selvabex.runeweaver.hooks;

import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_3298;
import net.selvabex.runeweaver.enums.ErrorPolicy;
import net.selvabex.runeweaver.util.interfaces.ErrorMessageProvider;

/**
 * A resource map the registry loader listed, with the wording and policy for its failures.
 */
public final class StandardHook implements ErrorMessageProvider {
    private final Map<class_2960, class_3298> resources;
    private final ErrorPolicy errorPolicy;

    public StandardHook(Map<class_2960, class_3298> resources) {
        this(resources, ErrorPolicy.LOG);
    }

    public StandardHook(Map<class_2960, class_3298> resources, ErrorPolicy errorPolicy) {
        this.resources = resources;
        this.errorPolicy = errorPolicy;
    }

    public Map<class_2960, class_3298> getResources() {
        return resources;
    }

    @Override
    public String getRuntimeErrorMessage(class_2960 id) {
        return "An event failed on " + id;
    }

    @Override
    public String getRegistrationErrorMessage() {
        return "Runeweaver stopped the registry load";
    }

    @Override
    public ErrorPolicy getErrorPolicy() {
        return errorPolicy;
    }

    @Override
    public String getRegistrationMessage(int count) {
        // count is the number of successful applications in one processHook call. processHook only
        // asks for this message when count is above zero.
        return "Runeweaver applied " + count + " event(s)";
    }
}
