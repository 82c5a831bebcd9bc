// Compose graphics stand-in: a draw scope (CanvasDrawScope) holding its draw context.
package unnamed;

public final class DrawScopeImpl implements DrawTarget {
    public final DrawContext drawContext = new DrawContext();
}
