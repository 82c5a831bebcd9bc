/*
 * Continuation state for FileSaver.save: it keeps a label, two FileOutputStream slots and the last
 * result between resumptions.
 */
package unnamed;

import java.io.FileOutputStream;

import kotlin.coroutines.Continuation;

public final class SaveFileContinuation extends ContinuationImpl {
    public int label;
    public FileOutputStream L$0;
    public FileOutputStream L$1;
    public Object result;
    public final FileSaver this$0;

    public SaveFileContinuation(FileSaver fileSaver, Continuation completion) {
        super(completion);
        this.this$0 = fileSaver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering save with this object and a null first
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.save(null, this);
    }
}
