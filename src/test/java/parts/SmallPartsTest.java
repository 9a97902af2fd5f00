/*
 * Robolectric tests that each run one small piece of plug-in glue and check only the result it
 * leaves behind. The first test drives PluginCallTask with three different targets, and uses
 * ChannelDispatcher as a visitor over a view tree. The second builds barcode protocol messages
 * through the default instances registered in g1_2 and probes which numbers FormatType.VERIFIER
 * accepts. The third feeds fixed camera characteristics into CameraCapabilities and asks
 * VideoStabilizationFeature which modes it supports. The tests share no state: each one builds its
 * own messenger, views and characteristics.
 */
package parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.handlers.ChannelDispatcher;
import app.runner.PluginCallTask;

import barcode.proto.FormatInfo;
import barcode.proto.FormatType;
import barcode.proto.ImageSize;

import camera.feature.CameraFeature;
import camera.feature.VideoStabilizationFeature;

import capabilities.CameraCapabilities;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugins.webviewflutter.JavaScriptChannel;
import io.flutter.util.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import stabilization.StabilizationMode;

@RunWith(RobolectricTestRunner.class)
public class SmallPartsTest {
    @Test
    public void fontWebViewMessageAndViewTypeJobs() {
        // A one-slot array lets the lambda record the typeface, because a lambda may only capture
        // effectively final locals.
        Typeface[] loaded = new Typeface[1];
        // run executes synchronously on the test thread, so the slot is already filled when the
        // assertion reads it.
        new PluginCallTask((fonts.FontCallback) typeface -> loaded[0] = typeface, 8, Typeface.MONOSPACE).run();
        assertSame(Typeface.MONOSPACE, loaded[0]);

        BinaryMessenger messenger = new BinaryMessenger();
        List<Object> dart = new ArrayList<>();
        // The handler registered on Toaster plays Dart's part: the in-process messenger calls it
        // at once with the decoded message, so dart holds that message as soon as run returns.
        new BasicMessageChannel(messenger, "Toaster", new StandardMessageCodec()).setMessageHandler((message, reply) -> dart.add(message));
        // The JavaScript channel sits on the same messenger under the same name, so its send
        // reaches the handler above, and "hello" survives the StandardMessageCodec round trip
        // unchanged.
        new PluginCallTask(new JavaScriptChannel(messenger, "Toaster"), 9, "hello").run();
        assertEquals(Arrays.asList("hello"), dart);

        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        LinearLayout row = new LinearLayout(RuntimeEnvironment.getApplication());
        root.addView(row);
        // The expected results show that this dispatcher answers true only for a Button.
        ChannelDispatcher isButton = new ChannelDispatcher(0, new Class[]{Button.class});
        // The walk visits root and then the empty row, the visitor rejects both, and so the result
        // is false.
        assertFalse(ViewUtils.traverseHierarchy(root, isButton));
        row.addView(new Button(RuntimeEnvironment.getApplication()));
        // The walk now goes root, then row, then button, and finds a match two levels down, which
        // shows the search recurses into child groups.
        assertTrue(ViewUtils.traverseHierarchy(root, isButton));
        // A bare TextView is rejected because Button extends TextView, not the reverse.
        assertFalse(isButton.run(new TextView(RuntimeEnvironment.getApplication())));
    }

    @Test
    public void barcodeMessagesRegisterDefaultsAndBuildNewInstances() throws ClassNotFoundException {
        // The builder's instance is a fresh message made from the registered default, so the
        // setters below must not touch the shared default; assertNotSame checks that they are
        // separate objects.
        ImageSize size = (ImageSize) ImageSize.newBuilder().instance;
        assertNotSame(g1_2.defaultInstances.get(ImageSize.class), size);
        // The setters are static and take the message, writing straight into this mutable
        // instance.
        ImageSize.setWidth(size, 640);
        ImageSize.setHeight(size, 480);
        assertEquals(Arrays.asList(640, 480), Arrays.asList(size.getWidth(), size.getHeight()));
        // A default FormatInfo already reports format 1, so its default is not the zero value.
        assertEquals(1, FormatInfo.getDefaultInstance().getFormat());
        for (String name : Arrays.asList("BarcodeList", "BarcodeResult", "StringPair", "ValuePair", "FormatInfo")) {
            // Class.forName initializes the class, so a registration made by its static
            // initializer has already run; without it the lookup below returns null and the test
            // fails with NullPointerException.
            Class<?> message = Class.forName("barcode.proto." + name);
            assertSame(message, g1_2.defaultInstances.get(message).m(6, null).getClass());
        }
        List<Integer> accepted = new ArrayList<>();
        // Probing -1 through 5 shows that VERIFIER accepts exactly 0 to 4 and rejects both
        // neighbours, -1 and 5.
        for (int number = -1; number <= 5; number++) {
            if (FormatType.VERIFIER.test(number)) {
                accepted.add(number);
            }
        }
        assertEquals(Arrays.asList(0, 1, 2, 3, 4), accepted);
    }

    @Test
    public void videoStabilizationAnswersFromTheCameraCapabilities() {
        // Only the available video stabilization modes are set on these characteristics; every
        // other key stays unset.
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES,
                new int[]{CameraMetadata.CONTROL_VIDEO_STABILIZATION_MODE_OFF, CameraMetadata.CONTROL_VIDEO_STABILIZATION_MODE_ON});
        CameraCapabilities capabilities = new CameraCapabilities(characteristics);
        List<Boolean> supported = new ArrayList<>();
        // The expected order is ON true and OFF true, since both modes are listed; PREVIEW false,
        // since no preview mode is listed; UNSPECIFIED true, although no listed mode matches it.
        for (StabilizationMode mode : Arrays.asList(StabilizationMode.ON, StabilizationMode.PREVIEW, StabilizationMode.OFF, StabilizationMode.UNSPECIFIED)) {
            // The first argument is null, so isSupported has to decide from the capabilities
            // alone.
            supported.add(new VideoStabilizationFeature(mode).isSupported(null, capabilities));
        }
        assertEquals(Arrays.asList(true, false, true, true), supported);
        assertEquals("VideoStabilizationFeature(mode=PREVIEW)", new VideoStabilizationFeature(StabilizationMode.PREVIEW).toString());
        // getEntries must list the same constants as values(), in the same order.
        assertEquals(Arrays.asList(CameraFeature.values()), CameraFeature.getEntries());
    }
}
