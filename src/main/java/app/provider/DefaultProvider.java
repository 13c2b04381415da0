package app.provider;

import app.extras.ExtrasKey;

/**
 * Shared instance; the class holds no state, so one is enough.
 */
public final class DefaultProvider implements ExtrasKey {
    public static final DefaultProvider INSTANCE = new DefaultProvider();
}
