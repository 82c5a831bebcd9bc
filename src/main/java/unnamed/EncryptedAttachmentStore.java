/*
 * Keeps an account's vault state in memory and writes it, encrypted with a 32-byte AES key, into
 * the container that VaultFiles addresses through directory, alongside per-id AES-GCM attachment
 * files. Updates go through applyState, which swaps the state under the object lock and launches
 * ScheduledStartSuspend with the new value on a dispatcher backed by a single-thread executor.
 * flush runs that job for the current state and blocks until it finishes. persist uses the dirty
 * flag to choose between one whole-file envelope and alternate halves of this account's slot,
 * which are tracked by currentVersion and currentSequence. save stamps the slot layout and clears
 * dirty. wipe and transferSlot overwrite slot ranges with random bytes.
 */
package unnamed;

import j$.util.stream.Stream$_EL;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class EncryptedAttachmentStore implements AutoCloseable {
   public final Path directory;
   public final byte[] key;
   public final SecureRandom random;
   public final int accountSlot;
   /**
    * When true, the next half-slot write in persist starts over at half 0 with sequence 1. persist
    * clears it once it has made that choice.
    */
   public boolean fresh;
   /**
    * Index of the half of this account's slot written last. persist writes the other half next.
    */
   public volatile int currentVersion;
   public volatile long currentSequence;
   public static final VaultFiles fileOps;
   public volatile Blob state;
   public static final List defaultSlots;
   /**
    * Set by save, instead of throwing, when the serialized snapshot is too large. In that case
    * save writes nothing.
    */
   public volatile SnapshotTooLargeException sizeError;
   public final ExecutorService executor;
   public final SerialDispatcher dispatcher;
   public final CoroutineScope scope;
   /**
    * True makes persist write a single whole-file envelope and makes wipe rebuild the whole
    * container. Only save clears it.
    */
   public volatile boolean dirty;
   public static final CompiledRegex uuidPattern;
   /**
    * Latest state waiting for persist. persist takes it and sets this field to null, so each value
    * is considered at most once.
    */
   public Blob pendingState;
   public boolean pendingFlag;
   /**
    * Compared by reference in persist, so a state object that was already written is not written
    * again.
    */
   public Blob lastWrittenState;
   /**
    * Cancelled and cleared by persist before every write, and pendingDelay is reset to 0 at the
    * same time.
    */
   public Job pendingJob;
   public long pendingDelay;
   public volatile short ioTimeout;
   public volatile int sessionTimeout;

   /**
    * Applies update with StartupMode.PROMPT, the same mode transferSlot uses.
    */
   public static void applyUpdate(EncryptedAttachmentStore store, Function1 update) {
      store.applyState(StartupMode.PROMPT, update);
   }

   public EncryptedAttachmentStore(Path directory, byte[] key, Blob initialState, SecureRandom random, int accountSlot, int currentVersion, long currentSequence) {
      this(directory, key, initialState, random, accountSlot, currentVersion, currentSequence, null, false);
   }

   /**
    * When useTemplate is non-null, the initial state is stamped with two slot lists: the first is
    * always [accountSlot], and the second is defaultSlots when useTemplate is true or
    * [accountSlot] when it is false. When useTemplate is null, the state is kept exactly as given.
    */
   public EncryptedAttachmentStore(Path directory, byte[] key, Blob initialState, SecureRandom random, int accountSlot, int currentVersion, long currentSequence, Boolean useTemplate, boolean fresh) {
      this.directory = directory;
      this.key = key;
      this.random = random;
      this.accountSlot = accountSlot;
      this.fresh = fresh;
      this.currentVersion = currentVersion;
      this.currentSequence = currentSequence;
      Blob stampedState;
      if (useTemplate != null) {
         List singleSlot = CollectionUtils.listOf(Integer.valueOf(accountSlot));
         List allSlots = useTemplate.booleanValue() ? defaultSlots : CollectionUtils.listOf(Integer.valueOf(accountSlot));
         stampedState = Blob.copy(initialState, null, null, null, 0, null, null, null, null, null, null, 0, null, null, null,
            null, null, null, null, null, singleSlot, allSlots, 1048575);
      } else {
         stampedState = initialState;
      }

      this.state = stampedState;
      // One worker thread. The serial dispatcher and coroutine scope are built on it, and close
      // cancels the scope and shuts the executor down.
      this.executor = Executors.newSingleThreadExecutor(new NamedThreadFactory((byte)1));
      this.dispatcher = new SerialDispatcher(this.executor);
      CoroutineScope scopeImpl = ScopeUtils.create(
         ContextFactory.combine(DispatcherSource.create(), this.dispatcher)
      );
      this.scope = scopeImpl;
      this.ioTimeout = 30000;
      this.sessionTimeout = 120000;
   }

   /**
    * Returns the attachment file names, sorted, that VaultFiles.isValidAttachmentId accepts.
    * Returns an empty list when the attachments directory does not exist.
    */
   public final List listAttachmentIds() throws IOException {
      Path path = this.directory;
      if (!Files.isDirectory(VaultFiles.getAttachmentsDir(path))) {
         return EmptyItems.INSTANCE;
      }
      Stream stream = Files.list(VaultFiles.getAttachmentsDir(path));
      List ids;
      try {
         PathLambdas fileName = new PathLambdas((byte)22);
         Stream names = stream.map(new MapperAdapter(fileName, (byte)16));
         MethodReference isValid = new MethodReference(1, fileOps, VaultFiles.class, "isValidAttachmentId", "isValidAttachmentId(Ljava/lang/String;)Z", 0, (byte)6);
         ids = Stream$_EL.toList(names.filter(new PredicateAdapter(isValid, (byte)1)).sorted());
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            AutoCloseables.closeFinally(stream, e);
         }
      }
      AutoCloseables.closeFinally(stream, null);
      return ids;
   }

   @Override
   public final void close() {
      ScopeUtils.cancel(this.scope, null);
      this.executor.shutdown();
   }

   /**
    * Closes the store first, then deletes each attachment for which readAttachment returns bytes,
    * before erasing the container or this account's slot.
    */
   public final void wipe() throws IOException {
      this.close();
      for (String id : (List<String>) this.listAttachmentIds()) {
         if (this.readAttachment(id) != null) {
            this.deleteAttachment(id);
         }
      }

      // With an existing header outside the dirty layout, only this account's slot is overwritten
      // with 4 MiB of random bytes and other slots stay intact. Otherwise the whole file is
      // replaced by an empty container, and any failure is rethrown.
      if (!this.dirty && VaultFiles.readHeader(this.directory) != null) {
         // Overwrite this account's slot with random bytes.
         long offset = SealedContainer.slotRange(this.accountSlot).start;
         byte[] noise = new byte[4194304];
         this.random.nextBytes(noise);
         VaultFiles.writeAt(this.directory, offset, noise);
         return;
      }

      // sneakyThrow lets checked exceptions from building or writing the container escape without
      // a throws clause.
      try {
         VaultFiles.writeAtomically(this.directory, SealedContainer.buildContainer(EmptyEntries.INSTANCE, this.random));
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /** applyState under the name the chat commands call. */
   public final void update(StartupMode mode, Function1 transform) {
      applyState(mode, transform);
   }

   /**
    * Runs the job for the state seen at entry and blocks the calling thread until it ends. An
    * IOException becomes a StoreException naming the directory; other exceptions propagate
    * unchanged.
    */
   public final void flush() {
      Blob snapshot = this.state;
      try {
         BlockingRunner.runBlocking(new ScheduledStartSuspend(this, snapshot, null, (byte)0));
      } catch (Exception e) {
         if (e instanceof IOException) {
            throw sneakyThrow(new StoreException("could not write " + this.directory, e));
         }
         throw e;
      }
   }

   /**
    * Returns null for an id that is not a UUID, for a file that cannot be read, and for content
    * that fails decryption, without saying which. The anchored UUID check also keeps path
    * separators out of resolve.
    */
   public final byte[] readAttachment(String id) {
      if (!uuidPattern.matches(id)) {
         return null;
      } else {
         try {
            byte[] sealed = Files.readAllBytes(VaultFiles.getAttachmentsDir(this.directory).resolve(id));
            return Crypto.decrypt(this.key, sealed);
         } catch (IOException e) {
            return null;
         } catch (GeneralSecurityException e) {
            return null;
         }
      }
   }

   /**
    * Non-UUID ids do nothing, and missing files and I/O errors are ignored, so the rollback loop
    * in save never fails here.
    */
   public final void deleteAttachment(String id) {
      if (uuidPattern.matches(id)) {
         try {
            Files.deleteIfExists(VaultFiles.getAttachmentsDir(this.directory).resolve(id));
         } catch (IOException e) {
         }

      }
   }

   /**
    * Releasing the account's own slot fails through Preconditions.fail. For another slot, its
    * range is first overwritten with random bytes, ignoring any error. Then ReleaseTask updates
    * the state and flush writes it before this method returns.
    */
   public final void transferSlot(int targetSlot) {
      if (targetSlot != this.accountSlot) {
         try {
            // Overwrite the released slot with random bytes.
            long offset = SealedContainer.slotRange(targetSlot).start;
            byte[] noise = new byte[4194304];
            this.random.nextBytes(noise);
            VaultFiles.writeAt(this.directory, offset, noise);
         } catch (Throwable e) {
         }
         this.applyState(StartupMode.PROMPT, new ReleaseTask(this, targetSlot, (byte)1));
         this.flush();
         return;
      }
      Preconditions.fail("an account cannot release its own slot");
   }

   /**
    * Adds this account's slot to the allocated list (an empty list when none is recorded) and
    * passes the result through toSet, toList and sorted, so the own slot is always included.
    * Example: allocated [2] with accountSlot 0 gives [0, 2].
    */
   public final List getOccupiedSlots() {
      List entries = this.state.allocatedSlots;
      return ListJoiner.sorted(ListJoiner.toList(ListJoiner.toSet(ListJoiner.withElement(entries == null ? EmptyItems.INSTANCE : entries, this.accountSlot))));
   }

   /**
    * Returns nothing once two or more slots are occupied. Otherwise it keeps the known slots, or
    * just the own slot when none are known, that are not occupied, in their recorded order.
    * Example: known [0, 1, 2] with occupied [0] gives [1, 2]. When known is null the own slot is
    * always occupied, so the result is empty.
    */
   public final List getAvailableSlots() {
      if (this.getOccupiedSlots().size() >= 2) {
         return EmptyItems.INSTANCE;
      } else {
         Iterable known = this.state.knownSlots;
         Iterable candidates = known == null ? CollectionUtils.listOf(Integer.valueOf(this.accountSlot)) : known;
         ArrayList available = new ArrayList<>();
         for (Object candidate : candidates) {
            int slot = ((Number)candidate).intValue();
            if (!this.getOccupiedSlots().contains(slot)) {
               available.add(candidate);
            }
         }

         return available;
      }
   }

   /**
    * The transform runs while holding the object lock, so each concurrent update sees the previous
    * result and none is lost. The job is launched outside the lock with the value this call
    * produced, not whatever state holds by then.
    */
   public final void applyState(StartupMode mode, Function1 transform) {
      Object updated;
      synchronized (this) {
         updated = transform.invoke(this.state);
         this.state = (Blob)updated;
      }

      Blob snapshot = (Blob)updated;
      // Ordinals 0 and 1 launch the same job with flag 0 or 1. Any other ordinal reaches
      // WhenErrors.noBranchMatched.
      switch (mode.ordinal()) {
         case 0:
            ContextSwitch.launch(this.scope, null, null,
               new ScheduledStartSuspend(this, snapshot, null, (byte)0), 3);
            break;
         case 1:
            ContextSwitch.launch(this.scope, null, null,
               new ScheduledStartSuspend(this, snapshot, null, (byte)1), 3);
            break;
         default:
            WhenErrors.noBranchMatched();
      }

   }

   /**
    * Writes every attachment first, then passes the serialized state and the password to
    * VaultFiles.migrateStore. If anything fails, the attachments this call already wrote are
    * deleted and the error is rethrown. A serialized size above 2097112 bytes only records
    * sizeError and returns.
    */
   public final void save(byte[] password) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, StoreDecodeException, StoreException, SnapshotTooLargeException {
      Blob source = this.state;
      VaultSnapshot snap = TypeHelper.snapshotOf(source);
      // Stamps the snapshot with [accountSlot] and defaultSlots, the same lists the constructor
      // applies when useTemplate is true.
      Blob toWrite = Blob.copy(snap.blob, null, null, null, 0, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, CollectionUtils.listOf(this.accountSlot), defaultSlots, 1048575);
      Map attachments = snap.attachments;
      byte[] serialized = Serializer.serialize(toWrite);
      if (serialized.length > 2097112) {
         this.sizeError = new SnapshotTooLargeException(serialized.length);
         return;
      }

      // Ids are added only after their write returns, so rollback touches only ids this call
      // wrote.
      ArrayList completed = new ArrayList<>();

      try {
         for (Map.Entry entry : (Set<Map.Entry>) attachments.entrySet()) {
            String id = (String)entry.getKey();
            this.writeAttachment(id, (byte[])entry.getValue());
            completed.add(id);
         }

         VaultFiles.migrateStore(this.directory, this.key, serialized, this.accountSlot, this.random, password);
      } catch (Exception e) {
         // Roll back the attachments written so far.
         Iterator iterator = completed.iterator();
         while (iterator.hasNext()) {
            this.deleteAttachment((String)iterator.next());
         }

         throw e;
      }

      // The state becomes the stamped copy, or, when it was updated meanwhile, the update stamped
      // alike; dirty is cleared only after everything was written, so later persists use the slot
      // layout.
      synchronized (this) {
         this.state = this.state == source ? toWrite : Blob.copy(this.state, null, null, null, 0, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, CollectionUtils.listOf(this.accountSlot), defaultSlots, 1048575);
      }
      this.dirty = false;
      attachments.size();
   }

   /**
    * The file holds the 12-byte random IV followed by the GCM ciphertext and its 16-byte tag, so a
    * 100-byte attachment is stored as 128 bytes. A non-UUID id gives a StoreException, a key that
    * is not 32 bytes gives an IllegalArgumentException, and I/O failures are wrapped in a
    * StoreException naming the id.
    */
   public final void writeAttachment(String id, byte[] bytes) throws StoreException {
      try {
         if (!uuidPattern.matches(id)) {
            throw new StoreException("attachment id must be a UUID string", null);
         }
         try {
            // Creates the attachments directory on the first write and leaves an existing one as
            // is.
            Files.createDirectories(VaultFiles.getAttachmentsDir(this.directory));
            Path slot = VaultFiles.getAttachmentsDir(this.directory).resolve(id);
            if (this.key.length != 32) {
               throw new IllegalArgumentException("AES-256 key must be 32 bytes");
            }
            byte[] iv = new byte[12];
            this.random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is Cipher.ENCRYPT_MODE. A fresh IV is drawn for every write, so rewriting the
            // same id never reuses one.
            cipher.init(1, new SecretKeySpec(this.key, "AES"), new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(bytes);
            VaultFiles.writeAtomically(slot, ByteArrays.concat(iv, sealed));
         } catch (IOException e) {
            throw new StoreException("could not write attachment ".concat(id), e);
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Does nothing when no state is pending or when the pending state is the object last written.
    * Otherwise it cancels any pending job before serializing.
    */
   public final void persist() {
      try {
         Blob current = this.pendingState;
         if (current == null) {
            return;
         }

         this.pendingState = null;
         if (current == this.lastWrittenState) {
            return;
         }

         Job job = this.pendingJob;
         if (job != null) {
            job.cancel(null);
         }

         this.pendingJob = null;
         this.pendingDelay = 0L;
         byte[] plain = Serializer.serialize(current);
         // Clean layout: with no header yet, the file is created holding only this account's slot,
         // and the counters restart at half 0, sequence 1.
         if (!this.dirty) {
            FileHeader header = VaultFiles.readHeader(this.directory);
            long seq;
            if (header == null) {
               byte[] sealed = SealedContainer.encryptSlot(this.key, plain, this.accountSlot, this.random);
               VaultFiles.writeAtomically(this.directory, sealed);
               this.currentVersion = 0;
               this.currentSequence = 1L;
               this.lastWrittenState = current;
               return;
            }

            // Writes alternate between the two halves of the account's slot.
            int index;
            // Example: currentVersion 0 and currentSequence 5 write half 1 with sequence 6, and
            // the next call writes half 0 with sequence 7. When fresh is set, the write goes to
            // half 0 with sequence 1 whatever the counters hold.
            if (this.fresh) {
               index = 0;
            } else {
               index = 1 - this.currentVersion;
            }

            if (this.fresh) {
               seq = 1L;
            } else {
               seq = this.currentSequence + 1L;
            }

            // fresh is cleared before the write is attempted, so a failed write still leaves later
            // writes alternating from currentVersion.
            this.fresh = false;
            byte[] sealed = SealedContainer.encryptHalf(this.key, plain, seq, this.random);
            VaultFiles.writeAt(this.directory, SealedContainer.halfRange(this.accountSlot, index).start, sealed);
            // The counters and lastWrittenState change only after writeAt returns, so a failed
            // write leaves their previous values in place.
            this.currentVersion = index;
            this.currentSequence = seq;
            this.lastWrittenState = current;
         } else {
            // Dirty layout: the whole file becomes one envelope, a 12-byte IV followed by AES-GCM
            // ciphertext as in writeAttachment, with no slot or sequence bookkeeping.
            if (this.key.length != 32) {
               Preconditions.fail("AES-256 key must be 32 bytes");
               return;
            }

            byte[] iv = new byte[12];
            this.random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(1, new SecretKeySpec(this.key, "AES"), new GCMParameterSpec(128, iv));
            byte[] encrypted = cipher.doFinal(plain);
            byte[] output = ByteArrays.concat(iv, encrypted);
            VaultFiles.writeAtomically(this.directory, output);
            this.lastWrittenState = current;
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      fileOps = new VaultFiles();
      // Built from RangeUtils.range(0, 3). The constructor and save use it as the second slot
      // list.
      defaultSlots = ListJoiner.toList(RangeUtils.range(0, 3));
      // Accepts the anchored 8-4-4-4-12 hex form in either case, such as
      // 123e4567-e89b-12d3-a456-426614174000. Ids that match can contain no path separators.
      String pattern = "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$";
      uuidPattern = new CompiledRegex(pattern);
   }
}
