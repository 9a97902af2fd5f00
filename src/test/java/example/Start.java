/*
 * Boots an activity under Robolectric, attaches the geocoding proxy registrar to a messenger, and
 * then plays Dart's part. It installs reply handlers for the listener calls and sends a
 * constructor call that creates listener 1. It then calls that listener from Android and prints
 * each message as it reaches the Dart side. The main looper must be idled before anything is
 * printed, because the listener's calls to Dart are delivered there.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Address;
import android.os.Looper;

import androidx.fragment.app.p0_2;

import geocoding.GeocodeCallback;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

import pigeon.ProxyRegistrar;

/**
 * The start: Android (Robolectric) and the Flutter engine (the stand-in) do their part, and what
 * comes back is printed. Not a test: run it with mvn -B -q test -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Every channel name starts with this prefix, followed by the API name and the call.
     */
    private static final String PREFIX = "dev.flutter.pigeon.geocoding_android.";

    @Test
    public void run() {
        ShadowApplication.setEnableOnBackInvokedCallback(true);
        // setup takes the activity through create, start and resume, so onBackPressed later acts
        // on a resumed activity.
        p0_2 activity = Robolectric.buildActivity(p0_2.class, new Intent()).setup().get();
        System.out.println("activity started: " + activity.getClass().getName());

        BinaryMessenger messenger = new BinaryMessenger();
        ProxyRegistrar registrar = new ProxyRegistrar(messenger);
        registrar.setUp();
        // Each handler answers with a list holding one null, which is the success reply shape the
        // bridge tests expect.
        for (String call : new String[]{"onGeocode", "onError"}) {
            new BasicMessageChannel(messenger, PREFIX + "GeocodeListener." + call, new StandardMessageCodec()).setMessageHandler((message, reply) -> {
                System.out.println("Dart got GeocodeListener." + call + ": " + message);
                reply.reply(Collections.singletonList(null));
            });
        }
        // The constructor message carries only the identifier; the registrar stores the new
        // listener in its instance manager under 1.
        new BasicMessageChannel(messenger, PREFIX + "GeocodeListener.pigeon_defaultConstructor", new StandardMessageCodec())
                .send(List.of(1L), reply -> System.out.println("Dart made GeocodeListener 1, reply: " + reply));

        GeocodeCallback listener = (GeocodeCallback) registrar.instanceManager.instances.get(1L);
        Address address = new Address(Locale.GERMANY);
        // The address gets identifier 2 in advance, so the manager already holds it when onGeocode
        // passes it on.
        registrar.instanceManager.addDartCreatedInstance(address, 2L);
        listener.onGeocode(List.of(address));
        listener.onError("Service not available");
        // Idling runs the queued main-thread sends, so both Dart prints appear before the back
        // press.
        shadowOf(Looper.getMainLooper()).idle();

        activity.onBackPressed();
        System.out.println("back pressed, activity finishing: " + activity.isFinishing());
    }
}
