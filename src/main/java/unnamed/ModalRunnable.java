/*
 * Runnable that shows its modal session when the tag is 0 and dismisses it for any other tag, so
 * one class serves both posted actions.
 */
package unnamed;

public final class ModalRunnable implements Runnable {
    public final byte tag;
    public final ModalSession session;

    public ModalRunnable(ModalSession session, byte tag) {
        this.tag = tag;
        this.session = session;
    }

    @Override
    public final void run() {
        byte tag = this.tag;
        ModalSession session = this.session;
        switch (tag) {
            case 0:
                session.show();
                return;
            default:
                session.dismiss();
                return;
        }
    }
}
