/*
 * Routes many unrelated callbacks through one class: geocoding channel handlers and replies,
 * location task listeners, camera image and surface callbacks, barcode zoom, and attaching
 * completers to futures. Each instance holds a kind number and a target object. Each interface
 * method switches on kind, casts target to the type its branch needs, and then delegates or builds
 * a reply. A kind number is read separately by each method, so one number can pick different
 * branches in different methods. Any number that is not matched falls to that method's default
 * branch.
 */
package app.handlers;

import android.location.Location;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.View;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.ZoomSuggestionOptions;

import app.runner.PluginCallTask;

import basics.UnitValue;

import camera.CameraRuntime;

import collections.Lists;

import d0.ImageAnalysis;
import d0.ImageFrame;
import d0.ImageInfo;
import d0.RotationState;
import d0.SurfaceRequest;
import d0.TransformationInfo;

import futures.Completer;

import geocoding.GeocodeCallback;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.util.ViewUtils;
import io.flutter.view.TextureRegistry;

import j0.ImageReader;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executors;

import app.handlers.x_2;

import o4.DirectExecutor;
import o4.vb;

import pigeon.ListenerProxyApi;
import pigeon.PigeonError;

import q6.Job;

import surface.ObserverBinding;
import surface.ObserverCollection;

/**
 * Implements several listener and callback interfaces at once,
 * dispatching on the {@code kind} field.
 */
