/*
 * Carries twelve separate coroutine tasks in one class; $r8$classId selects the task, and L$0, L$1
 * and L$2 hold its arguments. create copies the stored arguments into a fresh instance of the same
 * kind, and for some kinds it also stores the coroutine receiver in L$0. invoke calls create and
 * then invokeSuspend, which runs the selected task in a single pass. The tasks are: redeeming a
 * key over HTTP, scrubbing a media payload, resolving a MIME type, recording an event, launching
 * collector coroutines, creating a vault, sealing and opening a passphrase-encrypted attachment
 * backup, closing services, and writing a blob into a randomly chosen slot. Every throwable leaves
 * unchecked through sneakyThrow.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.dranenor.app.MainActivity;
import com.dranenor.kdf.NativeKdf;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class VaultOperation extends LambdaContinuation implements Function2 {
    /**
     * Selects which task create, invoke and invokeSuspend run. Values 0 to 10 have their own
     * cases, and any other value falls to the slot-writing default, which create builds as kind
     * 11.
     */
    public final byte $r8$classId;
    public final Object L$1;
    public final Object L$2;
    /**
     * Not final, because create assigns the coroutine receiver here for kinds 1, 3, 4, 5, 6 and
     * 10.
     */
    public Object L$0;

    /**
     * Leaves L$0 unset. create uses this form for the kinds whose receiver it supplies afterwards.
     */
    public VaultOperation(Object first, Object second, Continuation continuation, byte classId) {
        super(2, continuation);
        this.$r8$classId = classId;
        this.L$1 = first;
        this.L$2 = second;
    }

    /**
     * The text goes into L$2 and the second object into L$1, so the argument order differs from
     * the field order. Kinds 7, 8 and 9 are built this way and read the text from L$2.
     */
    public VaultOperation(Object first, String text, Object second, Continuation continuation, byte classId) {
        super(2, continuation);
        this.$r8$classId = classId;
        this.L$0 = first;
        this.L$2 = text;
        this.L$1 = second;
    }

    public VaultOperation(Object first, Object second, Object third, Continuation continuation, byte classId) {
        super(2, continuation);
        this.$r8$classId = classId;
        this.L$0 = first;
        this.L$1 = second;
        this.L$2 = third;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        byte classId = this.$r8$classId;
        Object arg2 = this.L$2;
        Object arg1 = this.L$1;
        Object arg0 = this.L$0;
        switch (classId) {
            case 0:
                return new VaultOperation((BillingApi) arg0, (HttpUrl) arg1, (String) arg2, completion, (byte) 0);
            case 1: {
                VaultOperation operation = new VaultOperation((Context) arg1, (BundleWrapper) arg2, completion, (byte) 1);
                operation.L$0 = value;
                return operation;
            }
            case 2:
                return new VaultOperation((Context) arg0, (Uri) arg1, (String) arg2, completion, (byte) 2);
            case 3: {
                VaultOperation operation = new VaultOperation((TimelineEvent) arg1, (Long) arg2, completion, (byte) 3);
                operation.L$0 = value;
                return operation;
            }
            case 4: {
                VaultOperation operation = new VaultOperation((TransferSession) arg1, (ProgressListener2) arg2, completion, (byte) 4);
                operation.L$0 = value;
                return operation;
            }
            case 5: {
                VaultOperation operation = new VaultOperation((MainActivity) arg1, (RealBackend) arg2, completion, (byte) 5);
                operation.L$0 = value;
                return operation;
            }
            case 6: {
                VaultOperation operation = new VaultOperation((ChatService) arg1, (RealBackend) arg2, completion, (byte) 6);
                operation.L$0 = value;
                return operation;
            }
            case 7:
                return new VaultOperation((RealBackend) arg0, (String) arg2, (List) arg1, completion, (byte) 7);
            case 8:
                return new VaultOperation((ProviderWrapper) arg0, (String) arg2, (RealBackend) arg1, completion, (byte) 8);
            case 9:
                return new VaultOperation((byte[]) arg0, (String) arg2, (RealBackend) arg1, completion, (byte) 9);
            case 10: {
                VaultOperation operation = new VaultOperation((EncryptedAttachmentStore) arg1, (ChatService) arg2, completion, (byte) 10);
                operation.L$0 = value;
                return operation;
            }
            default:
                // The default case builds kind 11, the slot-writing task.
                return new VaultOperation((ProviderWrapper) arg0, (byte[]) arg1, (Blob) arg2, completion, (byte) 11);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        byte classId = this.$r8$classId;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (classId) {
            case 0:
                return ((VaultOperation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unitValue);
            case 1:
                return ((VaultOperation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unitValue);
            case 2:
                return ((VaultOperation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unitValue);
            case 3:
                ((VaultOperation) create((EventRecorder) scope, (Continuation) completion)).invokeSuspend(unitValue);
                return unitValue;
            case 4:
                return ((VaultOperation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unitValue);
            case 5:
                ((VaultOperation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unitValue);
                return unitValue;
            case 6:
                ((VaultOperation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unitValue);
                return unitValue;
            case 7:
                return ((VaultOperation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unitValue);
            case 8:
                return ((VaultOperation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unitValue);
            case 9:
                return ((VaultOperation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unitValue);
            case 10:
                ((VaultOperation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unitValue);
                return unitValue;
            default:
                return ((VaultOperation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unitValue);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte classId = this.$r8$classId;
            Object arg2 = this.L$2;
            Object arg1 = this.L$1;
            Object arg0 = this.L$0;
            UnitValue unitValue = UnitValue.INSTANCE;
            switch (classId) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    okhttp3.Response response;
                    try {
                        // Kind 0 posts the JSON text in L$2 to the URL in L$1 with the BillingApi
                        // client, and execute blocks the current thread until the response
                        // arrives. An IOException from sending becomes a network ApiException.
                        OkHttpClient client = ((BillingApi) arg0).client;
                        Request.Builder requestBuilder = new Request.Builder();
                        HttpUrl requestUrl = (HttpUrl) arg1;
                        requestUrl.getClass();
                        requestBuilder.url(requestUrl);
                        requestBuilder.method("POST", RequestBody.create((String) arg2, TokenRedeemer.JSON_MEDIA_TYPE));
                        response = client.newCall(requestBuilder.build()).execute();
                    } catch (ApiException e) {
                        throw e;
                    } catch (IOException e) {
                        throw new ApiException("network", "network error", e);
                    }
                    String body;
                    try {
                        body = response.body().string();
                        // Any status other than 200 throws a bad_code ApiException, whatever the
                        // error body contains.
                        if (response.code() != 200) {
                            try {
                                String message = ((ErrorBody) TokenRedeemer.JSON.decodeFromString(ErrorBody.Companion.serializer(), body)).message;
                            } catch (Exception ignored) {
                            }
                            throw new ApiException("bad_code", "invalid or already-used access key", null);
                        }
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } catch (Throwable pending) {
                            try {
                                kotlin.io.CloseableKt.closeFinally(response, error);
                                throw pending;
                            } catch (ApiException e) {
                                throw e;
                            } catch (IOException e) {
                                throw new ApiException("network", "network error", e);
                            }
                        }
                    }
                    // On success the response is closed first and then the body text is returned.
                    try {
                        ((java.io.Closeable) response).close();
                        return body;
                    } catch (ApiException e) {
                        throw e;
                    } catch (IOException e) {
                        throw new ApiException("network", "network error", e);
                    }
                }
                case 1: {
                    CoroutineScope coroutineScope = (CoroutineScope) arg0;
                    ResultKt.throwOnFailure(result);
                    Context context = (Context) arg1;
                    BundleWrapper bundleWrapper = (BundleWrapper) arg2;
                    Object scrubbed;
                    try {
                        // Kind 1 writes the payload bytes into a new scrub directory, under a
                        // sanitized form of the given file name, and hands that file to
                        // MediaScrubber.scrubFile.
                        CredentialPair credentialPair = bundleWrapper.credentials;
                        String fileName = (String) credentialPair.fileName;
                        String mimeType = (String) credentialPair.mimeType;
                        byte[] payload = (byte[]) credentialPair.payload;
                        context.getClass();
                        File scrubDir = MediaScrubber.createScrubDir(context);
                        try {
                            File encodedFile = new File(scrubDir, FileNames.sanitize(fileName));
                            java.nio.file.Files.write(encodedFile.toPath(), payload);
                            scrubbed = MediaScrubber.scrubFile(scrubDir, encodedFile, fileName, mimeType);
                        } catch (IOException ignored) {
                            kotlin.io.FilesKt.deleteRecursively(scrubDir);
                            scrubbed = null;
                        }
                    } catch (Throwable error) {
                        // Any other throwable is wrapped in FailureResult, so the caller receives
                        // the scrubbed result or null and never an exception.
                        scrubbed = new FailureResult(error);
                    }
                    if (scrubbed instanceof FailureResult) {
                        return null;
                    }
                    return scrubbed;
                }
                case 2: {
                    ResultKt.throwOnFailure(result);
                    // Kind 2 asks the ContentResolver first. A blank type or
                    // application/octet-stream counts as unknown, so the code falls back to the
                    // file extension.
                    ContentResolver contentResolver = ((Context) arg0).getContentResolver();
                    contentResolver.getClass();
                    String type = contentResolver.getType((Uri) arg1);
                    if (type != null) {
                        String knownType = (type.equals("application/octet-stream") || StringsExt.isBlank(type)) ? null : type;
                        if (knownType != null) {
                            return knownType;
                        }
                    }
                    // The extension is taken after the last dot of the name in L$2 and lowercased
                    // with Locale.ROOT, so "Photo.JPG" looks up "jpg". An empty extension returns
                    // null without calling MimeTypeMap.
                    String extension = StringsExt.substringAfterLast((String) arg2, '.', "").toLowerCase(Locale.ROOT);
                    extension.getClass();
                    if (extension.length() == 0) {
                        return null;
                    }
                    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                }
                case 3:
                    ResultKt.throwOnFailure(result);
                    ((EventRecorder) arg0).record((TimelineEvent) arg1, (Long) arg2);
                    return unitValue;
                case 4: {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope coroutineScope = (CoroutineScope) arg0;
                    TransferSession transferSession = (TransferSession) arg1;
                    ProgressListener2 progressListener = (ProgressListener2) arg2;
                    // With UNDISPATCHED, each collector runs in the caller's thread until its
                    // first suspension before launch returns. The second collector's job is
                    // returned as the result.
                    CoroutineStart startMode = CoroutineStart.UNDISPATCHED;
                    ContextSwitch.launch$default(coroutineScope, null, startMode, new ProgressCollector(transferSession, progressListener, null, (byte) 1), 1);
                    return ContextSwitch.launch$default(coroutineScope, null, startMode, new ProgressCollector(transferSession, progressListener, null, (byte) 2), 1);
                }
                case 5: {
                    CoroutineScope coroutineScope = (CoroutineScope) arg0;
                    ResultKt.throwOnFailure(result);
                    MainActivity mainActivity = (MainActivity) arg1;
                    RealBackend realBackend = (RealBackend) arg2;
                    // Kind 5 launches two ActivityObserver coroutines on the receiver scope and
                    // returns at once without waiting for them.
                    ContextSwitch.launch$default(coroutineScope, null, null, new ActivityObserver(mainActivity, realBackend, null, (byte) 0), 3);
                    ContextSwitch.launch$default(coroutineScope, null, null, new ActivityObserver(mainActivity, realBackend, null, (byte) 1), 3);
                    return unitValue;
                }
                case 6: {
                    CoroutineScope coroutineScope = (CoroutineScope) arg0;
                    ResultKt.throwOnFailure(result);
                    ChatService chatService = (ChatService) arg1;
                    RealBackend realBackend = (RealBackend) arg2;
                    // Kind 6 starts fifteen RelayFlowCollector kinds and one LinkCoroutine on the
                    // receiver scope. The launch order sets when each one starts, but all of them
                    // then run concurrently and the method returns immediately.
                    ContextSwitch.launch$default(coroutineScope, null, null, new RelayFlowCollector(chatService, realBackend, null, (byte) 7), 3);
                    ContextSwitch.launch$default(coroutineScope, null, null, new RelayFlowCollector(chatService, realBackend, null, (byte) 8), 3);
                    ContextSwitch.launch$default(coroutineScope, null, null, new RelayFlowCollector(chatService, realBackend, null, (byte) 9), 3);
                    ContextSwitch.launch$default(coroutineScope, null, null, new RelayFlowCollector(chatService, realBackend, null, (byte) 10), 3);
                    ContextSwitch.launch$default(coroutineScope, null, null, new LinkCoroutine(chatService, realBackend, null), 3);
                    ContextSwitch.launch$default(coroutineScope, null, null, new RelayFlowCollector(chatService, realBackend, null, (byte) 11), 3);
                    ContextSwitch.launch$default(coroutineScope, null, null, new RelayFlowCollector(chatService, realBackend, null, (byte) 12), 3);
                    ContextSwitch.launch$default(coroutineScope, null, null, new RelayFlowCollector(chatService, realBackend, null, (byte) 13), 3);
                    ContextSwitch.launch$default(coroutineScope, null, null, new RelayFlowCollector(chatService, realBackend, null, (byte) 14), 3);
                    ContextSwitch.launch$default(coroutineScope, null, null, new RelayFlowCollector(chatService, realBackend, null, (byte) 0), 3);
                    ContextSwitch.launch$default(coroutineScope, null, null, new RelayFlowCollector(chatService, realBackend, null, (byte) 1), 3);
                    ContextSwitch.launch$default(coroutineScope, null, null, new RelayFlowCollector(chatService, realBackend, null, (byte) 2), 3);
                    ContextSwitch.launch$default(coroutineScope, null, null, new RelayFlowCollector(chatService, realBackend, null, (byte) 3), 3);
                    ContextSwitch.launch$default(coroutineScope, null, null, new RelayFlowCollector(chatService, realBackend, null, (byte) 4), 3);
                    ContextSwitch.launch$default(coroutineScope, null, null, new RelayFlowCollector(chatService, realBackend, null, (byte) 5), 3);
                    ContextSwitch.launch$default(coroutineScope, null, null, new RelayFlowCollector(chatService, realBackend, null, (byte) 6), 3);
                    return unitValue;
                }
                case 7:
                    ResultKt.throwOnFailure(result);
                    // Kind 7 creates the vault at the configured path, using the passphrase in
                    // L$2, the configured KDF parameters, the native hasher, a fresh SecureRandom
                    // and the list in L$1.
                    return VaultFiles.createVault(((RealBackend) arg0).config.path, new Blob(null, 4194303), (String) arg2, ((RealBackend) arg0).config.getKdfParams(), NativeKdfAdapter.DEFAULT_HASHER, new SecureRandom(), (List) arg1, new Handler3((byte) 24));
                case 8: {
                    ResultKt.throwOnFailure(result);
                    byte[] magic = BackupFormat.MAGIC;
                    EncryptedAttachmentStore store = (EncryptedAttachmentStore) ((ProviderWrapper) arg0).store;
                    String passphrase = (String) arg2;
                    RealBackend realBackend = (RealBackend) arg1;
                    // Kind 8 exports a backup; these getClass() calls act only as null checks on
                    // config, timestamp, store and passphrase.
                    realBackend.config.getClass();
                    SecureRandom secureRandom = new SecureRandom();
                    Instant now = Instant.now();
                    now.getClass();
                    store.getClass();
                    passphrase.getClass();
                    // Attachments are read in listing order, and LinkedHashMap keeps that order.
                    // An id whose read returns null is left out of the manifest.
                    List<String> attachmentIds = store.listAttachmentIds();
                    LinkedHashMap attachments = new LinkedHashMap();
                    for (String attachmentId : attachmentIds) {
                        byte[] attachment = store.readAttachment(attachmentId);
                        if (attachment != null) {
                            attachments.put(attachmentId, new ByteArrayHolder(attachment));
                        }
                    }
                    AttachmentManifest manifest = new AttachmentManifest(store.state, attachments, now);
                    Json json = Serialization.SERIALIZATION;
                    SerializersModule module = json.getSerializersModule();
                    String encoded = json.encodeToString(AttachmentManifest.Companion.serializer(), manifest);
                    Charset charset = Encodings.UTF8;
                    byte[] plaintext = encoded.getBytes(charset);
                    plaintext.getClass();
                    // A fresh 32-byte salt is made for every export. The import code reads the
                    // salt from the end of MAGIC up to byte 40, so the two layouts line up only
                    // while MAGIC is 8 bytes.
                    byte[] salt = new byte[32];
                    secureRandom.nextBytes(salt);
                    byte[] passphraseBytes = passphrase.getBytes(charset);
                    passphraseBytes.getClass();
                    byte[] key;
                    // Prefer the native PBKDF2; fall back to the Java implementation when the library cannot load.
                    derive:
                    {
                        // nativeUnavailable is a shared static flag. After the first load error it
                        // is set and logged once, and every later derivation in either export or
                        // import goes straight to the Java PBKDF2.
                        if (!NativeKdfAdapter.nativeUnavailable) {
                            try {
                                // The 600000 iterations and 32-byte output must match the import
                                // path, or backups written here cannot be opened.
                                key = NativeKdf.pbkdf2(passphraseBytes, salt, 600000, 32);
                                break derive;
                            } catch (UnsatisfiedLinkError e) {
                                if (!NativeKdfAdapter.nativeUnavailable) {
                                    NativeKdfAdapter.nativeUnavailable = true;
                                    Log.w("NativeKdfAdapter", "libpyrokdf unavailable, using javax.crypto PBKDF2 (slower, same output)", e);
                                }
                            } catch (ExceptionInInitializerError e) {
                                if (!NativeKdfAdapter.nativeUnavailable) {
                                    NativeKdfAdapter.nativeUnavailable = true;
                                    Log.w("NativeKdfAdapter", "libpyrokdf unavailable, using javax.crypto PBKDF2 (slower, same output)", e);
                                }
                            } catch (NoClassDefFoundError e) {
                                if (!NativeKdfAdapter.nativeUnavailable) {
                                    NativeKdfAdapter.nativeUnavailable = true;
                                    Log.w("NativeKdfAdapter", "libpyrokdf unavailable, using javax.crypto PBKDF2 (slower, same output)", e);
                                }
                            }
                        }
                        // This line is also reached after a caught load error, because break
                        // derive is skipped in that case.
                        key = JavaPbkdf2.INSTANCE.derive(passphraseBytes, salt);
                    }
                    byte[] header = ByteArrays.concat(magic, salt);
                    key.getClass();
                    // AES-256 needs exactly 32 key bytes; any other length logs a warning and
                    // returns null instead of backup bytes.
                    if (key.length != 32) {
                        Logger2.warn("AES-256 key must be 32 bytes");
                        return null;
                    }
                    // A random 12-byte nonce is drawn for each backup. Mode 1 is
                    // Cipher.ENCRYPT_MODE, and the 128-bit GCM tag is appended to the ciphertext.
                    byte[] nonce = new byte[12];
                    secureRandom.nextBytes(nonce);
                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    cipher.init(1, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
                    byte[] ciphertext = cipher.doFinal(plaintext);
                    ciphertext.getClass();
                    // The output is MAGIC, then salt, then nonce, then ciphertext with its tag. A
                    // 100-byte manifest with an 8-byte MAGIC gives 8 + 32 + 12 + 116 = 168 bytes.
                    return ByteArrays.concat(header, ByteArrays.concat(nonce, ciphertext));
                }
                case 9: {
                    ResultKt.throwOnFailure(result);
                    byte[] magic = BackupFormat.MAGIC;
                    byte[] blob = (byte[]) arg0;
                    String passphrase = (String) arg2;
                    ((RealBackend) arg1).config.getClass();
                    blob.getClass();
                    passphrase.getClass();
                    // Kind 9 imports a backup. The file must be longer than the 40-byte header and
                    // start with MAGIC; otherwise it falls through to InvalidBackupException.
                    if (blob.length > 40) {
                        byte[] expectedMagic = BackupFormat.MAGIC;
                        if (Arrays.equals(ByteArrays.slice(blob, 0, expectedMagic.length), expectedMagic)) {
                            byte[] salt = ByteArrays.slice(blob, expectedMagic.length, 40);
                            // Everything after byte 40 is the nonce plus ciphertext and tag,
                            // handed unsplit to AesGcm.decrypt.
                            byte[] sealed = ByteArrays.slice(blob, 40, blob.length);
                            Charset charset = Encodings.UTF8;
                            byte[] passphraseBytes = passphrase.getBytes(charset);
                            passphraseBytes.getClass();
                            byte[] key;
                            // Prefer the native PBKDF2; fall back to the Java implementation when the library cannot load.
                            derive:
                            {
                                if (!NativeKdfAdapter.nativeUnavailable) {
                                    try {
                                        // The key is derived with the same parameters as the
                                        // export, so the same passphrase and salt give the same
                                        // key.
                                        key = NativeKdf.pbkdf2(passphraseBytes, salt, 600000, 32);
                                        break derive;
                                    } catch (UnsatisfiedLinkError e) {
                                        if (!NativeKdfAdapter.nativeUnavailable) {
                                            NativeKdfAdapter.nativeUnavailable = true;
                                            Log.w("NativeKdfAdapter", "libpyrokdf unavailable, using javax.crypto PBKDF2 (slower, same output)", e);
                                        }
                                    } catch (ExceptionInInitializerError e) {
                                        if (!NativeKdfAdapter.nativeUnavailable) {
                                            NativeKdfAdapter.nativeUnavailable = true;
                                            Log.w("NativeKdfAdapter", "libpyrokdf unavailable, using javax.crypto PBKDF2 (slower, same output)", e);
                                        }
                                    } catch (NoClassDefFoundError e) {
                                        if (!NativeKdfAdapter.nativeUnavailable) {
                                            NativeKdfAdapter.nativeUnavailable = true;
                                            Log.w("NativeKdfAdapter", "libpyrokdf unavailable, using javax.crypto PBKDF2 (slower, same output)", e);
                                        }
                                    }
                                }
                                key = JavaPbkdf2.INSTANCE.derive(passphraseBytes, salt);
                            }
                            byte[] decrypted;
                            try {
                                decrypted = AesGcm.decrypt(key, sealed);
                            } catch (GeneralSecurityException e) {
                                throw new WrongPassphraseException("wrong backup passphrase", null);
                            }
                            try {
                                Json format = Serialization.SERIALIZATION;
                                String decoded = new String(decrypted, charset);
                                Json json = Serialization.SERIALIZATION;
                                SerializersModule module = json.getSerializersModule();
                                return (AttachmentManifest) json.decodeFromString(AttachmentManifest.Companion.serializer(), decoded);
                            } catch (SerializationException e) {
                                throw new StoreDecodeException(e);
                            } catch (IllegalArgumentException e) {
                                throw new StoreDecodeException(e);
                            }
                        }
                    }
                    throw new InvalidBackupException("not a dranenor backup file", null);
                }
                case 10: {
                    CoroutineScope coroutineScope = (CoroutineScope) arg0;
                    ResultKt.throwOnFailure(result);
                    ChatService chatService = (ChatService) arg2;
                    // Kind 10 closes the chat service first and swallows any throwable from it, so
                    // the store's close always runs. Errors from closing the store do propagate.
                    try {
                        chatService.close();
                    } catch (Throwable ignored) {
                    }
                    ((EncryptedAttachmentStore) arg1).close();
                    return unitValue;
                }
                default: {
                    ResultKt.throwOnFailure(result);
                    EncryptedAttachmentStore store = (EncryptedAttachmentStore) ((ProviderWrapper) arg0).store;
                    // The default kind writes the blob from L$2 into a slot using the key in L$1.
                    // A key that is not 32 bytes logs a warning and returns null.
                    byte[] slotKey = (byte[]) arg1;
                    Blob blob = (Blob) arg2;
                    store.getClass();
                    VaultFiles vaultFiles = EncryptedAttachmentStore.fileOps;
                    slotKey.getClass();
                    if (slotKey.length != 32) {
                        Logger2.warn("a slot key is 32 bytes");
                        return null;
                    }
                    // A dirty store is rejected before flush runs, and after flushing the vault
                    // header must be readable.
                    if (store.dirty) {
                        throw new SlotUnavailableException();
                    }
                    store.flush();
                    if (VaultFiles.readHeader(store.directory) == null) {
                        throw new SlotUnavailableException();
                    }
                    List slots;
                    // Slots reported as available are preferred.
                    if (!store.getAvailableSlots().isEmpty()) {
                        slots = store.getAvailableSlots();
                    } else {
                        // Otherwise use every occupied slot except the current one.
                        Iterable occupiedSlots = store.getOccupiedSlots();
                        ArrayList otherSlots = new ArrayList();
                        for (Object slot : occupiedSlots) {
                            if (((Number) slot).intValue() != store.accountSlot) {
                                otherSlots.add(slot);
                            }
                        }
                        slots = otherSlots;
                    }
                    // With no candidate slot at all, the code throws instead of overwriting the
                    // current account's slot.
                    if (slots.isEmpty()) {
                        throw new SlotUnavailableException();
                    }
                    // The slot is chosen uniformly at random from the candidates with
                    // SecureRandom.
                    int slot = ((Number) slots.get(new SecureRandom().nextInt(slots.size()))).intValue();
                    if (!slots.contains(Integer.valueOf(slot))) {
                        Logger2.warn("chooser returned a slot this account may not write");
                        return null;
                    }
                    // The slot assignment is applied and flushed before any data is written, so
                    // the stored state names the slot first.
                    SlotAction slotAction = new SlotAction(store, slot, (byte) 0);
                    store.applyState(StartupMode.PROMPT, slotAction);
                    store.flush();
                    try {
                        Json format = Serialization.SERIALIZATION;
                        // The blob is copied with both slot lists narrowed to the single chosen
                        // slot.
                        byte[] encoded = Serialization.encode(Blob.copy$default(blob, null, null, null, 0, null, null, null, null, null,
                                null, 0, null, null, null, null, null, null, null, null, Lists.singletonList(Integer.valueOf(slot)),
                                Lists.singletonList(Integer.valueOf(slot)), 1048575));
                        Path path = store.directory;
                        byte[] header = SealedContainer.HEADER;
                        long offset = SealedContainer.slotRange(slot).start;
                        SecureRandom random = store.random;
                        random.getClass();
                        // The encoded blob is sealed with the slot key, followed by 2097152 random
                        // bytes of padding, and written at the start of the slot's byte range.
                        byte[] sealedHalf = SealedContainer.encryptHalf(slotKey, encoded, 1L, random);
                        byte[] padding = new byte[2097152];
                        random.nextBytes(padding);
                        VaultFiles.writeAt(path, offset, ByteArrays.concat(sealedHalf, padding));
                    } catch (Exception e) {
                        // If encoding, sealing or writing fails, the slot is passed to
                        // transferSlot and the original exception is rethrown.
                        store.transferSlot(slot);
                        throw e;
                    }
                    // Returns the chosen slot number.
                    return new Integer(slot);
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException or GeneralSecurityException leave unchanged,
            // because invokeSuspend declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unwrapped. The
        // declared return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
