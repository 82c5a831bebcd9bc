package unnamed;

/**
 * What the screens show of the desktop link: LinkIdle (none), LinkPending, LinkedState (the
 * verification code, and the desktop's name once it said hello) or LinkError.
 */
public abstract class LinkState {

    /** The link state for the desktop link's last event (AppContext.state); null is no link. */
    public static LinkState of(Object event) {
        if (event instanceof RelayLinked) {
            RelayLinked linked = (RelayLinked) event;
            // The name the desktop said hello with is the linked device's; its browser is not told.
            return new LinkedState(linked.getPeerName(), linked.getSas(), null, linked.getPeerName(), System.currentTimeMillis());
        }
        if (event instanceof RelayPending) {
            // The code to compare shows as soon as the keys are exchanged.
            return new LinkedState(null, ((RelayPending) event).getSas(), null, null, System.currentTimeMillis());
        }
        if (event instanceof RelayError) {
            return new LinkError(((RelayError) event).getMessage());
        }
        return LinkIdle.INSTANCE;
    }
}
