package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * The JSON format of the vault's own records (backup manifest, vault state): unknown keys are
 * ignored so that older readers accept newer records.
 */
public final class Serialization {
    public static final Json SERIALIZATION = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });

    private Serialization() {
    }

    /** The vault state as stored (Serializer's form). */
    public static byte[] encode(Blob blob) {
        return Serializer.serialize(blob);
    }
}
