package unnamed;

import java.nio.file.Path;

import kotlin.jvm.functions.Function1;

/**
 * Lambdas over paths; kind 22 gives a path's file name as a string.
 */
public final class PathLambdas implements Function1 {
    public final byte kind;

    public PathLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object path) {
        return ((Path) path).getFileName().toString();
    }
}
