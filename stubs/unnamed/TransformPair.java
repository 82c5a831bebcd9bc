package unnamed;

// Compose/library stand-in (ActionDispatcher kind default): a blob's extractor (blob -> map) and rebuilder (blob, map -> blob).
public final class TransformPair {
    public final kotlin.jvm.functions.Function1 extractor;
    public final kotlin.jvm.functions.Function2 rebuilder;

    public TransformPair(kotlin.jvm.functions.Function1 extractor, kotlin.jvm.functions.Function2 rebuilder) {
        this.extractor = extractor;
        this.rebuilder = rebuilder;
    }
}
