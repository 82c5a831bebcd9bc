// Library stand-in: a modal session that can be shown and dismissed (ModalRunnable calls these on the main thread).
package unnamed;

public interface ModalSession {
    void show();

    void dismiss();
}
