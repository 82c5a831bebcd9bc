/*
 * Runs one of two actions when get is called, chosen by the kind that the constructor sets. Kind 0
 * loads an attachment's bytes from the backend and stores them in the output state. It then starts
 * an Android create-document picker with a MIME type and a suggested file title. If the bytes are
 * missing or any step throws, it reports an error through ChatRenderer. Kind 1 passes its states
 * and the current status value to SecurityScreensKt.startLinkingOnce. create only delegates to
 * get, and both kinds return UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.CoroutineScope;

import com.dranenor.app.R;

public final class DocumentExportTask implements LazyProvider {

    public final RealBackend repository;

    /**
     * Holds an AttachmentEntry for kind 0 and a MutableLiveState for kind 1, and get casts it to
     * match.
     */
    public final Object request;

    public final Context context;

    public final CoroutineScope dispatcher;

    public final MutableLiveState status;

    /**
     * Holds a ResultLauncher for kind 0 and a MutableLiveState for kind 1.
     */
    public final Object launcher;
    public final MutableLiveState output;

    public final byte kind;

    /**
     * Builds kind 0 from an attachment that is already resolved.
     */
    public DocumentExportTask(final RealBackend repository, final AttachmentEntry entry, final Context context, final CoroutineScope scope, final MutableLiveState mutableLiveState, final ResultLauncher launcher, final MutableLiveState output) {
        this.kind = (byte) 0;
        this.repository = repository;
        this.request = entry;
        this.context = context;
        this.dispatcher = scope;
        this.status = mutableLiveState;
        this.launcher = launcher;
        this.output = output;
    }

    /** The chat screen's export: the message's attachment as the picker takes it. */
    public DocumentExportTask(final RealBackend repository, final TimedEntry message, final Context context, final CoroutineScope scope, final MutableLiveState mutableLiveState, final ResultLauncher launcher, final MutableLiveState output) {
        // Example: a message whose kind is IMAGE becomes an AttachmentKind.image entry, and any
        // other message kind becomes AttachmentKind.file with the same id, name and MIME type.
        this(repository, new AttachmentEntry(message.id, message.fileName, message.fileMime, message.kind == MessageKind.IMAGE ? AttachmentKind.image : AttachmentKind.file), context, scope, mutableLiveState, launcher, output);
    }

    /**
     * Builds kind 1, and takes its parameters in a different order from the kind 0 constructors.
     */
    public DocumentExportTask(final MutableLiveState status, final CoroutineScope dispatcher, final MutableLiveState output, final Context context, final RealBackend repository, final MutableLiveState request, final MutableLiveState launcher) {
        this.kind = (byte) 1;
        this.status = status;
        this.dispatcher = dispatcher;
        this.output = output;
        this.context = context;
        this.repository = repository;
        this.request = request;
        this.launcher = launcher;
    }

    @Override
    public final Object create() {
        return get();
    }

    @Override
    public final Object get() {
        final byte b = this.kind;
        final UnitValue a = UnitValue.INSTANCE;
        final Object launcher = this.launcher;
        final Object request = this.request;
        switch (b) {
            default: {
                final MutableLiveState mutableLiveState = (MutableLiveState) request;
                final MutableLiveState mutableLiveState2 = (MutableLiveState) launcher;
                // The status state and its current String value are both passed, so the callee
                // gets the state and a snapshot of its value.
                SecurityScreensKt.startLinkingOnce(this.dispatcher, this.output, this.context, this.repository, mutableLiveState, mutableLiveState2, this.status, (String) this.status.getValue());
                return a;
            }
            case 0: {
                final AttachmentEntry entry = (AttachmentEntry) request;
                final ResultLauncher documentLauncher = (ResultLauncher) launcher;
                final MutableLiveState output = this.output;
                final byte[] loadEntryBytes = this.repository.loadEntryBytes(entry);
                final CoroutineScope dispatcher = this.dispatcher;
                final MutableLiveState state = this.status;
                // With no bytes, the missing-image string is reported, output is left unchanged
                // and no picker is launched.
                if (loadEntryBytes == null) {
                    final String string = this.context.getString(R.string.img_missing);
                    string.getClass();
                    ChatRenderer.reportError(dispatcher, state, string);
                } else {
                    Object outcome;
                    try {
                        // Output is set before the launch, so a throw from any later step reaches
                        // the failure branch, which clears it again.
                        output.setValue(loadEntryBytes);
                        final AttachmentKind kind = entry.kind;
                        String string2;
                        // Images are always typed image/jpeg, whatever their stored MIME type; a
                        // file with no MIME type falls back to application/octet-stream.
                        if (kind == AttachmentKind.image) {
                            string2 = "image/jpeg";
                        } else {
                            string2 = entry.mimeType;
                            if (string2 == null) {
                                string2 = "application/octet-stream";
                            }
                        }
                        final boolean isImage = kind == AttachmentKind.image;
                        final String id = entry.id;
                        final String name = entry.name;
                        id.getClass();
                        String sanitize;
                        if (isImage) {
                            // Example: the id "a1b2c3d4e5" gives "img-a1b2c3d4.jpg"; an id shorter
                            // than 8 characters is kept whole, because take stops at the end of
                            // the string.
                            sanitize = "img-" + kotlin.text.StringsKt.take(id, 8) + ".jpg";
                        } else {
                            // A file's name goes through FileNames.sanitize, and "file" is used
                            // when the name is null.
                            sanitize = FileNames.sanitize(name == null ? "file" : name);
                        }
                        // CREATE_DOCUMENT with the OPENABLE category asks the system picker for a
                        // location the app can write to, and EXTRA_TITLE suggests the file name.
                        final Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
                        intent.addCategory("android.intent.category.OPENABLE");
                        intent.setType(string2);
                        intent.putExtra("android.intent.extra.TITLE", sanitize);
                        documentLauncher.launch(intent);
                        outcome = a;
                    } catch (Throwable e) {
                        // Any throwable from setting output through the launch is wrapped in a
                        // failure value, so it is handled below instead of propagating.
                        outcome = new FailureResult(e);
                    }
                    // On failure, output is reset to null so the bytes do not stay held, and one
                    // generic message is reported.
                    if (FailureResult.exceptionOf(outcome) != null) {
                        output.setValue(null);
                        ChatRenderer.reportError(dispatcher, state, "ERR: could not export");
                    }
                }
                return a;
            }
        }
    }
}
