/*
 * Robolectric tests of the scanner's paths to Dart. They cover how a start result or a failure is
 * answered, how event streams drop events while nobody listens, how analyze results and failures
 * reach Dart, and how preview surfaces, zoom and rotation updates reach the camera objects. The
 * inner Dart class acts as both a method-call result and an event sink, and it appends everything
 * it receives to the answers list, so each test reads what Dart would see in arrival order. Each
 * test runs on a fresh instance, so answers starts empty, but the indexes into it depend on the
 * exact order of the calls within a test.
 */
package scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;

import app.handlers.ChannelDispatcher;
import app.runner.PluginCallTask;

import io.flutter.embedding.engine.systemchannels.PlatformChannel.DeviceOrientation;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.view.TextureRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import scanresult.StartResult;

@RunWith(RobolectricTestRunner.class)
public class MobileScannerTest {
    /**
     * Holds every success value and every error in the order they arrive; an error is stored as a
     * two-element list of code and message, and its details are dropped.
     */
    private final List<Object> answers = new ArrayList<>();

    /** Dart's side of a method call or of an event stream. */
    private final class Dart implements MethodChannel.Result, EventChannel.EventSink {
        @Override
        public void success(Object value) {
            answers.add(value);
        }

        @Override
        public void error(String code, String message, Object details) {
            answers.add(Arrays.asList(code, message));
        }
    }

    @Test
    public void startAnswersWithItsMapOrTheFailureCode() {
        // The last constructor argument is null, and the expected map carries cameraDirection as
        // null.
        new PluginCallTask(new Dart(), 18, new StartResult(4L, 640.0, 480.0, "PORTRAIT_UP", true, 90, 0, 2, null)).run();
        Map<?, ?> started = (Map<?, ?>) answers.get(0);
        // Comparing keySet as a list pins the key order, so the start map has to keep insertion
        // order.
        assertEquals(Arrays.asList("textureId", "size", "naturalDeviceOrientation", "handlesCropAndRotation", "sensorOrientation",
                "currentTorchState", "numberOfCameras", "cameraDirection"), new ArrayList<>(started.keySet()));
        // The height passed in, 480.0, comes back as the height inside the nested size map.
        assertEquals(480.0, ((Map<?, ?>) started.get("size")).get("height"));
        assertNull(started.get("cameraDirection"));

        // Each known failure maps to its own error code, and any other exception, here
        // IllegalStateException, falls through to the generic code.
        for (Exception failure : new Exception[]{new AlreadyStartedException(), new CameraException(), new NoCameraException(),
                new IllegalStateException()}) {
            // The argument order differs from the start call: the failure comes first and the Dart
            // result last.
            new PluginCallTask(failure, 20, new Dart()).run();
        }
        List<Object> codes = new ArrayList<>();
        // Indexes 1 to 4 hold the four error answers, because the start map sits at index 0.
        answers.subList(1, 5).forEach(error -> codes.add(((List<?>) error).get(0)));
        assertEquals(Arrays.asList("MOBILE_SCANNER_ALREADY_STARTED_ERROR", "MOBILE_SCANNER_CAMERA_ERROR",
                "MOBILE_SCANNER_NO_CAMERA_ERROR", "MOBILE_SCANNER_GENERIC_ERROR"), codes);
    }

    @Test
    public void streamsSendOnlyWhileDartListens() {
        BarcodeStreamHandler barcodes = new BarcodeStreamHandler();
        OrientationStreamHandler orientations = new OrientationStreamHandler();
        // Sent before onListen, so nobody listens and the event is dropped rather than queued; it
        // never appears in answers.
        new PluginCallTask(barcodes, 15, "dropped").run();
        // Both handlers feed the same answers list, so barcode and orientation answers interleave
        // in call order.
        barcodes.onListen(null, new Dart());
        orientations.onListen(null, new Dart());
        new PluginCallTask(barcodes, 15, "event").run();
        // An error event reaches Dart as MOBILE_SCANNER_BARCODE_ERROR, with the given text as its
        // message.
        new PluginCallTask(barcodes, 16, "blurred").run();
        // The four orientations produce the answers at indexes 2 to 5; the test checks only that
        // they are distinct, not what form they take.
        for (DeviceOrientation orientation : DeviceOrientation.values()) {
            new PluginCallTask(orientations, 17, orientation).run();
        }
        // After onCancel the send below is dropped as well, and the total of six proves it: two
        // barcode answers plus four orientations.
        barcodes.onCancel(null);
        new PluginCallTask(barcodes, 15, "dropped").run();
        assertEquals(Arrays.asList("event", Arrays.asList("MOBILE_SCANNER_BARCODE_ERROR", "blurred")), answers.subList(0, 2));
        assertEquals(4, new HashSet<>(answers.subList(2, 6)).size());
        assertEquals(6, answers.size());
    }