public final class ChannelDispatcher implements
        c1.Resolver,
        io.flutter.plugin.common.BasicMessageChannel.Reply,
        io.flutter.plugin.common.BasicMessageChannel.MessageHandler,
        d0.TransformationListener,
        j0.ImageAvailableListener,
        v4.OnCompleteListener,
        v4.OnSuccessListener,
        v4.OnFailureListener,
        d0.SurfaceProvider,
        com.google.mlkit.vision.barcode.ZoomSuggestionOptions.ZoomCallback,
        io.flutter.util.ViewUtils.ViewVisitor,
        o0.AsyncFunction,
        l.Function {
    /**
     * The selector for every switch in this class. Values only mean something per method: 11
     * chooses the onGeocode reply in reply but the ImageAnalysis branch in onImageAvailable.
     * Unmatched values, such as 16, go to the default branch.
     */
    public final int kind;
    /**
     * Holds whatever object the branch chosen by kind casts it to. A mismatched pair of kind and
     * target fails with a ClassCastException when the callback fires, not when the object is
     * built.
     */
    public final Object target;

    /**
     * Surface provider backed by a Flutter surface producer.
     */
    public ChannelDispatcher(j5.Scanner owner, TextureRegistry.SurfaceProducer producer) {
        // onSurfaceRequested and onTransformationInfoUpdate ignore kind: the first always casts
        // target to a surface producer, and the second always casts it to a d0.TransformationListener.
        this.kind = 17;
        // owner is not stored; only the producer is kept, so later calls reach the producer but
        // never the scanner passed in.
        this.target = producer;
    }

    /**
     * Each {@code kind} interprets {@code target} as a different object.
     */
    public ChannelDispatcher(int kind, Object target) {
        // No check ties kind to the type of target; the pairing only has to match the cast in the
        // branch that each callback will take.
        this.kind = kind;
        this.target = target;
    }

    /**
     * Handles a message that asks to create an instance from the Dart side and register it under
     * the identifier Dart supplied. Kind 4 creates a GeocodeCallback; every other kind creates
     * b3.GeographicBounds from the message. Each branch replies exactly once, with either the
     * result of vb.b(null) or a three-entry error list.
     */
    @Override
    public void onMessage(Object arg0_1, io.flutter.plugin.common.BasicMessageChannel.Reply arg1) {
        switch (this.kind) {
            case 4: {
                ListenerProxyApi api = (ListenerProxyApi) this.target;
                List<?> l = (List<?>) arg0_1;
                Object id = l.get(0);
                // The cast to Long runs outside the try, so a message whose first entry is not a
                // Long throws out of onMessage without any reply.
                long identifier = (Long) id;
                Object info;
                try {
                    b3.InstanceManager manager = api.registrar.instanceManager;
                    GeocodeCallback listener = new GeocodeCallback(api);
                    // Finalized instances are released before the new one is added under
                    // identifier. Any throwable from these calls, or from the constructor, becomes
                    // an error reply and is not rethrown.
                    manager.releaseAllFinalizedInstances();
                    manager.addDartCreatedInstance(listener, identifier);
                    info = vb.b(null);
                } catch (Throwable t) {
                    if (t instanceof PigeonError) {
                        PigeonError fe = (PigeonError) t;
                        // Errors of type PigeonError keep their own three fields; any other throwable
                        // becomes its simple class name, its toString, and its cause and stack
                        // trace.
                        info = Lists.listOf(new Object[]{fe.code, fe.message, fe.details});
                    } else {
                        info = Lists.listOf(new String[]{t.getClass().getSimpleName(), t.toString(),
                                "Cause: " + t.getCause() + ", Stacktrace: " + Log.getStackTraceString(t)});
                    }
                }
                arg1.reply(info);
                return;
            }
            default: {
                // Any kind other than 4 reaches this branch, so target must then be a
                // c3.GeographicBoundsProxyApi.
                b3.GeographicBoundsApi api = (c3.GeographicBoundsProxyApi) this.target;
                // Expects five entries: a Long identifier at index 0, then four Doubles at indexes
                // 1 to 4, in the order they are passed to b3.GeographicBounds.
                List l1 = (List) arg0_1;
                // Example: a message [7L, 1.0, 2.0, 3.0, 4.0] builds GeographicBounds(1.0, 2.0,
                // 3.0, 4.0) and registers it as 7. An Integer or a missing entry throws before the
                // try.
                Object iObj = l1.get(0);
                long identifier = (Long) iObj;
                iObj = l1.get(1);
                double n1 = (Double) iObj;
                iObj = l1.get(2);
                double n2 = (Double) iObj;
                iObj = l1.get(3);
                double n3 = (Double) iObj;
                iObj = l1.get(4);
                double n4 = (Double) iObj;
                List emptyResult2;
                try {
                    b3.InstanceManager manager = api.registrar.instanceManager;
                    b3.GeographicBounds bounds = new b3.GeographicBounds(n1, n2, n3, n4);
                    manager.releaseAllFinalizedInstances();
                    manager.addDartCreatedInstance(bounds, identifier);
                    emptyResult2 = vb.b(null);
                } catch (Throwable t) {
                    if (t instanceof PigeonError) {
                        PigeonError fe = (PigeonError) t;
                        emptyResult2 = Lists.listOf(new Object[]{fe.code, fe.message, fe.details});
                    } else {
                        emptyResult2 = Lists.listOf(new String[]{t.getClass().getSimpleName(), t.toString(),
                                "Cause: " + t.getCause() + ", Stacktrace: " + Log.getStackTraceString(t)});
                    }
                }
                arg1.reply(emptyResult2);
                return;
            }
        }
    }

    /**
     * Handles Dart's answer to a call made from this side. A reply that is not a List means the
     * channel could not be reached. A List with more than one entry is read as code, message and
     * details. Kind 1 only logs, while all other kinds hand the outcome to their b3.j_2 target.
     */
    @Override
    public void reply(Object arg0) {
        switch (this.kind) {
            case 1: {
                b3.RemovedReference reference = (b3.RemovedReference) this.target;
                long identifier = reference.identifier;
                // An empty or one-entry list produces no log line here, so only failures are
                // visible.
                if (arg0 instanceof List) {
                    List list = (List) arg0;
                    int e = list.size();
                    if (e > 1) {
                        // Reading index 2 requires a third entry; a two-entry reply throws an
                        // IndexOutOfBoundsException.
                        String code = (String) list.get(0);
                        String msg = (String) list.get(1);
                        String p2 = (String) list.get(2);
                        PigeonError b = new PigeonError(code, msg, p2);
                        new q5.g_2(b);
                        Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: " + identifier);
                    }
                } else {
                    // Any reply that is not a List, including null, is reported as a channel error
                    // naming the removeStrongReference channel.
                    PigeonError c = new PigeonError("channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.geocoding_android.PigeonInternalInstanceManager.removeStrongReference'.",
                            "");
                    new q5.g_2(c);
                    Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: " + identifier);
                }
                return;
            }
            case 2: {
                b3.j_2 j2 = (b3.j_2) this.target;
                Object m;
                if (arg0 instanceof List) {
                    List list = (List) arg0;
                    int e = list.size();
                    // An empty or one-entry list counts as success (UnitValue.INSTANCE). Only a longer list
                    // is turned into an error.
                    if (e > 1) {
                        String code = (String) list.get(0);
                        String msg = (String) list.get(1);
                        String p2 = (String) list.get(2);
                        PigeonError b = new PigeonError(code, msg, p2);
                        m = new q5.g_2(b);
                    } else {
                        m = UnitValue.INSTANCE;
                    }
                } else {
                    PigeonError b = new PigeonError("channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.geocoding_android.Address.pigeon_newInstance'.",
                            "");
                    m = new q5.g_2(b);
                }
                // m is either UnitValue.INSTANCE or the PigeonError wrapped in q5.g_2; either one
                // reaches j2 through the same call, so the caller learns the outcome from m.
                j2.c(new q5.h(m));
                return;
            }
            case 3: {
                b3.j_2 j2 = (b3.j_2) this.target;
                Object m;
                if (arg0 instanceof List) {
                    List list = (List) arg0;
                    int e = list.size();
                    if (e > 1) {
                        String code = (String) list.get(0);
                        String msg = (String) list.get(1);
                        String p2 = (String) list.get(2);
                        PigeonError b = new PigeonError(code, msg, p2);
                        m = new q5.g_2(b);
                    } else {
                        m = UnitValue.INSTANCE;
                    }
                } else {
                    PigeonError b = new PigeonError("channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.geocoding_android.Build.pigeon_newInstance'.",
                            "");
                    m = new q5.g_2(b);
                }
                j2.c(new q5.h(m));
                return;
            }
            case 5: {
                // Kinds 2, 3, 5, 6 and the default differ only in the channel name used in the
                // channel-error message: Address, Build, Geocoder, GeographicBounds and Locale.
                b3.j_2 j1 = (b3.j_2) this.target;
                Object m;
                if (arg0 instanceof List) {
                    List list = (List) arg0;
                    int e = list.size();
                    if (e > 1) {
                        String code = (String) list.get(0);
                        String msg = (String) list.get(1);
                        String p2 = (String) list.get(2);
                        PigeonError b = new PigeonError(code, msg, p2);
                        m = new q5.g_2(b);
                    } else {
                        m = UnitValue.INSTANCE;
                    }
                } else {
                    PigeonError b = new PigeonError("channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.geocoding_android.Geocoder.pigeon_newInstance'.",
                            "");
                    m = new q5.g_2(b);
                }
                j1.c(new q5.h(m));
                return;
            }
            case 6: {
                b3.j_2 j1 = (b3.j_2) this.target;
                Object m;
                if (arg0 instanceof List) {
                    List list = (List) arg0;
                    int e = list.size();
                    if (e > 1) {
                        String code = (String) list.get(0);
                        String msg = (String) list.get(1);
                        String p2 = (String) list.get(2);
                        PigeonError b = new PigeonError(code, msg, p2);
                        m = new q5.g_2(b);
                    } else {
                        m = UnitValue.INSTANCE;
                    }
                } else {
                    PigeonError b = new PigeonError("channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.geocoding_android.GeographicBounds.pigeon_newInstance'.",
                            "");
                    m = new q5.g_2(b);
                }
                j1.c(new q5.h(m));
                return;
            }
            case 10:
            case 11: {
                b3.j_2 j1 = (b3.j_2) this.target;
                // Example: kind 10 names the channel GeocodeListener.onError and kind 11 names
                // GeocodeListener.onGeocode; the rest of this branch is shared.
                String channel = this.kind == 10 ? "onError" : "onGeocode";
                Object m;
                if (arg0 instanceof List) {
                    List list = (List) arg0;
                    int e = list.size();
                    if (e > 1) {
                        String code = (String) list.get(0);
                        String msg = (String) list.get(1);
                        String p2 = (String) list.get(2);
                        PigeonError b = new PigeonError(code, msg, p2);
                        m = new q5.g_2(b);
                    } else {
                        m = UnitValue.INSTANCE;
                    }
                } else {
                    PigeonError b = new PigeonError("channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.geocoding_android.GeocodeListener." + channel + "'.",
                            "");
                    m = new q5.g_2(b);
                }
                j1.c(new q5.h(m));
                return;
            }
            default: {
                b3.j_2 j1 = (b3.j_2) this.target;
                Object m;
                if (arg0 instanceof List) {
                    List list = (List) arg0;
                    int e = list.size();
                    if (e > 1) {
                        String code = (String) list.get(0);
                        String msg = (String) list.get(1);
                        String p2 = (String) list.get(2);
                        PigeonError b = new PigeonError(code, msg, p2);
                        m = new q5.g_2(b);
                    } else {
                        m = UnitValue.INSTANCE;
                    }
                } else {
                    PigeonError b = new PigeonError("channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.geocoding_android.Locale.pigeon_newInstance'.",
                            "");
                    m = new q5.g_2(b);
                }
                j1.c(new q5.h(m));
                return;
            }
        }
    }

    /**
     * Kind 13 restarts position updates, kind 14 delivers a Location, and kind 18 and the default
     * forward the value unchanged to an analyze or scan success callback.
     */
    @Override
    public void onSuccess(Object arg0) {
        switch (this.kind) {
            case 13: {
                f3.PositionUpdates updates = (f3.PositionUpdates) this.target;
                s4.LocationSettingsResponse result = (s4.LocationSettingsResponse) arg0;
                // The value handed in is cast but not used; the updates start with the stored options instead.
                updates.startUpdates(updates.options);
                return;
            }
            case 14: {
                d3.PositionResult position = (d3.PositionResult) this.target;
                // The cast requires a Location; a null value passes the cast and is handed to
                // position.success as null.
                Location location = (Location) arg0;
                position.success(location);
                return;
            }
            case 18: {
                j5.AnalyzeSuccessCallback callback = (j5.AnalyzeSuccessCallback) this.target;
                callback.onSuccess(arg0);
                return;
            }
            default: {
                j5.ScanSuccessCallback callback = (j5.ScanSuccessCallback) this.target;
                callback.onSuccess(arg0);
                return;
            }
        }
    }

    /**
     * Kind 12 answers a location service status query through a MethodChannel.Result. Every other
     * kind closes a BarcodeScanner once its task completes, whether the task succeeded or failed.
     */
    @Override
    public void onComplete(v4.Task task) {
        switch (this.kind) {
            case 12: {
                f3.ServiceStatusCall call = (f3.ServiceStatusCall) this.target;
                MethodChannel.Result result = call.result;
                // A failed task and a null result both give the same locationServicesDisabled
                // error, so Dart sees one error for either cause.
                if (!task.isSuccessful()) {
                    e3.ErrorCodes disabled = e3.ErrorCodes.locationServicesDisabled;
                    result.error(disabled.toString(), disabled.toDescription(), null);
                    return;
                }
                s4.LocationSettingsResponse requested = (s4.LocationSettingsResponse) task.getResult();
                if (requested != null) {
                    s4.LocationSettingsStates states = requested.result.states;
                    // Example: with gpsUsable false and networkLocationUsable true the answer is
                    // success(true). With states null both flags are false and the answer is
                    // success(false), not an error.
                    boolean gpsUsable = states != null && states.gpsUsable;
                    boolean networkLocationUsable = states != null && states.networkLocationUsable;
                    result.success(gpsUsable || networkLocationUsable);
                } else {
                    e3.ErrorCodes disabled = e3.ErrorCodes.locationServicesDisabled;
                    result.error(disabled.toString(), disabled.toDescription(), null);
                }
                return;
            }
            default: {
                BarcodeScanner scanner = (BarcodeScanner) this.target;
                // task is not inspected, so the scanner is closed on success and failure alike.
                scanner.close();
                return;
            }
        }
    }

    /**
     * Kind 15 reports a fixed position error. All other kinds pass the error text to an
     * e6.AnalyzeFailureCallback.
     */
    @Override
    public void onFailure(Exception error) {
        switch (this.kind) {
            case 15: {
                d3.PositionResult position = (d3.PositionResult) this.target;
                Log.e("Geolocator", "Error trying to get last the last known GPS location");
                // error itself is neither logged nor passed on; only the
                // errorWhileAcquiringPosition code reaches position.
                position.error(e3.ErrorCodes.errorWhileAcquiringPosition);
                return;
            }
            default: {
                e6.AnalyzeFailureCallback callback = (e6.AnalyzeFailureCallback) this.target;
                // Example: an IllegalStateException with no message has a null localized message,
                // so its toString, "java.lang.IllegalStateException", is passed instead.
                String errMsg = error.getLocalizedMessage();
                // getLocalizedMessage may return null; toString is the fallback, so onFailure always
                // receives some text.
                if (errMsg == null) errMsg = error.toString();
                callback.onFailure(errMsg);
                return;
            }
        }
    }

    /**
     * Kind 11 forwards the reader to an ImageAnalysis. Every other kind takes the newest frame
     * into a buffer of focused, converged frames kept by ZslControl.
     */
    @Override
    public void onImageAvailable(ImageReader image) {
        switch (this.kind) {
            case 11: {
                ImageAnalysis n = (ImageAnalysis) this.target;
                // The increment happens under the monitor n.O before n.f(image) runs, and the call
                // itself runs outside that block.
                synchronized (n.O) {
                    n.Q++;
                }
                n.f(image);
                return;
            }
            default: {
                ZslControl x = (ZslControl) this.target;
                image.getClass();
                try {
                    ImageFrame img = image.acquireLatestImage();
                    // acquireLatestImage can return null when no frame is ready; that case does
                    // nothing and the method simply returns.
                    if (img != null) {
                        a4.FrameRingBuffer cb = x.ringBuffer;
                        cb.getClass();
                        ImageInfo info = img.getImageInfo();
                        // Only infos of type p0.CaptureImageInfo carry a capture result. Any other info
                        // yields null and the frame is discarded.
                        j0.CaptureResult captureResult = info instanceof p0.CaptureImageInfo ? ((p0.CaptureImageInfo) info).captureResult : null;
                        // Frames that are not focused with converged capture states are closed right away.
                        boolean discard = captureResult == null
                                || (captureResult.getAfState() != j0.AfState.LOCKED_FOCUSED
                                        && captureResult.getAfState() != j0.AfState.PASSIVE_FOCUSED)
                                || captureResult.getAeState() != j0.AeState.CONVERGED
                                || captureResult.getAwbState() != j0.AwbState.CONVERGED;
                        if (discard) {
                            ((x_2) cb.R).getClass();
                            img.close();
                        } else {
                            // Keeps at most three recent frames; the oldest one is closed.
                            Object evicted = null;
                            synchronized (cb.Q) {
                                if (((ArrayDeque) cb.P).size() >= 3) {
                                    // With three frames held, one is removed before the new frame
                                    // is pushed to the front, so the count stays at three.
                                    evicted = cb.k();
                                }
                                ((ArrayDeque) cb.P).addFirst(img);
                            }
                            // The evicted frame is closed after the synchronized block ends, so
                            // close runs without holding that monitor.
                            if ((x_2) cb.R != null && evicted != null) {
                                ((ImageFrame) evicted).close();
                            }
                        }
                    }
                } catch (IllegalStateException ise) {
                    // Failures to acquire a frame are swallowed, and they are logged only when
                    // o4.CameraLogs.isErrorLoggable() is true.
                    if (o4.CameraLogs.isErrorLoggable()) {
                        // The frame is not retried; the next onImageAvailable call acquires a
                        // fresh frame.
                        Log.e("CXCP", "Failed to acquire latest image");
                    }
                }
                return;
            }
        }
    }

    /**
     * Used as the body of a future built from a completer. The returned string is only a label,
     * and the completer is finished later by other code. Kind 0 ties it to a Job, kind 9 runs the
     * CameraX shutdown, and the default stores it in an ObserverCollection.
     */
    @Override
    public Object attachCompleter(Completer completer) {
        switch (this.kind) {
            case 0: {
                Job job = (Job) this.target;
                job.invokeOnCompletion(new a0.CompletionLambda(2, completer));
                // The returned string only labels the completer. The future is completed through
                // the a0.CompletionLambda passed to job.invokeOnCompletion.
                return "Job.asListenableFuture";
            }
            case 9: {
                CameraRuntime runtime = (CameraRuntime) this.target;
                ObserverCollection repo;
                y4.ListenableFuture s;

                // Pending retries are cancelled first, so none of them restarts work while the
                // shutdown runs.
                runtime.scheduler.cancelPendingRetries();
                // The rotation state is skipped when it is not initialized, so shutdown only
                // resets a state that is already in use.
                if (runtime.rotationState.isInitialized()) {
                    RotationState rotationState = (RotationState) runtime.rotationState.getValue();
                    synchronized (rotationState.lock) {
                        rotationState.orientationListener.disable();
                        rotationState.rotationListeners.clear();
                        // Setting lastRotation to -1 after disabling and clearing, all under the lock,
                        // resets that state for the next user.
                        rotationState.lastRotation = -1;
                    }
                }
                // shutdown
                repo = runtime.repository;
                // The whole check, swap and clear of the repository happens under repo.lock, so
                // two shutdowns cannot both see the same cameras.
                synchronized (repo.lock) {
                    // With no cameras registered, shutdown waits on an earlier deinit future if
                    // there is one, else on o0.Futures.immediateNull.
                    if (repo.cameras.isEmpty()) {
                        if (repo.pendingFuture != null) {
                            s = repo.pendingFuture;
                        } else {
                            s = o0.Futures.immediateNull;
                        }
                    } else {
                        s = repo.pendingFuture;
                        if (repo.pendingFuture == null) {
                            // Kind 16 falls through to the default branch of attachCompleter, which stores the
                            // completer in repo.completer under repo.lock. Creating it only when repo.pendingFuture is
                            // null means repeated shutdowns share one deinit future.
                            ChannelDispatcher handler = new ChannelDispatcher(16, repo);
                            // Building this future runs the kind 16 default branch below, which
                            // takes repo.lock again on the same thread while this block already
                            // holds it.
                            s = o4.FutureAdapter.getFuture(handler);
                            repo.pendingFuture = s;
                        }
                        // Cameras are copied into repo.observers before each release starts and before
                        // repo.cameras is cleared. A kind 13 task then runs when each camera's release
                        // finishes.
                        repo.observers.addAll(repo.cameras.values());
                        for (ObserverBinding cam : (Collection<ObserverBinding>) repo.cameras.values()) {
                            // Each camera's release future gets its own kind 13 task, which runs
                            // through DirectExecutor.getInstance() when that release finishes.
                            y4.ListenableFuture camShutdown = cam.release();
                            PluginCallTask camCallback = new PluginCallTask(repo, 13, cam);
                            camShutdown.addListener(camCallback, DirectExecutor.getInstance());
                        }
                        // Clearing the map makes a later shutdown take the empty branch and wait
                        // on the same pendingFuture.
                        repo.cameras.clear();
                    }
                }
                // The caller's completer is only handled after the repository deinit future s
                // finishes, on executor runtime.executor.
                PluginCallTask controlTask = new PluginCallTask(runtime, 4, completer);
                // Example: with two cameras, s completes only after the repository's completer is
                // finished. The kind 4 task with the caller's completer then runs on
                // runtime.executor.
                s.addListener(controlTask, runtime.executor);
                return "CameraX shutdownInternal";
            }
            default: {
                ObserverCollection repo = (ObserverCollection) this.target;
                synchronized (repo.lock) {
                    // Stores the completer under repo.lock, the same lock the shutdown path uses to
                    // read and fill repo.
                    repo.completer = completer;
                }
                return "CameraRepository-deinit";
            }
        }
    }

    /**
     * Sets the producer's callback for the request first, then sizes the producer to the request's
     * Size read from request.b. Its Surface is only fetched after that and handed back to the
     * request.
     */
    @Override
    public void onSurfaceRequested(SurfaceRequest request) {
        TextureRegistry.SurfaceProducer prod = (TextureRegistry.SurfaceProducer) this.target;
        prod.setCallback(new j5.SurfaceRequestCallback(request));
        Size res = request.b;
        prod.setSize(res.getWidth(), res.getHeight());
        Surface surface = prod.getSurface();
        // A new single-thread executor is created on each call. j5.SurfaceResultListener runs on
        // it with the same surface that was provided.
        request.provideSurface(surface, Executors.newSingleThreadExecutor(), new j5.SurfaceResultListener(0, surface));
    }

    /**
     * target must be a d0.TransformationListener; each update is forwarded unchanged and kind is
     * not consulted.
     */
    @Override
    public void onTransformationInfoUpdate(TransformationInfo info) {
        ((d0.TransformationListener) this.target).onTransformationInfoUpdate(info);
    }

    /**
     * Returns whether the scanner still has a bound camera. Example: setZoom(2.0f) with a camera
     * and control sets the ratio to 2.0 and returns true. With the camera gone the
     * ScannerStoppedException is caught and false is returned.
     */
    @Override
    public boolean setZoom(float z) {
        j5.ZoomSuggestionTarget target = (j5.ZoomSuggestionTarget) this.target;
        boolean no_error;
        try {
            j5.Scanner cam = target.scanner;
            cam.getClass();
            z0.BoundCamera camera = cam.camera;
            // A missing camera is reported as false. A null control still returns true without
            // changing the zoom.
            if (camera == null) throw new j5.ScannerStoppedException();
            j0.CameraControl control = camera.getCameraControl();
            if (control != null) {
                ((j0.ZoomingCameraControl) control).setZoomRatio(z);
            }
            no_error = true;
        } catch (j5.ScannerStoppedException e) {
            no_error = false;
        }
        return no_error;
    }

    /**
     * target must be a Class array; the boolean from ViewUtils.a for that array and the visited
     * view is returned unchanged.
     */
    @Override
    public boolean run(View view) {
        return ViewUtils.a((Class[]) this.target, view);
    }

    /**
     * target must be an a0.CompletionLambda; its result for input is returned as a
     * ListenableFuture, and a result of another type fails the cast.
     */
    @Override
    public y4.ListenableFuture apply(Object input) {
        return (y4.ListenableFuture) ((a0.CompletionLambda) this.target).invoke(input);
    }

    /**
     * target must be a VoidFunction; the cast to Void means only a null result can be returned,
     * and any other value throws a ClassCastException.
     */
    @Override
    public Object apply_2(Object input) {
        return (Void) ((VoidFunction) this.target).apply(input);
    }

}
