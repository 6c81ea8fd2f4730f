/*
 * Checks that AdRequestState.handleEvent hands an AdFailure's message to the listener, and that a
 * RemoteException thrown by the listener does not escape handleEvent.
 */
package ads.adapter;

import static org.junit.Assert.assertEquals;

import android.os.RemoteException;

import adsapi.AdFailure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdRequestStateTest {
    @Test
    public void loadFailureReachesTheListenerAndARemoteErrorStaysInside() {
        List<Object> reported = new ArrayList<>();
        new AdRequestState(reported::add, null).handleEvent(new AdFailure("No fill."));
        assertEquals(Collections.singletonList("No fill."), reported);

        // The test passes only if this call returns normally; the second constructor argument is
        // null in both cases.
        new AdRequestState(details -> {
            throw new RemoteException();
        }, null).handleEvent(new AdFailure("No fill."));
    }
}
