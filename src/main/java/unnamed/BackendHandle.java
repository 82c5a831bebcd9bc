package unnamed;

/** The handle of the open session that the unlocked content is recomposed with; BackendViews hands it to its callback. */
public final class BackendHandle {
    public final String accountId;

    public BackendHandle(String accountId) {
        this.accountId = accountId;
    }
}
