/*
 * Coroutine body that runs one of four password tasks against RealBackend's key storage, selected
 * by mode. Mode 0 hashes the password with the stored KDF salt. Mode 1 derives and stores a duress
 * verifier and marks duress enabled, and mode 2 checks a password against that verifier. Any other
 * mode opens the vault with the hashed password. create copies the lambda for a new continuation
 * and invoke runs that copy at once, so each run works on a fresh instance with the same mode,
 * backend and password. Modes 1 and 2 share one derivation: native PBKDF2 with 600,000 iterations
 * and a 32-byte output, or the Java fallback once native loading has failed.
 */
package unnamed;

import android.util.Log;

import com.dranenor.kdf.NativeKdf;

import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DuressKeyDeriver extends LambdaContinuation implements Function2 {
   /**
    * Chooses the body invokeSuspend runs; create passes it on, so every copy keeps it.
    */
   public final byte mode;
   public final RealBackend context;
   public final String password;

   public DuressKeyDeriver(RealBackend context, String password, Continuation completion, byte mode) {
      super(2, completion);
      this.mode = mode;
      this.context = context;
      this.password = password;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      byte mode = this.mode;
      String password = this.password;
      RealBackend context = this.context;
      Continuation created;
      // Modes 0 to 2 are copied unchanged and any other value becomes 3, so for example a mode of
      // 7 runs the vault-loading body.
      switch (mode) {
         case 0:
            created = new DuressKeyDeriver(context, password, completion, (byte)0);
            break;
         case 1:
            created = new DuressKeyDeriver(context, password, completion, (byte)1);
            break;
         case 2:
            created = new DuressKeyDeriver(context, password, completion, (byte)2);
            break;
         default:
            created = new DuressKeyDeriver(context, password, completion, (byte)3);
      }

      return created;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      byte mode = this.mode;
      UnitValue unit = UnitValue.INSTANCE;
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      Continuation continuation = (Continuation)completion;
      Object result;
      // Each call builds a fresh copy bound to the given continuation and runs it with Unit; mode
      // 1 returns Unit instead of the body's result, while mode 2 yields the Boolean match.
      switch (mode) {
         case 0:
            result = ((DuressKeyDeriver)create(coroutineScope, continuation)).invokeSuspend(unit);
            break;
         case 1:
            ((DuressKeyDeriver)create(coroutineScope, continuation)).invokeSuspend(unit);
            result = unit;
            break;
         case 2:
            result = ((DuressKeyDeriver)create(coroutineScope, continuation)).invokeSuspend(unit);
            break;
         default:
            result = ((DuressKeyDeriver)create(coroutineScope, continuation)).invokeSuspend(unit);
      }

      return result;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.mode) {
         case 0: {
            ResultKt.throwOnFailure(result);
            KeyConfig config = this.context.config;
            String password = this.password;
            VaultFiles vaultFiles = VaultRegistry.VAULT_FILES;
            KdfFlags flags = KdfFlags.INSTANCE;
            SecureStore store = config.storeBytes();
            SecureRandom random = new SecureRandom();
            // Reads the salt stored under "kdf-salt"; when none is stored, a new random 32-byte
            // salt is generated for this call.
            byte[] salt = store.get("kdf-salt");
            if (salt == null) {
               salt = new byte[32];
               random.nextBytes(salt);
            }

            return VaultFiles.hashPassword(flags, password, salt);
         }
         case 1: {
            ResultKt.throwOnFailure(result);
            RealBackend backend = this.context;
            KeyConfig config = backend.config;
            String password = this.password;
            VaultFiles vaultFiles = VaultRegistry.VAULT_FILES;
            SecureStore store = config.storeBytes();
            SecureRandom random = new SecureRandom();
            // The salt comes from getOrCreateSalt, the same source mode 2 uses, so both modes
            // derive from identical inputs.
            byte[] salt = VaultFiles.getOrCreateSalt(store, random);
            // The UTF-8 password bytes are the PBKDF2 input, and keyBytes is then reused to hold
            // the 32-byte derived key.
            byte[] keyBytes = password.getBytes(kotlin.text.Charsets.UTF_8);
            // native PBKDF2 first; the Java fallback derives the same key
            derive: {
               // Once fallbackWarned is set the native call is never tried again, so the flag both
               // suppresses repeated warnings and sends every later derivation straight to the
               // fallback.
               if (!KdfFlags.fallbackWarned) {
                  try {
                     // Uses 600,000 iterations and a 32-byte output; on success the labeled break
                     // leaves the block and skips the fallback.
                     keyBytes = NativeKdf.pbkdf2(keyBytes, salt, 600_000, 32);
                     break derive;
                  } catch (UnsatisfiedLinkError e) {
                     if (!KdfFlags.fallbackWarned) {
                        KdfFlags.fallbackWarned = true;
                        Log.w(
                           "NativeKdfAdapter",
                           "libpyrokdf unavailable, using javax.crypto PBKDF2 (slower, same output)",
                           e
                        );
                     }
                  } catch (ExceptionInInitializerError e) {
                     if (!KdfFlags.fallbackWarned) {
                        KdfFlags.fallbackWarned = true;
                        Log.w(
                           "NativeKdfAdapter",
                           "libpyrokdf unavailable, using javax.crypto PBKDF2 (slower, same output)",
                           e
                        );
                     }
                  } catch (NoClassDefFoundError e) {
                     if (!KdfFlags.fallbackWarned) {
                        KdfFlags.fallbackWarned = true;
                        Log.w(
                           "NativeKdfAdapter",
                           "libpyrokdf unavailable, using javax.crypto PBKDF2 (slower, same output)",
                           e
                        );
                     }
                  }
               }

               // Reached when the flag was already set, or after one of the caught errors.
               keyBytes = ByteMatcher.FALLBACK.derive(keyBytes, salt);
            }

            // Stores the derived key itself as the verifier, replacing any earlier one.
            store.put("duress-verifier", keyBytes);
            CacheMapHolder duressEnabled = backend.duressEnabled;
            Boolean enabled = Boolean.TRUE;
            // Runs only after put returns, so a failed store leaves the enabled state untouched.
            duressEnabled.updateState(null, enabled);
            return UnitValue.INSTANCE;
         }
         case 2: {
            ResultKt.throwOnFailure(result);
            KeyConfig config = this.context.config;
            String password = this.password;
            VaultFiles vaultFiles = VaultRegistry.VAULT_FILES;
            SecureStore store = config.storeBytes();
            SecureRandom random = new SecureRandom();
            byte[] verifier = store.get("duress-verifier");
            boolean matches;
            // With no verifier stored the password cannot match, and the costly derivation is
            // skipped.
            if (verifier == null) {
               matches = false;
            } else {
               // The salt source, iteration count and output length must match mode 1 exactly, or
               // a correct password would never compare equal.
               byte[] salt = VaultFiles.getOrCreateSalt(store, random);
               byte[] keyBytes = password.getBytes(kotlin.text.Charsets.UTF_8);
               derive: {
                  if (!KdfFlags.fallbackWarned) {
                     try {
                        keyBytes = NativeKdf.pbkdf2(keyBytes, salt, 600_000, 32);
                        break derive;
                     } catch (UnsatisfiedLinkError e) {
                        if (!KdfFlags.fallbackWarned) {
                           KdfFlags.fallbackWarned = true;
                           Log.w(
                              "NativeKdfAdapter",
                              "libpyrokdf unavailable, using javax.crypto PBKDF2 (slower, same output)",
                              e
                           );
                        }
                     } catch (ExceptionInInitializerError e) {
                        if (!KdfFlags.fallbackWarned) {
                           KdfFlags.fallbackWarned = true;
                           Log.w(
                              "NativeKdfAdapter",
                              "libpyrokdf unavailable, using javax.crypto PBKDF2 (slower, same output)",
                              e
                           );
                        }
                     } catch (NoClassDefFoundError e) {
                        if (!KdfFlags.fallbackWarned) {
                           KdfFlags.fallbackWarned = true;
                           Log.w(
                              "NativeKdfAdapter",
                              "libpyrokdf unavailable, using javax.crypto PBKDF2 (slower, same output)",
                              e
                           );
                        }
                     }
                  }

                  keyBytes = ByteMatcher.FALLBACK.derive(keyBytes, salt);
               }

               // MessageDigest.isEqual returns false for differing lengths and otherwise compares
               // every byte without stopping at the first mismatch.
               matches = MessageDigest.isEqual(keyBytes, verifier);
            }

            return matches;
         }
         default: {
            ResultKt.throwOnFailure(result);
            KeyConfig config = this.context.config;
            String password = this.password;
            VaultFiles vaultFiles = VaultRegistry.VAULT_FILES;
            Path directory = config.directory;
            SecureStore store = config.storeBytes();
            KdfFlags flags = KdfFlags.INSTANCE;
            SecureRandom random = new SecureRandom();
            // Reads the raw store bytes from the vault directory, which loadVault receives
            // alongside the hash.
            byte[] storeBytes = VaultFiles.readStoreBytes(directory);
            byte[] salt = store.get("kdf-salt");
            if (salt == null) {
               salt = new byte[32];
               random.nextBytes(salt);
            }

            // The same flags, password and salt go into both the hash that opens the vault and the
            // RekeyFunction handed to loadVault.
            return VaultFiles.loadVault(directory, storeBytes, VaultFiles.hashPassword(flags, password, salt), random, new RekeyFunction(flags, password, salt, (byte)16));
         }
      }
   }
}
