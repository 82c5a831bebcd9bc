package unnamed;

/** Node that keeps the last layout position it received and delegates to a child node. */
public final class ExtensionViewModel extends NodeBase implements NodeCapability, PositionListener {
  public NodeTarget target;
  public final MutableStateCell position;

  public ExtensionViewModel(NodeTarget target) {
    this.target = target;
    StatePolicy policy = StatePolicy.DEFAULT;
    // The position stays null until the first onPositioned call.
    position = new MutableStateCell(null, policy);
    NodeCallback callback = new NodeCallback(this, (byte) 4);
    NodeConfig config = NodeDefaults.CONFIG;
    delegate(new ChildNode(null, null, callback));
  }

  @Override
  public final void onPositioned(LayoutCoords coordinates) {
    // Each placement overwrites the previous position, so readers see only the latest coordinates.
    position.setValue(coordinates);
  }
}
