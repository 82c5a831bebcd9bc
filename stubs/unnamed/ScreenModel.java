package unnamed;

// Compose/library stand-in (ActionDispatcher kind 22): the model of a list screen.
public class ScreenModel {
}
