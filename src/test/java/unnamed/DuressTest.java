package unnamed;

import static org.junit.Assert.assertEquals;

import com.dranenor.stubs.AndroidKeyStoreStandIn;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A duress password is stored as a verifier and recognised; another password is not. */
@RunWith(RobolectricTestRunner.class)
public class DuressTest {

    @Test
    public void aDuressPasswordIsRecognisedAndAWrongOneIsNot() throws Exception {
        AndroidKeyStoreStandIn.install();
        RealBackend backend = new RealBackend(RuntimeEnvironment.getApplication());
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> new DuressKeyDeriver(backend, "red fox", null, (byte) 1).invoke(scope, cont));
        assertEquals(Boolean.TRUE, backend.duressEnabled.getValue());
        assertEquals(Boolean.TRUE, BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> new DuressKeyDeriver(backend, "red fox", null, (byte) 2).invoke(scope, cont)));
        assertEquals(Boolean.FALSE, BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> new DuressKeyDeriver(backend, "blue fox", null, (byte) 2).invoke(scope, cont)));
    }
}
