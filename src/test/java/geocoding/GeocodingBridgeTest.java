/*
 * Tests the geocoding Pigeon bridge by acting as Dart on the same messenger the registrar is set
 * up on before each test. dart() sends a message and returns the reply captured during send, and
 * dartListens() records what Android sends on a channel and answers with a fixed reply. Successful
 * replies are a list holding one null. Errors are a three-item list: class name, text, and cause
 * with stack trace. Replies from Dart to Android calls are turned into results whose value is
 * either UnitValue or a PigeonError.
 */
package geocoding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.handlers.ChannelDispatcher;

import basics.UnitValue;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import pigeon.PigeonError;
import pigeon.ProxyRegistrar;

@RunWith(RobolectricTestRunner.class)
public class GeocodingBridgeTest {
    private static final String PREFIX = "dev.flutter.pigeon.geocoding_android.";
    private final BinaryMessenger messenger = new BinaryMessenger();
    private final ProxyRegistrar registrar = new ProxyRegistrar(messenger);

    @Before
    public void attach() {
        registrar.setUp();
    }

    /** Sends as Dart would and returns the reply. */
    private Object dart(String channel, Object message) {
        // The reply is only captured if the handler answers before send returns; otherwise this
        // returns null.
        Object[] reply = new Object[1];
        new BasicMessageChannel(messenger, PREFIX + channel, new StandardMessageCodec()).send(message, r -> reply[0] = r);
        return reply[0];
    }

    /** Records what Android sends to Dart on a channel, answering with the given reply. */
    private List<Object> dartListens(String channel, Object answer) {
        List<Object> received = new ArrayList<>();
        new BasicMessageChannel(messenger, PREFIX + channel, new StandardMessageCodec()).setMessageHandler((message, reply) -> {
            received.add(message);
            reply.reply(answer);
        });
        return received;
    }

    @Test
    public void dartCreatesGeocodeListenerUnderItsIdentifier() {
        assertEquals(Collections.singletonList(null), dart("GeocodeListener.pigeon_defaultConstructor", List.of(7L)));
        GeocodeCallback listener = (GeocodeCallback) registrar.instanceManager.instances.get(7L);
        assertSame(registrar, listener.api.registrar);
    }

    @Test
    public void dartCreatesGeographicBoundsFromFourDoubles() {
        // After the identifier come four doubles, mapped in order to lower-left latitude,
        // lower-left longitude, upper-right latitude and upper-right longitude.
        assertEquals(Collections.singletonList(null), dart("GeographicBounds.pigeon_defaultConstructor", List.of(3L, 1.0, 2.0, 3.0, 4.0)));
        b3.GeographicBounds bounds = (b3.GeographicBounds) registrar.instanceManager.instances.get(3L);
        assertEquals(List.of(1.0, 2.0, 3.0, 4.0), List.of(bounds.lowerLeftLatitude, bounds.lowerLeftLongitude,
                bounds.upperRightLatitude, bounds.upperRightLongitude));
    }

    @Test
    public void failureInsideAHandlerRepliesWithClassNameTextAndStackTrace() {
        // Identifier 7 is taken first, so the bounds constructor that reuses it fails, and the
        // handler turns that exception into the error reply instead of throwing.
        dart("GeocodeListener.pigeon_defaultConstructor", List.of(7L));
        List<?> reply = (List<?>) dart("GeographicBounds.pigeon_defaultConstructor", List.of(7L, 1.0, 2.0, 3.0, 4.0));
        assertEquals("IllegalArgumentException", reply.get(0));
        assertEquals("java.lang.IllegalArgumentException: Identifier has already been added: 7", reply.get(1));
        assertTrue(((String) reply.get(2)).startsWith("Cause: null, Stacktrace: java.lang.IllegalArgumentException"));
    }

    @Test
    public void repliesToAndroidCallsTellSuccessFromErrorAndChannelError() {
        List<Object> results = new ArrayList<>();
        // For each selector, three replies are given: an empty list becomes success with
        // UnitValue, a three-item list becomes a PigeonError with code, message and details, and
        // null becomes a channel-error. The results are stored in that order, so for example
        // selector 5, the third pass, fills indexes 6 to 8, which are checked against the Geocoder
        // channel.
        for (int kind : new int[]{2, 3, 5, 6, 7}) {
            ChannelDispatcher reply = new ChannelDispatcher(kind, (b3.j_2) results::add);
            reply.reply(Collections.emptyList());
            reply.reply(Arrays.asList("code", "message", "details"));
            reply.reply(null);
        }
        String[] channels = {"Address", "Build", "Geocoder", "GeographicBounds", "Locale"};
        for (int i = 0; i < channels.length; i++) {
            assertSame(UnitValue.INSTANCE, ((q5.h) results.get(3 * i)).value);
            PigeonError error = (PigeonError) ((q5.g_2) ((q5.h) results.get(3 * i + 1)).value).exception;
            assertEquals(List.of("code", "message", "details"), List.of(error.code, error.message, error.details));
            PigeonError channelError = (PigeonError) ((q5.g_2) ((q5.h) results.get(3 * i + 2)).value).exception;
            assertEquals("channel-error", channelError.code);
            assertTrue(channelError.message.contains(PREFIX + channels[i] + ".pigeon_newInstance"));
        }
        // Selector 1 with a removed reference logs one line, under the registrar's tag, ending
        // with identifier 9.
        new ChannelDispatcher(1, new b3.RemovedReference(9)).reply(null);
        assertTrue(ShadowLog.getLogsForTag("PigeonProxyApiRegistrar").get(0).msg.endsWith("identifier: 9"));
    }

    @Test
    public void geocoderAnswersReachDartFromTheMainThread() {
        dart("GeocodeListener.pigeon_defaultConstructor", List.of(7L));
        GeocodeCallback listener = (GeocodeCallback) registrar.instanceManager.instances.get(7L);
        List<Object> geocoded = dartListens("GeocodeListener.onGeocode", Collections.singletonList(null));
        // Dart answers onError with an error reply, so the Android side logs a throwable with
        // message "failed" under the GeocodeListener tag.
        List<Object> errors = dartListens("GeocodeListener.onError", Arrays.asList("code", "failed", null));
        listener.onGeocode(Collections.emptyList());
        listener.onError("no network");
        // The listener posts its calls to the main thread, so nothing reaches Dart until the
        // looper is idled.
        assertTrue(geocoded.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // Each message is the listener's identifier followed by the call's argument.
        assertEquals(List.of(List.of(7L, List.of())), geocoded);
        assertEquals(List.of(List.of(7L, "no network")), errors);
        assertEquals("failed", ShadowLog.getLogsForTag("GeocodeListener").get(0).throwable.getMessage());

        // With ignoreCallsToDart set, the call sends nothing, so errors stays at one entry.
        registrar.ignoreCallsToDart = true;
        listener.onError("ignored");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, errors.size());
    }
}
