/*
 * Adapts one class to many one-argument callbacks: the byte $kind picked at construction selects
 * which branch of invoke runs, and that choice is fixed for the instance's lifetime. Kinds 0, 2
 * and 4 act only by side effect and return the Unit instance. Kind 1 expands a Range into one or
 * two ranges. Kind 3 draws a series of repeated strokes into a ParticleScope. Kinds 5 to 27 cast
 * the argument and forward it to static methods of UnauthBackupsService, and the remaining kinds
 * forward it to UnauthCallQualityService.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.signal.libsignal.internal.CopyBackupMediaNextChunk;
import org.signal.libsignal.internal.DeleteBackupMediaNextChunk;
import org.signal.libsignal.net.BackupCdnCredentials;
import org.signal.libsignal.net.DeleteBackupMediaItem;
import org.signal.libsignal.net.ListBackupMediaResponse;
import org.signal.libsignal.net.MediaBackupInfo;
import org.signal.libsignal.net.MessageBackupInfo;
import org.signal.libsignal.net.UnauthBackupsService;
import org.signal.libsignal.net.UnauthCallQualityService;

public final class BackupServiceDispatcher implements Function1 {
    /**
     * Selects the invoke branch; any value outside 0 to 28, negative bytes included, falls to the
     * default branch.
     */
    public final byte $kind;

    public BackupServiceDispatcher(byte b) {
        this.$kind = b;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        byte b = this.$kind;
        // Returned by every branch that has nothing else to produce.
        UnitValue Unit = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                return Unit;
            case 1:
                Range item = (Range) obj;
                Object obj2 = item.item;
                if (obj2 instanceof NodeProvider) {
                    FourPartKey k = ((NodeProvider) obj2).key();
                    // A key counts only when at least one of its four parts is set; a NodeProvider
                    // with a null or all-null key keeps its range unchanged.
                    if (k != null && (k.first != null || k.second != null || k.third != null || k.fourth != null)) {
                        Object obj3 = item.item;
                        obj3.getClass();
                        FourPartKey k2 = ((NodeProvider) obj3).key();
                        Transition transition = k2 != null ? k2.first : null;
                        if (transition == null) {
                            // When the key has no first part, a Transition from the all-default
                            // constructor arguments is used instead, so the second range is still
                            // emitted.
                            transition = new Transition(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
                        }
                        // The original range comes first, then a copy over the same start and end
                        // that carries the transition.
                        return ListUtils.listOf(new Range[]{item, new Range(item.start, item.end, transition)});
                    }
                }
                return ListUtils.listOf(new Range[]{item});
            // Marks the receiver by setting MARKER to the Unit value.
            case 2:
                ((PropertyReceiver) obj).set(PropertyKeys.MARKER, Unit);
                return Unit;
            case 3:
                ParticleScope particleScope = (ParticleScope) obj;
                particleScope.getClass();
                // The packed emitter value holds two floats: the low 32 bits bound the loop and
                // the high 32 bits become one side of every stroke's size.
                Emitter emitter = particleScope.emitter;
                particleScope.begin();
                float x = particleScope.dp(3.0f);
                float r = particleScope.dp(1.0f);
                float f = 0.0f;
                // Steps f by 3 dp from 0 while it stays below the low-half float; with a bound of
                // 10 and 3 dp equal to 3, f takes 0, 3, 6 and 9, giving four emits.
                while (f < Float.intBitsToFloat((int) (emitter.packed() & 4294967295L))) {
                    long withAlpha = ColorMath.withAlpha(0.16f, ColorMath.base);
                    // Packs 0 into the high half and f into the low half, so successive strokes
                    // start at growing offsets along the low-half axis.
                    long start = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(f) & 4294967295L;
                    long intBitsToFloat2 = Float.floatToRawIntBits(Float.intBitsToFloat((int) (emitter.packed() >> 32)));
                    // The size packs the high-half extent with a thickness of 1 dp in the low
                    // half; the colour is base at alpha 0.16.
                    Emitter.emit(particleScope, withAlpha, start, Float.floatToRawIntBits(r) & 4294967295L | intBitsToFloat2 << 32, 0.0f, 120);
                    f += x;
                }
                return Unit;
            // Only checks that the argument is non-null, since getClass throws on null, and
            // returns Unit.
            case 4:
                ((Holder) obj).getClass();
                return Unit;
            case 5:
                // These cases only cast and forward; an argument of the wrong type makes the cast
                // throw ClassCastException before the service is reached.
                return UnauthBackupsService.n((Throwable) obj);
            case 6:
                return UnauthBackupsService.p(obj);
            case 7:
                return UnauthBackupsService.a((Throwable) obj);
            case 8:
                return UnauthBackupsService.d((MessageBackupInfo) obj);
            case 9:
                return UnauthBackupsService.x((Throwable) obj);
            case 10:
                return UnauthBackupsService.t((DeleteBackupMediaNextChunk) obj);
            case 11:
                return UnauthBackupsService.c((Void) obj);
            case 12:
                return UnauthBackupsService.o((CopyBackupMediaNextChunk) obj);
            case 13:
                return UnauthBackupsService.u((BackupCdnCredentials) obj);
            case 14:
                return UnauthBackupsService.h((Throwable) obj);
            case 15:
                return UnauthBackupsService.j((DeleteBackupMediaItem) obj);
            case 16:
                return UnauthBackupsService.z(obj);
            case 17:
                return UnauthBackupsService.D((Throwable) obj);
            case 18:
                return UnauthBackupsService.w((Pair) obj);
            case 19:
                return UnauthBackupsService.b((Throwable) obj);
            case 20:
                return UnauthBackupsService.k((Throwable) obj);
            case 21:
                return UnauthBackupsService.l((Void) obj);
            case 22:
                return UnauthBackupsService.f((Throwable) obj);
            case 23:
                return UnauthBackupsService.A((ListBackupMediaResponse) obj);
            case 24:
                return UnauthBackupsService.v((Throwable) obj);
            case 25:
                return UnauthBackupsService.i((Void) obj);
            case 26:
                return UnauthBackupsService.s((Throwable) obj);
            case 27:
                return UnauthBackupsService.g((MediaBackupInfo) obj);
            case 28:
                return UnauthCallQualityService.a((Void) obj);
            // Kind 29 and every other unlisted value land here, so a mis-set kind also expects a
            // Throwable.
            default:
                return UnauthCallQualityService.b((Throwable) obj);
        }
    }
}
