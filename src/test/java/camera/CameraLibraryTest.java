/*
 * Robolectric tests drive the camera plugin's dispatch wrappers, ChannelDispatcher, PluginCallTask
 * and DispatchRunnable, which each pick a behaviour from an integer selector. They check the
 * effects on hand-built objects: image frames and readers, a frame ring buffer, observer
 * repositories, a full runtime shutdown, jobs and futures, registries, surfaces and executors.
 * Each test builds its own state. The only shared state is the static ManagedSurface.usedCount,
 * which the surface test sets before it relies on it. Futures are taken from
 * o4.FutureAdapter.getFuture and then awaited or checked with isDone.
 */
package camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.OrientationEventListener;
import android.view.Surface;

import app.handlers.ChannelDispatcher;
import app.handlers.ZslControl;
import app.handlers.x_2;
import app.runner.DispatchRunnable;
import app.runner.PluginCallTask;

import basics.LazyValue;

import controls.DeviceManager;

import coroutines.WorkHandle;

import d0.ImageFrame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import outputs.OutputConfig;
import outputs.OutputManager;

import pipe.CameraBackend;
import pipe.CaptureUseCase;

import presence.CameraPipeline;
import presence.PresenceSource;
import presence.StateTracker;

import registry.CameraRegistry;

import session.MarkedExecutor;

import surface.BoundObserver;
import surface.ManagedSurface;
import surface.ObserverBinding;
import surface.ObserverCollection;
import surface.ObserverOwner;
import surface.RegistryHolder;
import surface.RequestJob;

@RunWith(RobolectricTestRunner.class)
public class CameraLibraryTest {
    /**
     * Builds a frame whose capture result has the given focus and exposure states and a white
     * balance that is always CONVERGED, so only the first two vary between test frames.
     */
    private static ImageFrame frame(j0.AfState focus, j0.AeState exposure) {
        return new ImageFrame(new p0.CaptureImageInfo(new j0.CaptureResult(focus, exposure, j0.AwbState.CONVERGED)));
    }

    @Test
    public void analysisCountsEachFrameBeforeTheAnalyzerSeesIt() {
        List<Integer> countsSeen = new ArrayList<>();
        d0.ImageAnalysis[] analysis = new d0.ImageAnalysis[1];
        // The one-element array lets the lambda reach the analysis object it is handed to. The
        // lambda records the value of Q at the moment it is called, and the test expects that
        // value to be 1 for the first frame.
        analysis[0] = new d0.ImageAnalysis(image -> countsSeen.add(analysis[0].Q));
        j0.ImageReader reader = new j0.ImageReader();
        ImageFrame image = new ImageFrame(new d0.ImageInfo());
        reader.frames.add(image);
        // One frame is queued, so exactly one analyzer call is expected, and the frame must be
        // closed once that call returns.
        new ChannelDispatcher(11, analysis[0]).onImageAvailable(reader);
        assertEquals(Arrays.asList(1), countsSeen);
        assertTrue(image.closed);
    }

    @Test
    public void ringBufferKeepsThreeFocusedFramesAndClosesTheRest() {
        a4.FrameRingBuffer ring = new a4.FrameRingBuffer(new x_2());
        ChannelDispatcher listener = new ChannelDispatcher(0, new ZslControl(ring));
        j0.ImageReader reader = new j0.ImageReader();
        ImageFrame plain = new ImageFrame(new d0.ImageInfo());
        ImageFrame scanning = frame(j0.AfState.SCANNING, j0.AeState.CONVERGED);
        ImageFrame searching = frame(j0.AfState.LOCKED_FOCUSED, j0.AeState.SEARCHING);
        List<ImageFrame> kept = new ArrayList<>();
        // Three frames the buffer is expected to reject: one with no capture result, one with
        // focus still SCANNING and one with exposure SEARCHING. Each of them must end up closed.
        for (ImageFrame image : Arrays.asList(plain, scanning, searching)) {
            reader.frames.add(image);
            listener.onImageAvailable(reader);
        }
        // Four accepted frames alternate between passive and locked focus. The buffer holds three,
        // so the fourth insert evicts kept[0] and closes it, and P then reads newest first:
        // kept[3], kept[2], kept[1].
        for (int i = 0; i < 4; i++) {
            kept.add(frame(i % 2 == 0 ? j0.AfState.PASSIVE_FOCUSED : j0.AfState.LOCKED_FOCUSED, j0.AeState.CONVERGED));
            reader.frames.add(kept.get(i));
            listener.onImageAvailable(reader);
        }
        assertTrue(plain.closed && scanning.closed && searching.closed && kept.get(0).closed);
        assertEquals(Arrays.asList(kept.get(3), kept.get(2), kept.get(1)), new ArrayList<>(ring.P));
        assertFalse(kept.get(1).closed);

        // With a null callback the buffer still stops at three entries, but the test expects the
        // evicted first frame to stay open.
        a4.FrameRingBuffer noCallback = new a4.FrameRingBuffer(null);
        ChannelDispatcher withoutCallback = new ChannelDispatcher(0, new ZslControl(noCallback));
        List<ImageFrame> open = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            open.add(frame(j0.AfState.LOCKED_FOCUSED, j0.AeState.CONVERGED));
            reader.frames.add(open.get(i));
            withoutCallback.onImageAvailable(reader);
        }
        assertEquals(3, noCallback.P.size());
        assertFalse(open.get(0).closed);

