/*
 * Runs one deferred action chosen by kind, using two untyped payloads that run casts to the types
 * that branch expects. A payload of the wrong type fails with ClassCastException. The actions
 * cover registering back-dispatcher observers, sending geocoding callbacks to Dart over pigeon
 * message channels, delivering camera state, value and result updates, tearing down a camera
 * runtime, removing cameras from a registry, and adding or removing lifecycle observers. They also
 * cover checking surface termination, answering scanner method-channel calls and event sinks,
 * running tasks under a latch or a thread marker, and creating output surfaces. The longer kinds
 * 13 and 14 live in the helpers release and checkTermination.
 */
package app.runner;

import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCaptureSession;
import android.location.Geocoder;
import android.util.Log;
import android.view.Surface;

import androidx.fragment.app.p0_2;
import androidx.lifecycle.g0_2;

import app.handlers.ChannelDispatcher;

import basics.Tuple2;

import camera.CameraEvent;
import camera.CameraKey;
import camera.CameraRuntime;
import camera.CloseableEntry;
import camera.PooledExecutor;
import camera.ResultListener;
import camera.ResultValue;
import camera.StateSnapshot;
import camera.ValueSnapshot;

import collections.Lists;
import collections.Maps;

import consumers.ValueConsumer;

import controls.DeviceManager;

import coroutines.PendingCall;
import coroutines.WorkHandle;

import dispatch.Dispatcher;

import effects.OutputCallback;

import fonts.FontCallback;

import futures.Completer;

import geocoding.GeocodeCallback;
import geocoding.ReplyHandler;

import io.flutter.embedding.engine.systemchannels.PlatformChannel;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.webviewflutter.JavaScriptChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import orientation.Orientations;

import outputs.OutputConfig;
import outputs.OutputManager;

import pigeon.ListenerProxyApi;
import pigeon.Listeners;
import pigeon.PigeonError;
import pigeon.ProxyRegistrar;

import pipe.CameraBackend;
import pipe.GraphListener;
import pipe.GraphState;

import presence.CameraPipeline;
import presence.CaptureCallbackWrapper;
import presence.PresenceSource;
import presence.StateTracker;

import registry.CameraRegistry;

import scanner.AlreadyStartedException;
import scanner.BarcodeStreamHandler;
import scanner.CameraException;
import scanner.NoCameraException;
import scanner.OrientationStreamHandler;
import scanner.ScannerHandler;

import scanresult.StartResult;

import session.MarkedExecutor;

import surface.BoundObserver;
import surface.DataObserver;
import surface.ManagedSurface;
import surface.ObserverBinding;
import surface.ObserverCollection;
import surface.ObserverOwner;
import surface.RegistryHolder;

import util.Logs;
import util.Threads;

public final class PluginCallTask implements Runnable {
    /**
     * Selects the branch in run. Any value outside 0 to 28, including negatives, falls through to
     * the default output-surface branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public PluginCallTask(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 13: removes one observer under the collection's lock. When that leaves the collection
     * empty, it completes the completer with null and clears both the completer and pendingFuture.
     * getClass() requires the completer to be non-null at that point.
     */
    private final void release() {
        ObserverCollection observerCollection = (ObserverCollection) this.first;
        ObserverBinding observer = (ObserverBinding) this.second;
        synchronized (observerCollection.lock) {
            observerCollection.observers.remove(observer);
            if (observerCollection.observers.isEmpty()) {
                observerCollection.completer.getClass();
                observerCollection.completer.set(null);
                observerCollection.completer = null;
                observerCollection.pendingFuture = null;
            }
        }
    }

