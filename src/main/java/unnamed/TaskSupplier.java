/*
 * Lazily builds one of ten values, chosen by kind, from a payload cast to the type that kind
 * expects; a mismatched payload fails with ClassCastException. Several kinds act for their side
 * effects: kind 3 tears down a session and returns TRUE, kind 6 flips a toggle and kind 8 writes
 * Unit to a state, both returning Unit.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.inputmethod.BaseInputConnection;

import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;

import java.util.concurrent.Executor;

public final class TaskSupplier implements LazyProvider {
   public final byte kind;
   public final Object payload;

   public TaskSupplier(Object payload, byte kind) {
      this.kind = kind;
      this.payload = payload;
   }

   /**
    * Always kind 4; config is not stored, only the registry.
    */
   public TaskSupplier(ThreadsConfig config, ThreadRegistry registry) {
      this.kind = 4;
      this.payload = registry;
   }

   @Override
   public final Object create() {
      byte kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      StreamConfigurationMap map = null;
      Object payload = this.payload;
      switch (kind) {
         case 0: {
            BaseMeasurer measurer = (MeasurerImpl)payload;
            // Returns the factory-built measurer only when enabled, otherwise
            // MeasurerDefaults.NONE.
            return measurer.enabled ? MeasurerFactory.create(measurer) : MeasurerDefaults.NONE;
         }
         case 1: {
            InputHolder holder = (InputHolder)payload;
            return new BaseInputConnection(holder.view, false);
         }
         case 2: {
            long now = ((ClockSource)payload).now();
            return new TimeValue(now);
         }
         case 3: {
            SessionHolder session = (SessionHolder)payload;
            // The session field is cleared before pending work is cancelled, the session cleaned
            // and the notifier checked.
            session.jsMediaSession = null;
            SignalCipherUtils.cancelPending(session);
            SessionCleaner.clean(session);
            WakeNotifier.showIfNeeded(session);
            return Boolean.TRUE;
         }
         case 4: {
            ThreadRegistry registry = (ThreadRegistry)payload;
            // thread.start must come before getLooper, which returns null for a thread that has
            // not started; HandlerThread receives the priority -3.
            HandlerThread thread = new HandlerThread("CXCP-Camera-H", -3);
            thread.start();
            ThreadCleanup cleanup = new ThreadCleanup(thread, (byte)1);
            // The thread is registered with the registry together with a ThreadCleanup that holds
            // it.
            registry.register(ThreadType.THREAD, cleanup);
            return new Handler(thread.getLooper());
         }
         case 5:
            return (Executor)((TopicTask)payload).get();
         case 6: {
            ToggleHolder toggle = (ToggleHolder)payload;
            // Passes the opposite of the current enabled value, for example false when enabled is
            // true.
            toggle.onToggle.invoke(!toggle.enabled);
            return unit;
         }
         case 7:
            return ((QuirkRegistry)((QuirkHolder)payload).provider)
               .get()
               .find(UltraWideFlashCaptureUnderexposureQuirk.class);
         case 8:
            ((UnitStateHolder)payload).state.setValue(unit);
            return unit;
         default: {
            // Reads SCALER_STREAM_CONFIGURATION_MAP from the camera characteristics; a null value
            // is reported through Checks.illegalState.
            CameraInfoWrapper info = ((CharacteristicsSource)payload).info;
            CameraCharacteristics.Key<StreamConfigurationMap> key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
            Object value = ((CameraCharacteristicsWrapper)info).get(key);
            if (value != null) {
               map = (StreamConfigurationMap)value;
            } else {
               Checks.illegalState("Required value was null.");
            }

            return map;
         }
      }
   }
}
