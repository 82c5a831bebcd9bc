/*
 * Static helpers for a flow that copies user-chosen content into a private cache folder, detects
 * its format from its leading bytes, and writes a metadata-stripped copy beside it. scrubUri
 * creates the per-run folder, copies the stream in and hands off to scrubFile. scrubFile picks a
 * format-specific stripper and falls back to a generic one when that stripper fails with a runtime
 * error. queryNameAndSize supplies the display name and size of a file or content URI. Separate
 * helpers build click and gesture modifiers, recognise confirm keys and format messages leniently.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.KeyEvent;

import androidx.compose.ui.Modifier;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipFile;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

// scrub routing + I/O.
public abstract class MediaScrubber {

    /**
     * Appends a clickable element to the receiver, built from the interaction state, indication
     * factory, exception-catching flag and callback. A non-null factory is passed through; a null
     * one gives the same spec without indication.
     */
    public static final Modifier wrapFlow(Modifier $this$this_wrapFlow, InteractionState coroutineContext, IndicationFactory transform, boolean catchExceptions, Function0 onCaught) {
        Modifier element;
        if (transform != null) {
            element = new ClickableSpec(coroutineContext, transform, false, catchExceptions, null, onCaught);
        } else if (transform == null) {
            element = new ClickableSpec(coroutineContext, null, false, catchExceptions, null, onCaught);
        } else {
            Modifier emptyModifier = EmptyModifier.INSTANCE;
            element = coroutineContext != null
                    ? IndicationModifiers.indication(emptyModifier, coroutineContext, transform)
                            .then(new ClickableSpec(coroutineContext, null, false, catchExceptions, null, onCaught))
                    : ComposedModifiers.composed(emptyModifier, new ClickableComposer(transform, catchExceptions, onCaught));
        }
        return $this$this_wrapFlow.then(element);
    }

    /**
     * Bit 4 of the mask forces catchExceptions to true; otherwise the caller's value is kept. The
     * indication factory is always null. Example: mask 4 with requested=false still passes true.
     */
    public static Modifier wrapFlowDefault(Modifier modifier, InteractionState source, boolean requested, Function0 actionCallback,
                                                 int znMixValue) {
        boolean catchExceptions;
        if ((znMixValue & 4) != 0) {
            catchExceptions = true;
        } else {
            catchExceptions = requested;
        }
        return wrapFlow(modifier, source, null, catchExceptions, actionCallback);
    }

    /**
     * Bit 1 forces catchExceptions to true and bit 2 drops the action name. The spec gets null
     * state and indication, and its third flag is true. Example: mask 3 gives true and a null
     * name, whatever was passed.
     */
    public static Modifier wrapFlow$default(Modifier modifier, boolean requested, String str, Function0 actionCallback,
                                                 int znMixValue) {
        boolean catchExceptions;
        if ((znMixValue & 1) != 0) {
            catchExceptions = true;
        } else {
            catchExceptions = requested;
        }
        String actionName;
        if ((znMixValue & 2) != 0) {
            actionName = null;
        } else {
            actionName = str;
        }
        return modifier.then(new ClickableSpec(null, null, true, catchExceptions, actionName, actionCallback));
    }

    /**
     * Bit 64 discards the secondary action, so only the primary one reaches the gesture spec; the
     * mask's other bits are ignored.
     */
    public static Modifier wrapFlowWith(Modifier $this$this_wrapFlow$default, InteractionState source, Function0 secondaryAction,
                                                 Function0 primaryAction, int i) {
        if ((i & 64) != 0) {
            secondaryAction = null;
        }
        return $this$this_wrapFlow$default.then(new GestureSpec(primaryAction, secondaryAction, source, false));
    }

    /**
     * True when the key matches the center, enter, numpad enter or space key code.
     */
    public static final boolean isConfirmKey(KeyEvent mediaKeyEvent) {
        long eventKeyCode = KeyEvents.keyOf(mediaKeyEvent);
        return KeyCodes.matches(eventKeyCode, KeyCodes.DIRECTION_CENTER) || KeyCodes.matches(eventKeyCode, KeyCodes.ENTER)
                || KeyCodes.matches(eventKeyCode, KeyCodes.NUMPAD_ENTER) || KeyCodes.matches(eventKeyCode, KeyCodes.SPACEBAR);
    }

    /**
     * Returns a pair of display name and byte size, and either may be null. File URIs are answered
     * from the filesystem; other URIs are queried for the name and size columns.
     */
    public static Pair queryNameAndSize(ContentResolver contentResolver, Uri uri) {
        if (ObjectsUtil.areEqual(uri.getScheme(), "file")) {
            String path = uri.getPath();
            if (path == null) {
                return new Pair(null, null);
            }
            File file = new File(path);
            String name = file.getName();
            // Size is reported only for a regular file; for a directory or a missing file it is
            // null, while the name still comes from the path.
            Long size = file.isFile() ? Long.valueOf(file.length()) : null;
            return new Pair(name, size);
        }
        Cursor cursor = contentResolver.query(uri, new String[]{"_display_name", "_size"}, null, null,
                null);
        if (cursor == null) {
            return new Pair(null, null);
        }
        Pair result;
        try {
            if (!cursor.moveToFirst()) {
                result = new Pair(null, null);
            } else {
                // getColumnIndex gives -1 for an absent column, so each value falls back to null
                // when its column is missing or holds SQL NULL.
                int nameIndex = cursor.getColumnIndex("_display_name");
                int sizeIndex = cursor.getColumnIndex("_size");
                String name = nameIndex >= 0 && !cursor.isNull(nameIndex) ? cursor.getString(nameIndex) : null;
                Long size = sizeIndex >= 0 && !cursor.isNull(sizeIndex) ? Long.valueOf(cursor.getLong(sizeIndex)) : null;
                result = new Pair(name, size);
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(cursor, e);
            }
        }
        cursor.close();
        return result;
    }

    /**
     * Detects tempFile's format from at most its first 16 bytes and writes a stripped copy named
     * clean- plus the sanitized name into dir. It then deletes tempFile and returns dir, the clean
     * file and the report. Checked exceptions leave undeclared through sneakyThrow.
     */
    public static ScrubResult scrubFile(File dir, File tempFile, String displayName, String mime) {
        try {
            File clean = new File(dir, "clean-".concat(FileNames.sanitize(displayName)));
            RandomAccessFile randomAccessFile = new RandomAccessFile(tempFile, "r");
            int min;
            byte[] buffer;
            try {
                // Reading no more than the file's length keeps readFully from reaching end of
                // file. An empty file gives a zero-length buffer, which fails every test below and
                // ends as UNKNOWN.
                min = (int) Math.min(16L, randomAccessFile.length());
                buffer = new byte[min];
                randomAccessFile.readFully(buffer);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(randomAccessFile, e);
                }
            }
            randomAccessFile.close();
            FileKind format;
            // Each test checks min first, so a short file never indexes past the buffer.
            if (min >= 3 && buffer[0] == -1 && buffer[1] == -40 && buffer[2] == -1) {
                format = FileKind.JPEG;
            } else if (min >= 8 && buffer[0] == -119 && buffer[1] == 80 && buffer[2] == 78 && buffer[3] == 71) {
                format = FileKind.PNG;
            } else if (min >= 5 && new String(buffer, 0, 5, TextCharsets.ISO_8859_1).equals("%PDF-")) {
                format = FileKind.PDF;
            } else {
                // ISO_BMFF is assumed and then downgraded. It stays when bytes 4 to 7 read ftyp,
                // or when they name a listed box and the extension or MIME type points to video.
                format = FileKind.ISO_BMFF;
                if (min < 8 || !new String(buffer, 4, 4, TextCharsets.ISO_8859_1).equals("ftyp")) {
                    FileKind unknown = FileKind.UNKNOWN;
                    // This prefix only triggers a zip check. The file counts as OOXML only when
                    // the archive has a content-types entry plus a core or app properties entry.
                    if (min >= 4 && buffer[0] == 80 && buffer[1] == 75) {
                        List mimeTypeMap = DocPropsZip.CORE_MAPPINGS;
                        boolean isOoxml = false;
                        try {
                            ZipFile zipFile = new ZipFile(tempFile);
                            boolean hasDocProps;
                            try {
                                hasDocProps = zipFile.getEntry("[Content_Types].xml") != null
                                        && (zipFile.getEntry("docProps/core.xml") != null
                                        || zipFile.getEntry("docProps/app.xml") != null);
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    CloseableKt.closeFinally(zipFile, e);
                                }
                            }
                            zipFile.close();
                            isOoxml = hasDocProps;
                        } catch (Exception e) {
                            // not a readable zip archive
                        }
                        // Any failure to open or read the archive leaves isOoxml false, so the
                        // file is scrubbed as UNKNOWN.
                        format = isOoxml ? FileKind.OOXML : unknown;
                    } else if (min >= 8) {
                        String fourCc = new String(buffer, 4, 4, TextCharsets.ISO_8859_1);
                        if (ArraysKt.toList(new String[]{"moov", "mdat", "wide", "skip", "free", "pnot"}).contains(fourCc)) {
                            // The extension is the text after the last dot, empty if there is
                            // none, lowercased under Locale.ROOT. Example: clip.MOV with moov at
                            // offset 4 stays ISO_BMFF, while data.bin with mdat and a null MIME
                            // type becomes UNKNOWN.
                            String extension = StringsKt.substringAfterLast(displayName, '.', "");
                            Locale locale = Locale.ROOT;
                            String lowerCase = extension.toLowerCase(locale);
                            if (!ArraysKt.toList(new String[]{"mov", "mp4", "m4a", "m4v", "qt"}).contains(lowerCase)) {
                                // A mismatched extension is accepted when the MIME type starts
                                // with video/ in any case.
                                if (mime != null) {
                                    String lowerMime = mime.toLowerCase(locale);
                                    if (!StringsKt.startsWith(lowerMime, "video/", false)) {
                                        format = unknown;
                                    }
                                } else {
                                    format = unknown;
                                }
                            }
                        } else {
                            format = unknown;
                        }
                    } else {
                        format = unknown;
                    }
                }
            }
            HeaderList report;
            try {
                // Dispatch goes by FileKind ordinal, so these cases must stay aligned with the
                // enum's declaration order.
                switch (format.ordinal()) {
                    case 0:
                        report = ImageMetadataReader.extractJpegMetadata(tempFile, clean);
                        break;
                    case 1:
                        report = ImageMetadataReader.extractPngMetadata(tempFile, clean);
                        break;
                    case 2:
                        report = PdfMetadataStripper.stripMetadata(tempFile, clean);
                        break;
                    case 3:
                        report = DocPropsZip.rewriteZip(tempFile, clean);
                        break;
                    case 4:
                        report = Mp4MetadataParser.extractAndSanitize(tempFile, clean);
                        break;
                    case 5:
                        report = FallbackScrubber.strip(tempFile, clean);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } catch (RuntimeException runtimeException) {
                // When a format-specific handler fails with a runtime error, the generic stripper
                // runs on the same input and target; if that also fails, its exception propagates.
                report = FallbackScrubber.strip(tempFile, clean);
            }
            // Reached only after a report exists; if an exception is thrown above, the raw copy
            // stays in dir.
            tempFile.delete();
            return new ScrubResult(dir, clean, report);
        } catch (Throwable thrown) {
            // Rethrows checked I/O errors unchanged, which is what lets scrubUri's IOException
            // handler catch them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Copies the content at inputUri into a fresh scrub folder and scrubs it. If the stream is
     * missing or refused, or copying or scrubbing fails with an I/O error, it deletes the folder
     * and returns null. An error creating the folder reaches the caller.
     */
    public static ScrubResult scrubUri(Context context, ContentResolver contentResolver, Uri inputUri, String displayName, String mime) throws IOException {
        File dir = createScrubDir(context);
        File file;
        InputStream openInputStream;
        try {
            // The raw copy uses the sanitized name and the scrubbed copy uses clean- plus the same
            // name, so the two never clash in dir.
            file = new File(dir, FileNames.sanitize(displayName));
            openInputStream = contentResolver.openInputStream(inputUri);
            if (openInputStream == null) {
                FilesKt.deleteRecursively(dir);
                return null;
            }
        } catch (IOException | SecurityException e) {
            FilesKt.deleteRecursively(dir);
            return null;
        }
        try {
            try {
                FileOutputStream outputStream = new FileOutputStream(file);
                try {
                    // Copies with a 64 KiB buffer; both streams are closed on the failure and
                    // success paths, output first.
                    ByteStreamsKt.copyTo(openInputStream, outputStream, 65536);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(outputStream, e);
                    }
                }
                outputStream.close();
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(openInputStream, e);
                }
            }
            openInputStream.close();
            return scrubFile(dir, file, displayName, mime);
        } catch (IOException | SecurityException e) {
            // Also catches IOException rethrown from scrubFile, so the whole folder is deleted on
            // these failures too.
            FilesKt.deleteRecursively(dir);
            return null;
        }
    }

    /**
     * Replaces each %s, left to right, with the next argument's string form. Leftover arguments
     * are appended as a bracketed, comma-separated list, and extra markers stay literal. Example:
     * a %s b with 1 and 2 gives a 1 b [2].
     */
    public static String lenientFormat(Object[] args, String interpolatedString) {
        String argAsString;
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            // Converts args in place, so the caller's array holds strings afterwards; null becomes
            // the text null.
            if (arg == null) {
                argAsString = "null";
            } else {
                try {
                    argAsString = arg.toString();
                } catch (Exception e) {
                    // A throwing toString is logged at WARNING and replaced by the class name, the
                    // identity hash in hex and the exception's class, so one bad argument does not
                    // abort formatting.
                    String originalToString = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));

                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for " + originalToString, e);
                    argAsString = "<" + originalToString + " threw " + e.getClass().getName() + ">";
                }
            }
            args[i] = argAsString;
        }
        int percentS = interpolatedString.length();
        StringBuilder builder = new StringBuilder(percentS + (args.length * 16));
        int searchStartIndex = 0;
        int usedArgCount = 0;
        while (usedArgCount < args.length) {
            int indexOfPercentS = interpolatedString.indexOf("%s", searchStartIndex);
            if (indexOfPercentS == -1) {
                break;
            }
            builder.append(interpolatedString, searchStartIndex, indexOfPercentS);
            builder.append(args[usedArgCount]);
            searchStartIndex = indexOfPercentS + 2;
            usedArgCount++;
        }
        builder.append(interpolatedString, searchStartIndex, interpolatedString.length());
        // Example: a template with no %s and the arguments x and y gives the template followed by
        // [x, y].
        if (usedArgCount < args.length) {
            builder.append(" [");
            builder.append(args[usedArgCount]);
            for (int i3 = usedArgCount + 1; i3 < args.length; i3++) {
                builder.append(", ");
                builder.append(args[i3]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Makes a scrub- folder under the cache directory, named with a random UUID; it throws
     * IOException if the folder neither exists nor can be created.
     */
    public static File createScrubDir(Context context) throws IOException {
        File directory = new File(context.getCacheDir(), "scrub-" + UUID.randomUUID());
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("could not create " + directory);
        }
        return directory;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write throw sneakyThrow(t), which
        // tells the compiler the branch ends there.
        throw (T) thrown;
    }
}
