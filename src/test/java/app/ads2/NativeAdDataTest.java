/*
 * Builds a NativeAdData from a stub asset source and checks which fields are copied, which stay
 * null, and what is shared by reference.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.google.android.gms.dynamic.IObjectWrapper;

@RunWith(RobolectricTestRunner.class)
public class NativeAdDataTest {
    @Test
    public void copiesAssetsAndLeavesFailedOrMissingOnesNull() {
        Object controller = new Object();
        // Two accessors throw RemoteException, one returns -1.0 and one returns a null wrapper.
        // The assertions expect exactly body, price, starRating and logo to be null while the
        // other fields are still filled, so each failure affects only its own field rather than
        // the whole construction.
        q7.it.Assets assets = new q7.it.Assets() {
            public String r() { return "Headline"; }
            public String m() throws RemoteException { throw new RemoteException(); }
            public String l() { return "Install"; }
            public String j() { return "Store"; }
            public double c() { return -1.0; }
            public String v() { return "Advertiser"; }
            public String p() throws RemoteException { throw new RemoteException(); }
            public IObjectWrapper n() { return null; }
            public Object e() { return controller; }
        };
        List images = Collections.singletonList("image");
        j6.p video = new j6.p();

        NativeAdData data = new NativeAdData(new q7.it(assets, images, null, video));

        assertEquals("Headline", data.headline);
        assertNull(data.body);
        assertNull(data.price);
        assertNull(data.starRating);
        assertNull(data.logo);
        assertEquals("Install", data.callToAction);
        assertEquals("Store", data.store);
        assertEquals("Advertiser", data.advertiser);
        // assertSame shows the image list is kept as the same object, not copied.
        assertSame(images, data.images);
        // Constructing NativeAdData also stores the asset source's controller into the video
        // object passed in.
        assertSame(controller, video.controller);
        assertSame(video, data.videoController);
        assertTrue(data.overrideClickHandling && data.overrideImpressionRecording);
    }
}
