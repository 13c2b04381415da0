package maps;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** The stdlib's mapOf(vararg Pair) under the name the Java code calls. */
public final class MapBuilders {
    private MapBuilders() {
    }

    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> mapOfPairs(Pair<? extends K, ? extends V>[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