    @Test
    public void analyzedBarcodesAnswerTheAnalyzeCallOnceAndLiveOnesGoToTheStream() {
        ScannerHandler handler = new ScannerHandler();
        BarcodeStreamHandler stream = new BarcodeStreamHandler();
        stream.onListen(null, new Dart());
        // The analyze callbacks below answer Dart through whatever result is pending here.
        handler.pendingAnalyzeResult = new Dart();
        List<String> found = Arrays.asList("A1", "B2");
        new ChannelDispatcher(18, new j5.AnalyzeSuccessCallback(handler)).onSuccess(found);
        // The same list is delivered a second time, but only one analyze answer appears, so a
        // pending result is answered at most once.
        new ChannelDispatcher(18, new j5.AnalyzeSuccessCallback(handler)).onSuccess(found);
        // A live scan goes to the listening stream, not to the analyze result.
        new ChannelDispatcher(0, new j5.ScanSuccessCallback(stream)).onSuccess(found);
        // The test idles the main looper before checking, so anything posted to the main thread
        // has been delivered by then.
        shadowOf(Looper.getMainLooper()).idle();
        // The analyze answer is a map whose values, in order, are the type "barcode" and a list
        // equal to found.
        assertEquals(Arrays.asList("barcode", found), new ArrayList<>(((Map<?, ?>) answers.get(0)).values()));
        // The stream forwards the list object itself, not a copy.
        assertSame(found, answers.get(1));
        assertEquals(2, answers.size());

        handler.pendingAnalyzeResult = new Dart();
        new ChannelDispatcher(0, new e6.AnalyzeFailureCallback(handler)).onFailure(new IllegalStateException("unreadable"));
        shadowOf(Looper.getMainLooper()).idle();
        // A new result is set before each failure so that each failure produces its own answer.
        handler.pendingAnalyzeResult = new Dart();
        // With no message, the answer falls back to the exception's toString, which for a bare
        // IllegalStateException is just its class name.
        new ChannelDispatcher(0, new e6.AnalyzeFailureCallback(handler)).onFailure(new IllegalStateException());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("MOBILE_SCANNER_BARCODE_ERROR", "unreadable"), answers.get(2));
        assertEquals(Arrays.asList("MOBILE_SCANNER_BARCODE_ERROR", "java.lang.IllegalStateException"), answers.get(3));

        boolean[] closed = {false};
        // onComplete on this dispatcher has to end in a call to close on the wrapped
        // BarcodeScanner, and the flag records that call.
        new ChannelDispatcher(0, (com.google.mlkit.vision.barcode.BarcodeScanner) () -> closed[0] = true).onComplete(new v4.Task());
        assertTrue(closed[0]);
    }

    @Test
    public void previewGetsASurfaceOfTheRequestedSizeAndZoomReachesTheCamera() {
        // The producer logs each call, so the test checks both which calls happen and their order:
        // the callback is set first, then the size, then the surface is taken.
        List<String> calls = new ArrayList<>();
        Surface surface = new Surface(new SurfaceTexture(false));
        TextureRegistry.SurfaceProducer producer = new TextureRegistry.SurfaceProducer() {
            @Override
            public void setCallback(Callback callback) {
                calls.add("callback");
            }

            @Override
            public void setSize(int width, int height) {
                calls.add(width + "x" + height);
            }

            @Override
            public Surface getSurface() {
                calls.add("surface");
                return surface;
            }
        };
        j5.Scanner scanner = new j5.Scanner();
        d0.SurfaceRequest request = new d0.SurfaceRequest(new Size(1280, 720));
        // The provider sizes the producer from the requested 1280 by 720 before asking for its
        // surface, then hands that same surface to the request.
        scanner.previewSurfaceProvider(producer).onSurfaceRequested(request);
        assertEquals(Arrays.asList("callback", "1280x720", "surface"), calls);
        assertSame(surface, request.surface);

        com.google.mlkit.vision.barcode.ZoomSuggestionOptions.ZoomCallback zoom = new j5.ZoomSuggestionTarget(scanner).zoomCallback();
        // With no camera bound yet, setZoom reports false.
        assertFalse(zoom.setZoom(2f));
        j0.ZoomingCameraControl control = new j0.ZoomingCameraControl();
        // The zoom callback was created before this camera was bound yet still reaches it, so it
        // reads scanner.camera when it is called, not when it is created.
        scanner.camera = new z0.BoundCamera(control);
        assertTrue(zoom.setZoom(2.5f));
        // The delta is zero, so 2.5 must pass through unchanged, neither clamped nor rounded.
        assertEquals(2.5f, control.zoomRatio, 0);

        // The 90 given to this update must land in scanner.rotationDegrees.
        new ChannelDispatcher(0, scanner).onTransformationInfoUpdate(new d0.TransformationInfo(90));
        assertEquals(90, scanner.rotationDegrees);
    }
}