    /**
     * Kind 14: blocks on the surface's termination future. Normal completion decrements the shared
     * used-surface count and logs it with the total. Any exception logs the stack trace string
     * passed as the second payload, then rethrows as IllegalArgumentException. The surface's
     * closed flag and use count are read under its lock for that message.
     */
    private final void checkTermination() {
        ManagedSurface deferrableSurface = (ManagedSurface) this.first;
        String surfaceStackTrace = (String) this.second;
        try {
            deferrableSurface.terminationFuture.get();
            deferrableSurface.logCounts(ManagedSurface.usedCount.decrementAndGet(), "Surface terminated", ManagedSurface.totalCount.get());
        } catch (Exception e) {
            Logs.error("DeferrableSurface", "Unexpected surface termination for " + deferrableSurface + "\nStack Trace:\n" + surfaceStackTrace);
            synchronized (deferrableSurface.lock) {
                final Object[] args = new Object[]{deferrableSurface, deferrableSurface.closed, deferrableSurface.useCount};
                throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", args), e);
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // This is the main-thread half of the back-dispatcher registration posted by
                // ActivityLambda.
                BackInvokerHelper.addObserverForBackInvoker((p0_2) this.first, (BackDispatcher) this.second);
                return;
            case 1:
                final GeocodeCallback geocodeCallback = (GeocodeCallback) this.first;
                final String errorCode = (String) this.second;
                final ListenerProxyApi api = geocodeCallback.api;
                final Geocoder.GeocodeListener listener = Listeners.toGeocodeListener(geocodeCallback);
                final ReplyHandler replyHandler = new ReplyHandler(0);
                ProxyRegistrar messageChannel = api.registrar;
                // While the registrar ignores calls to Dart, no message is sent. The PigeonError
                // is only constructed.
                if (messageChannel.ignoreCallsToDart) {
                    new PigeonError("ignore-calls-error", "Calls to Dart are being ignored.", "");
                } else {
                    MessageCodec codec2 = messageChannel.getCodec();
                    BasicMessageChannel x = new BasicMessageChannel(messageChannel.binaryMessenger, "dev.flutter.pigeon.geocoding_android.GeocodeListener.onError", codec2);
                    // The payload is the two-element list [listener, errorCode] on the
                    // GeocodeListener.onError channel. The reply goes to ChannelDispatcher kind 10
                    // wrapping a fresh ReplyHandler.
                    x.send(Lists.listOf(listener, errorCode), new ChannelDispatcher(10, replyHandler));
                }
                return;
            case 2:
                final GeocodeCallback geocodeCallback2 = (GeocodeCallback) this.first;
                final List addresses = (List) this.second;
                final ListenerProxyApi api2 = geocodeCallback2.api;
                final Geocoder.GeocodeListener listener2 = Listeners.toGeocodeListener(geocodeCallback2);
                final ReplyHandler replyHandler2 = new ReplyHandler(0);
                ProxyRegistrar messageChannel2 = api2.registrar;
                if (messageChannel2.ignoreCallsToDart) {
                    new PigeonError("ignore-calls-error", "Calls to Dart are being ignored.", "");
                } else {
                    MessageCodec codec3 = messageChannel2.getCodec();
                    BasicMessageChannel x2 = new BasicMessageChannel(messageChannel2.binaryMessenger, "dev.flutter.pigeon.geocoding_android.GeocodeListener.onGeocode", codec3);
                    // Same as kind 1, but the list is [listener, addresses], the channel is
                    // onGeocode and the reply goes to ChannelDispatcher kind 11.
                    x2.send(Lists.listOf(listener2, addresses), new ChannelDispatcher(11, replyHandler2));
                }
                return;
            case 3:
                final StateSnapshot stateSnapshot = (StateSnapshot) this.first;
                ((DataObserver) this.second).onData(stateSnapshot);
                return;
            case 4:
                CameraRuntime runtime = (CameraRuntime) this.first;
                Completer completer = (Completer) this.second;
                final CameraPipeline pipeline = runtime.pipeline;
                // getAndSet(true) makes the pipeline teardown run only for the first caller. Later
                // runs skip straight to the executor shutdown and completion below.
                if (!pipeline.closed.getAndSet(true)) {
                    final StateTracker audioCallback = pipeline.stateTracker;
                    audioCallback.getClass();
                    // The tracker is marked inactive before its state is wiped under the lock.
                    audioCallback.active = false;
                    synchronized (audioCallback.lock) {
                        audioCallback.current = null;
                        audioCallback.count = 0;
                        audioCallback.entries.clear();
                    }
                    final PresenceSource presenceSource = pipeline.presenceSource;
                    presenceSource.getClass();
                    Log.i("PipePresenceSrc", "Stopping camera ID flow collection.");
                    // compareAndSet makes only a run that finds collection active cancel and clear
                    // the collection job. Otherwise the job is left alone.
                    if (presenceSource.collecting.compareAndSet(true, false)) {
                        final WorkHandle deferred = presenceSource.collectionJob;
                        if (deferred != null) {
                            deferred.cancel(null);
                        }
                        presenceSource.collectionJob = null;
                    }
                    // The backend is touched only if it was already initialized, so shutdown does
                    // not create one just to close it.
                    if (pipeline.backend.isInitialized()) {
                        final CameraBackend backend = (CameraBackend) pipeline.backend.getValue();
                        synchronized (backend.lock) {
                            // A backend already shut down fails the check. The closed flag above
                            // keeps this path to a single pass per pipeline.
                            if (backend.shutdown) {
                                throw new IllegalStateException("Check failed.");
                            }
                            ((DeviceManager) backend.components.deviceManager.get()).close();
                            backend.shutdown = true;
                        }
                    }
                }
                // Executor and thread cleanup happen only when the runtime owns a handler thread.
                // Only a PooledExecutor's pool is shut down, under its lock, and the isShutdown
                // test avoids a second shutdown.
                if (runtime.handlerThread != null) {
                    final Executor executor = runtime.executor;
                    if (executor instanceof PooledExecutor) {
                        final PooledExecutor pooledExecutor = (PooledExecutor) executor;
                        Object lock = pooledExecutor.lock;
                        synchronized (lock) {
                            if (!pooledExecutor.threadPool.isShutdown()) {
                                pooledExecutor.threadPool.shutdown();
                            }
                        }
                    }
                    runtime.handlerThread.quit();
                }
                // The completer is always set to null, even when an earlier run had already closed
                // the pipeline, so anyone waiting is released.
                completer.set(null);
                return;
            case 5:
                final CloseableEntry firstEntry = (CloseableEntry) this.first;
                final CloseableEntry secondEntry = (CloseableEntry) this.second;
                firstEntry.close();
                // The second entry is optional, and a null one is skipped.
                if (secondEntry != null) {
                    secondEntry.close();
                }
                return;
            case 6:
                final ValueSnapshot valueSnapshot = (ValueSnapshot) this.first;
                ((DataObserver) this.second).onData(valueSnapshot);
                return;
            case 7:
                ((ResultListener) this.first).onResult((ResultValue) this.second);
                return;
            case 8:
                ((FontCallback) this.first).onFontLoaded((Typeface) this.second);
                return;
            case 9:
                JavaScriptChannel.a((JavaScriptChannel) this.first, (String) this.second);
                return;
            case 10:
                final RegistryHolder holder = (RegistryHolder) this.first;
                final Set keys = (Set) this.second;
                final CameraRegistry cameraRegistry = holder.registry;
                // The main-thread check comes before the registry lock is taken.
                Threads.checkMainThread();
                synchronized (cameraRegistry.lock) {
                    // Cameras are matched by id only, so every registered key whose id equals a
                    // removed key's id goes. For example, a removed key with id "0" drops every
                    // key with id "0", whatever its other fields.
                    for (final CameraKey removedKey : (Set<CameraKey>) keys) {
                        // copy the keys first so that entries can be removed while iterating
                        for (final CameraKey cameraKey : new ArrayList<CameraKey>(cameraRegistry.cameras.keySet())) {
                            if (cameraKey.id.equals(removedKey.id)) {
                                cameraRegistry.cameras.remove(cameraKey);
                            }
                        }
                    }
                    return;
                }
            case 11:
                ObserverBinding binding = (ObserverBinding) this.first;
                androidx.lifecycle.LifecycleObserver observer = (androidx.lifecycle.LifecycleObserver) this.second;
                binding.getOwner().getRegistry().removeObserver(observer);
                return;
            case 12:
                ObserverOwner observerOwner = (ObserverOwner) this.first;
                BoundObserver lifecycleOwner2 = (BoundObserver) this.second;
                observerOwner.getRegistry().addObserver(lifecycleOwner2);
                return;
            case 13:
                release();
                return;
            case 14:
                checkTermination();
                return;
            case 15:
                final BarcodeStreamHandler streamHandler = (BarcodeStreamHandler) this.first;
                final Object event = this.second;
                final EventChannel.EventSink sink = streamHandler.eventSink;
                // With no event sink attached, the barcode event is dropped.
                if (sink != null) {
                    sink.success(event);
                }
                return;
            case 16:
                final BarcodeStreamHandler streamHandler2 = (BarcodeStreamHandler) this.first;
                final String errorMessage = (String) this.second;
                final EventChannel.EventSink sink2 = streamHandler2.eventSink;
                if (sink2 != null) {
                    // Errors reach Dart under the fixed code MOBILE_SCANNER_BARCODE_ERROR, with
                    // the message as the detail text.
                    sink2.error("MOBILE_SCANNER_BARCODE_ERROR", errorMessage, (Object) null);
                }
                return;
            case 17:
                final OrientationStreamHandler orientationHandler = (OrientationStreamHandler) this.first;
                final PlatformChannel.DeviceOrientation deviceOrientation = (PlatformChannel.DeviceOrientation) this.second;
                final EventChannel.EventSink sink3 = orientationHandler.eventSink;
                if (sink3 != null) {
                    // The orientation is serialized by Orientations.serialize before it is sent to
                    // the sink.
                    sink3.success(Orientations.serialize(deviceOrientation));
                }
                return;
            case 18:
                final MethodChannel.Result result = (MethodChannel.Result) this.first;
                final StartResult startResult = (StartResult) this.second;
                // The start reply is an eight-entry map in the order given. Width and height are
                // nested under "size".
                final Tuple2[] array = new Tuple2[8];
                final Long textureId = startResult.textureId;
                array[0] = new Tuple2("textureId", textureId);
                final Double width = startResult.width;
                final Double height = startResult.height;
                Map size = Maps.mapOf(new Tuple2("width", width), new Tuple2("height", height));
                array[1] = new Tuple2("size", size);
                final String naturalOrientation = startResult.naturalDeviceOrientation;
                array[2] = new Tuple2("naturalDeviceOrientation", naturalOrientation);
                final Boolean handlesCropAndRotation = startResult.handlesCropAndRotation;
                array[3] = new Tuple2("handlesCropAndRotation", handlesCropAndRotation);
                array[4] = new Tuple2("sensorOrientation", startResult.sensorOrientation);
                array[5] = new Tuple2("currentTorchState", startResult.currentTorchState);
                array[6] = new Tuple2("numberOfCameras", startResult.numberOfCameras);
                array[7] = new Tuple2("cameraDirection", startResult.cameraDirection);
                final Map startData = Maps.mapOf(array);
                result.success(startData);
                return;
            case 19:
                final ScannerHandler scannerHandler = (ScannerHandler) this.first;
                List barcodes = (List) this.second;
                final MethodChannel.Result pendingResult = scannerHandler.pendingAnalyzeResult;
                // A pending analyze call is answered at most once. The field is cleared even when
                // no call was pending, so a later barcode list is not sent to a stale result.
                if (pendingResult != null) {
                    pendingResult.success(Maps.mapOf(new Tuple2("name", "barcode"), new Tuple2("data", barcodes)));
                }
                scannerHandler.pendingAnalyzeResult = null;
                return;
            case 20:
                final Exception failure = (Exception) this.first;
                final MethodChannel.Result startCallback = (MethodChannel.Result) this.second;
                // The exception type picks the error code, tested in this order. Any other
                // exception type gets the generic code.
                if (failure instanceof AlreadyStartedException) {
                    startCallback.error("MOBILE_SCANNER_ALREADY_STARTED_ERROR", "The scanner was already started.", (Object) null);
                } else if (failure instanceof CameraException) {
                    startCallback.error("MOBILE_SCANNER_CAMERA_ERROR", "An error occurred when opening the camera.", (Object) null);
                } else if (failure instanceof NoCameraException) {
                    startCallback.error("MOBILE_SCANNER_NO_CAMERA_ERROR", "No cameras available.", (Object) null);
                } else {
                    startCallback.error("MOBILE_SCANNER_GENERIC_ERROR", "An unknown error occurred.", (Object) null);
                }
                return;
            case 21:
                ScannerHandler scannerHandler2 = (ScannerHandler) this.first;
                String message = (String) this.second;
                final MethodChannel.Result pendingResult2 = scannerHandler2.pendingAnalyzeResult;
                if (pendingResult2 != null) {
                    pendingResult2.error("MOBILE_SCANNER_BARCODE_ERROR", message, (Object) null);
                }
                // As in kind 19, the pending analyze result is cleared whether or not it was
                // present.
                scannerHandler2.pendingAnalyzeResult = null;
                return;
            case 22:
                final g0_2 runnable = (g0_2) this.first;
                final CountDownLatch countDownLatch = (CountDownLatch) this.second;
                try {
                    runnable.run();
                    return;
                } finally {
                    // The latch is counted down in finally, so a thread waiting on it is released
                    // even if the run throws.
                    countDownLatch.countDown();
                }
            case 23:
                ((ValueConsumer) this.first).accept((CameraEvent) this.second);
                return;
            case 24:
                ((PendingCall) this.first).resumeOn((Dispatcher) this.second);
                return;
            case 25:
                CaptureCallbackWrapper sequence = (CaptureCallbackWrapper) this.first;
                CameraCaptureSession session = (CameraCaptureSession) this.second;
                // The abort is reported to the wrapped callback with -1 as its second argument.
                sequence.callback.onCaptureSequenceAborted(session, -1);
                return;
            case 26:
                GraphState graphState = (GraphState) this.second;
                ((GraphListener) this.first).onUpdate(graphState);
                return;
            case 27:
                final Surface surface = (Surface) this.first;
                final SurfaceTexture surfaceTexture = (SurfaceTexture) this.second;
                // The Surface is released before the SurfaceTexture it draws into.
                surface.release();
                surfaceTexture.release();
                return;
            case 28:
                MarkedExecutor serialExecutor = (MarkedExecutor) this.first;
                Runnable task = (Runnable) this.second;
                final ThreadLocal<Boolean> marker = serialExecutor.inExecution;
                // The marker is set on the running thread only while the task runs. remove() in
                // finally clears it even if the task throws, so the thread is not left marked.
                marker.set(Boolean.TRUE);
                try {
                    task.run();
                    return;
                } finally {
                    marker.remove();
                }
            default:
                OutputManager outputManager = (OutputManager) this.first;
                OutputConfig outputGroup = (OutputConfig) this.second;
                // Any unmatched kind creates a surface for the output config, using the manager's
                // callback executor and an OutputCallback of kind 1. It adds the surface to the
                // sink and records it in the manager's surfaces map under that config.
                OutputCallback thisRef = new OutputCallback(outputManager, 1, outputGroup);
                Surface surf = outputGroup.createSurface(outputManager.callbackExecutor, thisRef);
                outputManager.sink.addSurface(surf);
                outputManager.surfaces.put(outputGroup, surf);
                return;
        }
    }
}
