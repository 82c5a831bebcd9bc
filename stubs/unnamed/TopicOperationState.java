// Stands in for CameraX's ResolutionSelector: aspect ratio and resolution strategies.
package unnamed;

public final class TopicOperationState {
    public final AspectStrategy aspectStrategy;
    public final SizeStrategy sizeStrategy;
    public final Object filter;

    public TopicOperationState(AspectStrategy aspectStrategy, SizeStrategy sizeStrategy, Object filter) {
        this.aspectStrategy = aspectStrategy;
        this.sizeStrategy = sizeStrategy;
        this.filter = filter;
    }
}
