/*
 * Runs as a suspend lambda over a content Uri: kind 0 loads the file into memory and returns
 * either a NamedText whose text starts with "ERR:" or a BundleWrapper around a CredentialPair of
 * bytes, sanitized name and MIME type, while kind 1 returns only the name from
 * MediaScrubber.queryNameAndSize. Kind 0 checks in order: access to name and size, MIME type
 * against video, audio and MediaTypes.UNSUPPORTED_TYPES, reported size, opening the stream, size
 * while reading, and an empty result. invoke builds a fresh instance through create and runs
 * invokeSuspend with Unit.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MimeTypeLookup extends LambdaContinuation implements Function2 {
    // 0: read the whole file behind the uri, 1: only resolve its display name
    public final byte kind;
    public final Context context;
    public final Uri uri;

    public MimeTypeLookup(Context context, Uri uri, Continuation $completion, byte kind) {
        super(2, $completion);
        this.kind = kind;
        this.context = context;
        this.uri = uri;
    }

    /**
     * Copies context, uri and kind into a new instance bound to the given completion; the scope
     * value is not kept.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        byte kind = this.kind;
        Uri uri = this.uri;
        Context context = this.context;
        switch (kind) {
            case 0:
                return new MimeTypeLookup(context, uri, completion, (byte) 0);
            default:
                return new MimeTypeLookup(context, uri, completion, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        CoroutineScope scope = (CoroutineScope) value;
        Continuation cont = (Continuation) completion;
        switch (kind) {
            case 0:
                return ((MimeTypeLookup) create(scope, cont)).invokeSuspend(unit);
            default:
                return ((MimeTypeLookup) create(scope, cont)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        byte kind = this.kind;
        Uri uri = this.uri;
        Context context = this.context;
        switch (kind) {
            case 0:
                ResultKt.throwOnFailure($result);
                ContentResolver resolver = context.getContentResolver();
                resolver.getClass();
                String fileName;
                Long sizeBytes;
                try {
                    // A SecurityException here ends the lookup before any MIME or size check.
                    Pair fileInfo = MediaScrubber.queryNameAndSize(resolver, uri);
                    fileName = (String) fileInfo.getFirst();
                    sizeBytes = (Long) fileInfo.getSecond();
                } catch (SecurityException e) {
                    return new NamedText("ERR: file access denied");
                }
                String mime = resolver.getType(uri);
                // A missing, blank or generic application/octet-stream type counts as unknown so
                // the extension fallback can try for a better one.
                if (mime == null || mime.equals("application/octet-stream") || kotlin.text.StringsKt.isBlank(mime)) {
                    mime = null;
                }
                String resolvedMime = mime;
                if (mime == null) {
                    // fall back to the file extension
                    String name = fileName;
                    if (name == null) {
                        name = uri.getLastPathSegment();
                    }
                    // substringAfterLast returns "" when the name has no dot, so "README" gives no
                    // type while "Report.PDF" becomes "pdf" and is looked up in MimeTypeMap.
                    String ext = name == null ? null : kotlin.text.StringsKt.substringAfterLast(name, '.', "");
                    if (ext != null) {
                        Locale locale = Locale.ROOT;
                        ext.getClass();
                        ext = ext.toLowerCase(locale);
                        ext.getClass();
                        if (ext.length() == 0) {
                            resolvedMime = null;
                        } else {
                            resolvedMime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
                        }
                    }
                }
                if (resolvedMime != null) {
                    String lowerCase = resolvedMime.toLowerCase(Locale.ROOT);
                    lowerCase.getClass();
                    // Matching runs on the lowercased type, so "Audio/MPEG" is rejected too; a
                    // type that stays unknown is not checked here.
                    if (kotlin.text.StringsKt.startsWith(lowerCase, "video/", false) || kotlin.text.StringsKt.startsWith(lowerCase, "audio/", false) || MediaTypes.UNSUPPORTED_TYPES.contains(lowerCase)) {
                        return new NamedText("ERR: video files are not supported");
                    }
                }
                // 12582912 bytes = 12 MiB
                if (sizeBytes != null) {
                    long size = sizeBytes.longValue();
                    // The comparison is strict: a reported size of exactly 12582912 passes,
                    // 12582913 is rejected, and an unknown size is left to the read loop.
                    if (((long) 12582912) < size) {
                        return new NamedText("ERR: file exceeds 12 MiB limit");
                    }
                }
                InputStream stream;
                try {
                    stream = resolver.openInputStream(uri);
                } catch (SecurityException e) {
                    return new NamedText("ERR: file access denied");
                } catch (IOException e) {
                    return new NamedText("ERR: could not read file");
                }
                if (stream == null) {
                    return new NamedText("ERR: could not read file");
                }
                // stays null when the limit is exceeded while reading
                byte[] readBytes = null;
                // The total is counted before each write, so a stream longer than the limit is cut
                // off even when the reported size was missing or wrong; a file of exactly 12582912
                // bytes still reaches end of stream and is kept.
                try {
                    try {
                        ByteArrayOutputStream output = new ByteArrayOutputStream();
                        byte[] buffer = new byte[65536];
                        long total = 0;
                        while (true) {
                            int read = stream.read(buffer);
                            if (read < 0) {
                                readBytes = output.toByteArray();
                                break;
                            }
                            total += (long) read;
                            if (((long) 12582912) < total) {
                                break;
                            }
                            output.write(buffer, 0, read);
                        }
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } catch (Throwable rethrown) {
                            kotlin.io.CloseableKt.closeFinally(stream, error);
                            throw rethrown;
                        }
                    }
                    // Also reached after the limit break, so the stream is closed on both normal
                    // exits.
                    stream.close();
                } catch (IOException e) {
                    return new NamedText("ERR: could not read file");
                }
                byte[] data = readBytes;
                if (data == null) {
                    return new NamedText("ERR: file exceeds 12 MiB limit");
                }
                // A stream that ended without data is reported as a read failure rather than
                // returned as an empty file.
                if (data.length == 0) {
                    return new NamedText("ERR: could not read file");
                }
                // The name falls back from the queried name to the last path segment and finally
                // "file" before sanitizing; an unknown type is sent as application/octet-stream.
                String displayName = fileName;
                if (displayName == null) {
                    displayName = uri.getLastPathSegment();
                    if (displayName == null) {
                        displayName = "file";
                    }
                }
                return new BundleWrapper(new CredentialPair(data, FileNames.sanitize(displayName), resolvedMime == null ? "application/octet-stream" : resolvedMime, (byte) 20));
            default:
                // Kind 1 catches nothing, so a SecurityException from the query propagates to the
                // caller.
                ResultKt.throwOnFailure($result);
                ContentResolver contentResolver = context.getContentResolver();
                contentResolver.getClass();
                return MediaScrubber.queryNameAndSize(contentResolver, uri).getFirst();
        }
    }
}
