/*
 * The continuation state for RealBackend.restoreBackup. invokeSuspend saves the resumed value in
 * response and sets the top bit of label while keeping its lower bits. It then calls restoreBackup
 * again with three null arguments and this continuation. The path, name, data, entries and session
 * fields are not touched here.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class SyncContinuation extends ContinuationImpl {
    public String path;
    public String name;
    public byte[] data;
    public List entries;
    public ChatService session;

    public Object response;
    public int label;
    public final RealBackend owner;
    public SyncContinuation(final RealBackend backend, final Continuation completion) {
        super(completion);
        this.owner = backend;
    }

    @Override
    public final Object invokeSuspend(final Object response) {
        this.response = response;
        this.label |= Integer.MIN_VALUE;
        return owner.restoreBackup(null, null, null, this);
    }
}