        // Once the reader is marked closed, the dispatcher call must return without throwing; the
        // test asserts nothing further.
        reader.closed = true;
        listener.onImageAvailable(reader);
    }

    @Test
    public void shutdownReleasesCamerasThenTearsTheRuntimeDown() throws Exception {
        // Builds every piece the runtime owns: a repository with two cameras, a delayed
        // main-thread retry, a rotation state that is already in use, a backend with one open
        // device, a tracker holding an open entry, a presence source that is mid-collection, a
        // thread pool and a running handler thread.
        ObserverCollection repository = new ObserverCollection();
        ObserverBinding back = new ObserverBinding(new ObserverOwner());
        ObserverBinding front = new ObserverBinding(new ObserverOwner());
        repository.cameras.put("0", back);
        repository.cameras.put("1", front);
        Handler mainThread = new Handler(Looper.getMainLooper());
        boolean[] retried = {false};
        // A retry is posted 100 ms ahead. Shutdown must remove it, which the test proves by idling
        // the main looper 200 ms and finding the flag still false.
        mainThread.postDelayed(() -> retried[0] = true, 100);
        d0.RotationState rotation = new d0.RotationState(new OrientationEventListener(RuntimeEnvironment.getApplication()) {
            @Override
            public void onOrientationChanged(int orientation) {
            }
        });
        rotation.rotationListeners.put("listener", "executor");
        rotation.lastRotation = 90;
        LazyValue rotationState = new LazyValue(() -> rotation);
        // Calling getValue forces the lazy rotation state and backend to be created, so shutdown
        // finds them initialized and must release them.
        rotationState.getValue();
        boolean[] deviceClosed = {false};
        DeviceManager devices = new DeviceManager();
        devices.devices.add(() -> deviceClosed[0] = true);
        LazyValue backend = new LazyValue(() -> new CameraBackend(() -> devices));
        backend.getValue();
        StateTracker tracker = new StateTracker();
        tracker.entries.add("OPEN");
        tracker.count = 1;
        PresenceSource presence = new PresenceSource();
        presence.collecting.set(true);
        CompletableFuture<Object> collection = new CompletableFuture<>();
        presence.collectionJob = new WorkHandle(collection);
        PooledExecutor executor = new PooledExecutor();
        HandlerThread thread = new HandlerThread("camera");
        thread.start();
        CameraRuntime runtime = new CameraRuntime(repository, new d0.InitializationScheduler(mainThread), rotationState, executor,
                new CameraPipeline(tracker, presence, backend), thread);

        // The shutdown future must finish with a null result within 5 s. Every assertion after it
        // checks one resource that shutdown cleared: the rotation reset to -1, the maps emptied,
        // the device closed, the collection cancelled and the pool shut down.
        y4.ListenableFuture shutdown = o4.FutureAdapter.getFuture(new ChannelDispatcher(9, runtime));
        assertNull(shutdown.get(5, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
        assertFalse(retried[0]);
        assertEquals(-1, rotation.lastRotation);
        assertTrue(rotation.rotationListeners.isEmpty());
        assertTrue(repository.cameras.isEmpty() && repository.observers.isEmpty());
        assertNull(repository.completer);
        assertNull(repository.pendingFuture);
        assertTrue(deviceClosed[0] && ((CameraBackend) backend.getValue()).shutdown);
        assertTrue(collection.isCancelled());
        assertNull(presence.collectionJob);
        assertTrue(tracker.entries.isEmpty() && !tracker.active);
        assertTrue(executor.threadPool.isShutdown());
        // The handler thread ends only after its looper quits, so the test waits up to 5 s instead
        // of checking liveness at once.
        thread.join(5000);
        assertFalse(thread.isAlive());
        // Even after shutdown, task 4 on the runtime completes a fresh future as soon as it runs.
        y4.ListenableFuture again = new y4.ListenableFuture();
        new PluginCallTask(runtime, 4, new futures.Completer(again)).run();
        assertTrue(again.isDone());
    }

    @Test
    public void lastReleasedCameraCompletesTheStoredDeinitFuture() throws Exception {
        ObserverCollection repository = new ObserverCollection();
        ObserverBinding camera = new ObserverBinding(new ObserverOwner());
        repository.observers.add(camera);
        // The deinit future is stored as pending. Releasing the only observer with task 13 must
        // complete that future and clear the field, and releasing the same camera a second time
        // throws NullPointerException.
        y4.ListenableFuture deinit = o4.FutureAdapter.getFuture(new ChannelDispatcher(16, repository));
        repository.pendingFuture = deinit;
        new PluginCallTask(repository, 13, camera).run();
        assertTrue(deinit.isDone());
        assertNull(repository.pendingFuture);
        assertThrows(NullPointerException.class, () -> new PluginCallTask(repository, 13, camera).run());
    }

    @Test
    public void jobEndCompletesItsFutureAndFunctionObjectsRun() throws Exception {
        // A job that ends with a null cause yields a null result. A job that ends with a throwable
        // fails its future with an ExecutionException whose cause carries the same message.
        q6.Job job = new q6.Job();
        y4.ListenableFuture done = o4.FutureAdapter.getFuture(new ChannelDispatcher(0, job));
        assertFalse(done.isDone());
        job.complete(null);
        assertNull(done.get());
        q6.Job failing = new q6.Job();
        y4.ListenableFuture failed = o4.FutureAdapter.getFuture(new ChannelDispatcher(0, failing));
        failing.complete(new IllegalStateException("camera lost"));
        assertEquals("camera lost", assertThrows(ExecutionException.class, failed::get).getCause().getMessage());

        // The completion lambda returns a future holding its input, and VoidFunction returns null
        // from apply_2.
        assertEquals("frame", new ChannelDispatcher(0, new a0.CompletionLambda(0, null)).apply("frame").get());
        assertNull(new ChannelDispatcher(0, new app.handlers.VoidFunction()).apply_2("frame"));
    }

    @Test
    public void taskBranchesHandOnToTheirListeners() throws Exception {
        // Each branch is expected to hand its second argument, or for listener-first tasks its
        // third, to the listener unchanged. The closing DispatchRunnable passes its index 5 rather
        // than the event, which gives the expected order in the list.
        List<Object> heard = new ArrayList<>();
        StateSnapshot state = new StateSnapshot();
        ValueSnapshot value = new ValueSnapshot();
        new PluginCallTask(state, 3, (surface.DataObserver) heard::add).run();
        new PluginCallTask(value, 6, (surface.DataObserver) heard::add).run();
        ResultValue result = new ResultValue();
        new PluginCallTask((ResultListener) heard::add, 7, result).run();
        CameraEvent event = new CameraEvent();
        new PluginCallTask((consumers.ValueConsumer) heard::add, 23, event).run();
        dispatch.Dispatcher dispatcher = Runnable::run;
        new PluginCallTask((coroutines.PendingCall) heard::add, 24, dispatcher).run();
        pipe.GraphState graphState = new pipe.GraphState();
        new PluginCallTask((pipe.GraphListener) heard::add, 26, graphState).run();
        new DispatchRunnable(5, 2, new ListenerWrapper((events.IndexedListener) (index, e) -> heard.add(index)), "event").run();
        assertEquals(Arrays.asList(state, value, result, event, dispatcher, graphState, 5), heard);

        int[] aborted = {0};
        CameraCaptureSession.CaptureCallback callback = new CameraCaptureSession.CaptureCallback() {
            @Override
            public void onCaptureSequenceAborted(CameraCaptureSession session, int sequenceId) {
                aborted[0] = sequenceId;
            }
        };
        // Task 25 reports the sequence to the wrapped callback as aborted, with sequence id -1.
        new PluginCallTask(new presence.CaptureCallbackWrapper(callback), 25, null).run();
        assertEquals(-1, aborted[0]);

        RequestJob job = new RequestJob();
        // The job records one submission made of the use case's name and the trailing 7.
        new DispatchRunnable(job, null, new CaptureUseCase("preview"), 7).run();
        assertEquals(Arrays.asList("preview", 7), Arrays.asList(job.submitted.get(0)));
    }

    @Test
    public void entriesSurfacesAndRegistriesAreClosedRemovedAndRecorded() throws InterruptedException {
        ImageFrame first = new ImageFrame(new d0.ImageInfo());
        ImageFrame second = new ImageFrame(new d0.ImageInfo());
        // Task 5 closes both frames, and a null second argument is tolerated: only the first frame
        // is closed.
        new PluginCallTask(first, 5, second).run();
        ImageFrame alone = new ImageFrame(new d0.ImageInfo());
        new PluginCallTask(alone, 5, null).run();
        assertTrue(first.closed && second.closed && alone.closed);

        CameraRegistry registry = new CameraRegistry();
        // back and backAgain compare equal, so the registry ends up with two keys. Removing a set
        // that holds a new key "0" must therefore leave only front.
        CameraKey back = new CameraKey("0");
        CameraKey backAgain = new CameraKey("0");
        CameraKey front = new CameraKey("1");
        for (CameraKey key : Arrays.asList(back, backAgain, front)) {
            registry.cameras.put(key, "camera");
        }
        new PluginCallTask(new RegistryHolder(registry), 10, Set.of(new CameraKey("0"))).run();
        assertEquals(Set.of(front), registry.cameras.keySet());
        // The same removal run from a thread other than the test thread must fail with
        // IllegalStateException. The uncaught-exception handler captures it, because it cannot
        // propagate to the test.
        Thread worker = new Thread(() -> new PluginCallTask(new RegistryHolder(registry), 10, Set.of(front)).run());
        Throwable[] failure = new Throwable[1];
        worker.setUncaughtExceptionHandler((t, e) -> failure[0] = e);
        worker.start();
        worker.join();
        assertTrue(failure[0] instanceof IllegalStateException);

        ObserverOwner owner = new ObserverOwner();
        BoundObserver observer = new BoundObserver();
        // Task 12 adds the observer to the owner's registry, and task 11 through a binding to the
        // same owner removes it again.
        new PluginCallTask(owner, 12, observer).run();
        assertEquals(Arrays.asList(observer), owner.getRegistry().observers);
        new PluginCallTask(new ObserverBinding(owner), 11, observer).run();
        assertTrue(owner.getRegistry().observers.isEmpty());

        Surface released = new Surface(new SurfaceTexture(false));
        // Task 27 must release the surface, which leaves it invalid.
        new PluginCallTask(released, 27, new SurfaceTexture(false)).run();
        assertFalse(released.isValid());

        OutputManager outputs = new OutputManager(Runnable::run);
        OutputConfig group = new OutputConfig();
        // The executor runs synchronously, so after task 29 the group's surface is already handed
        // to the sink, and the group's callback points back to the group.
        new PluginCallTask(outputs, 29, group).run();
        assertSame(outputs.surfaces.get(group), outputs.sink.surfaces.get(0));
        assertSame(group, group.callback.config);
    }

    @Test
    public void threadBranchesReleaseTheirWaitersAndMarkers() {
        CountDownLatch latch = new CountDownLatch(1);
        // Task 22 must count the latch down even though the call throws, so any waiter is released
        // on failure too.
        assertThrows(IllegalStateException.class,
                () -> new PluginCallTask((androidx.lifecycle.g0_2) () -> { throw new IllegalStateException(); }, 22, latch).run());
        assertEquals(0, latch.getCount());

        MarkedExecutor executor = new MarkedExecutor();
        Boolean[] marked = new Boolean[1];
        // Inside the runnable the executor's marker reads true, and afterwards it is reset to
        // null.
        new PluginCallTask(executor, 28, (Runnable) () -> marked[0] = executor.inExecution.get()).run();
        assertTrue(marked[0]);
        assertNull(executor.inExecution.get());
    }

    @Test
    public void surfaceTerminationLowersTheUsedCountOrThrowsWithItsState() {
        ManagedSurface surface = new ManagedSurface();
        // usedCount is static and shared by all instances, so it is set here. A successful
        // termination lowers it by one, from 2 to 1.
        ManagedSurface.usedCount.set(2);
        surface.terminationFuture.complete(null);
        new PluginCallTask(surface, 14, "trace").run();
        assertEquals(1, ManagedSurface.usedCount.get());

        ManagedSurface broken = new ManagedSurface();
        broken.useCount = 3;
        broken.terminationFuture.completeExceptionally(new IllegalStateException("lost"));
        // A termination that failed raises IllegalArgumentException, and the message ends with the
        // surface's state: closed false and use count 3.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> new PluginCallTask(broken, 14, "trace").run());
        assertTrue(e.getMessage().endsWith("[closed: false, use_count: 3] terminated with unexpected exception."));
    }
}
