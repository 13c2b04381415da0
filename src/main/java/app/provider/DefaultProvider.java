/*
 * Single shared key object used to identify an entry in lifecycle CreationExtras.
 */
package app.provider;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class DefaultProvider implements CreationExtras.Key {
    public static final DefaultProvider INSTANCE = new DefaultProvider();
}
