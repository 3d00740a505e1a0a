/*
 * Runs one of many unrelated deferred actions from a single Runnable. Each constructor stores a
 * kind code and two untyped objects, target and argument, and run() switches on kind, casts both
 * back to that constructor's parameter types and performs the action. Both fields are final and
 * set once, so a task is built in one place and run later by whatever executor or handler receives
 * it. The actions include relaying player, ad-load and JavaScript events, loading a URL into or
 * destroying a WebView, completing futures and continuation results, scanning views for content
 * signals, initializing mediation adapters and laying out native-ad views. toString describes only
 * kind 23.
 */
package app.tasks;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.a1_2;
import com.google.android.gms.internal.ads.b2_2;
import com.google.android.gms.internal.ads.d2_2;
import com.google.android.gms.internal.ads.e2_2;
import com.google.android.gms.internal.ads.f0_2;
import com.google.android.gms.internal.ads.f1_2;
import com.google.android.gms.internal.ads.f5_2;
import com.google.android.gms.internal.ads.i8_2;
import com.google.android.gms.internal.ads.j0_2;
import com.google.android.gms.internal.ads.l1_2;
import com.google.android.gms.internal.ads.l3_2;
import com.google.android.gms.internal.ads.o0_2;
import com.google.android.gms.internal.ads.p1_2;
import com.google.android.gms.internal.ads.r1_2;
import com.google.android.gms.internal.ads.r4_2;
import com.google.android.gms.internal.ads.s1_2;
import com.google.android.gms.internal.ads.t0_2;
import com.google.android.gms.internal.ads.u1_2;
import com.google.android.gms.internal.ads.v2_2;
import com.google.android.gms.internal.ads.w6_2;
import com.google.android.gms.internal.ads.x1_2;
import com.google.android.gms.internal.ads.x3_2;
import com.google.android.gms.internal.ads.y0_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONObject;

import ads.ActiveViewTracker;
import ads.AdEvent;
import ads.AdEventForwarder;
import ads.AdLoaderImpl;
import ads.AdapterCallback;
import ads.AdapterEntry;
import ads.AdapterException;
import ads.AdapterStatus;
import ads.AttributionInfo;
import ads.BackgroundExecutor;
import ads.BlobOutputStream;
import ads.ByteBlob;
import ads.CompletionListener;
import ads.DescriptionBuilder;
import ads.EventNotifier;
import ads.ExoPlayerBridge;
import ads.FailableFuture;
import ads.Flag;
import ads.FlagRegistry;
import ads.Flags;
import ads.Handlers;
import ads.ImageMessage;
import ads.ImmediateFuture;
import ads.JsBridge;
import ads.LoadCallbackHolder;
import ads.LoadedAd;
import ads.MediaEvent;
import ads.MediaPlayerHost;
import ads.MediationAdapterWrapper;
import ads.MediationCallbackHolder;
import ads.MessageBuilder;
import ads.MessageListener;
import ads.NativeAdAssets;
import ads.NativeAdHost;
import ads.NativeImage;
import ads.NativeViewRenderer;
import ads.PlayerController;
import ads.PlayerEventRelay;
import ads.PlayerListener;
import ads.PlayerSource;
import ads.PlayerState;
import ads.QueryInfo;
import ads.ReportMessage;
import ads.SignalProvider;
import ads.VideoContainerCallback;
import ads.VideoEventSink;
import ads.VideoFormat;
import ads.WebViewHolder;

import async.AsyncExecutors;
import async.AsyncResult;
import async.AsyncResultImpl;
import async.ChainedContinuation;
import async.WrappedExecutionException;

import content.ContentCounts;

import errors.FailureInfo;

import render.VideoViewUpdater;

import services.AdServices;

import signals.SignalCollector;

import ui.AttributionLayout;

import util.AdLog;
import util.DebugGestureRequest;
import util.DebugGestureTask;

import wrapper.RemoteObject;
import wrapper.RemoteObjectBox;

/**
 * Callers must keep kind and field types matched by using the constructors. A mismatch shows up
 * only when run() executes, as a ClassCastException from one of the casts.
 */
public final class TaskRunnable implements Runnable {
    /** Selects which action {@link #run()} performs; set by the constructor used. */
    public final int kind;
    /**
     * For most kinds this is the object acted on. The constructors for kinds 4, 5, 6, 9, 22 and 26
     * reverse the roles and put their first parameter in argument.
     */
    public final Object target;
    /**
     * Holds the payload or the second object for the action. For kind 22 it holds the holder,
     * while target holds that holder's WebView.
     */
    public final Object argument;

    /**
     * Kind 6 keeps the view in target and the fetch task in argument, the reverse of the parameter
     * order.
     */
    public TaskRunnable(com.google.android.gms.internal.ads.k_2 fetchTask, View view) {
        kind = 6;
        argument = fetchTask;
        target = view;
    }

    /** Places the attribution view, the video and the main image of a native ad into the host's asset views. */
    private final void populateContentViews() {
        // Only kind 18 calls this, and its constructor puts the renderer in target and the host in
        // argument.
        NativeViewRenderer holder = (NativeViewRenderer) target;
        NativeAdHost host = (NativeAdHost) argument;

        ViewGroup group = null;
        // The first of the asset keys "1098" and "3011" whose view is a ViewGroup hosts the
        // attribution view. If neither key has one, or both settings are off, group stays null and
        // the overlay container is used instead.
        if (holder.settings.isAttributionEnabled() || holder.settings.isCustomLayoutEnabled()) {
            for (String assetName : new String[] { "1098", "3011" }) {
                View view = host.findAssetView(assetName);
                if (view instanceof ViewGroup) {
                    group = (ViewGroup) view;
                    break;
                }
            }
        }

        Context hostContext = host.getContainerView().getContext();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View existingView;
        NativeAdAssets assets = holder.assets;
        // customView is read while holding the assets' monitor, as every read of customView and
        // fallbackVideo in this method is. A non-null custom view takes precedence over building
        // one from AttributionInfo.
        synchronized (assets) {
            existingView = assets.customView;
        }
        View attributionView;
        if (existingView != null) {
            NativeAdAssets currentAssets = holder.assets;
            synchronized (currentAssets) {
                attributionView = currentAssets.customView;
            }
            // Placement from the options is applied only when the view goes to the overlay. Inside
            // an asset group, its layout params are left as they are.
            if (holder.options != null && group == null) {
                NativeViewRenderer.applyPlacement(params, holder.options.choicesPlacement);
                attributionView.setLayoutParams(params);
            }
        } else {
            // With no custom view, one is built only when getAttribution() returns an
            // AttributionInfo. Otherwise attributionView is null and the attach and register steps
            // below are skipped.
            if (holder.assets.getAttribution() instanceof AttributionInfo) {
                AttributionInfo info = (AttributionInfo) holder.assets.getAttribution();
                if (group == null)
                    NativeViewRenderer.applyPlacement(params, info.placement);
                attributionView = new j0_2(hostContext, info, params);
                Flag<String> descriptionFlag = Flags.attributionDescription;
                // The accessibility description comes from the attributionDescription flag's
                // current value.
                attributionView.setContentDescription(FlagRegistry.instance.values.get(descriptionFlag));
            } else
                attributionView = null;
        }

        if (attributionView != null) {
            // A View can have only one parent. Detaching it first keeps the later addView from
            // throwing IllegalStateException when this runs again for a view that is already
            // attached.
            ViewParent parent = attributionView.getParent();
            if (parent instanceof ViewGroup)
                ((ViewGroup) parent).removeView(attributionView);
            if (group != null) {
                // The group is emptied so that the attribution view is its only child.
                group.removeAllViews();
                group.addView(attributionView);
            } else {
                AttributionLayout layout = new AttributionLayout(host.getContainerView().getContext());
                // The wrapper fills the overlay.
                layout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                layout.addView(attributionView);
                FrameLayout frameLayout = host.getOverlayContainer();
                // With no overlay container, the wrapper is built but not attached, and the view
                // is still registered below.
                if (frameLayout != null)
                    frameLayout.addView(layout);
            }
            // The view is registered under the host's attribution key whichever container received
            // it.
            host.registerView(host.getAttributionKey(), attributionView, true);
        }

        // The keys in v2_2.t are tried in order, and the first whose view is a ViewGroup becomes
        // the video container. i is advanced before the type check, which is harmless because the
        // loop breaks on the match.
        w6_2 list = (w6_2) v2_2.t;
        int count = list.j;
        ViewGroup viewGroup = null;
        int i = 0;
        while (i < count) {
            View view = host.findAssetView((String) list.get(i));
            i++;
            if (view instanceof ViewGroup) {
                viewGroup = (ViewGroup) view;
                break;
            }
        }

        // The updater is queued on the renderer's executor even when no container was found, in
        // which case it receives null.
        holder.executor.execute(new VideoViewUpdater(holder, viewGroup));
        if (viewGroup != null) {
            // attachVideo is first tried with true. Only when that fails and the useFallbackVideo
            // flag is on is it retried with false, and then the fallback video, if present, gets
            // the container callback instead.
            if (holder.attachVideo(viewGroup, true)) {
                if (holder.assets.getVideo() != null)
                    holder.assets.getVideo().x0(new VideoContainerCallback(host, viewGroup));
            } else {
                Flag<Boolean> fallbackFlag = Flags.useFallbackVideo;
                FlagRegistry registry = FlagRegistry.instance;
                if (registry.values.get(fallbackFlag).booleanValue() && holder.attachVideo(viewGroup, false)) {
                    NativeAdAssets videoAssets = holder.assets;
                    x1_2 video;
                    synchronized (videoAssets) {
                        video = videoAssets.fallbackVideo;
                    }
                    if (video != null) {
                        NativeAdAssets latestAssets = holder.assets;
                        synchronized (latestAssets) {
                            video = latestAssets.fallbackVideo;
                        }
                        video.x0(new VideoContainerCallback(host, viewGroup));
                    }
                } else {
                    // When neither attach succeeds, the container is emptied and filled with an
                    // ImageView of the main image, if a context and a drawable can both be
                    // obtained.
                    viewGroup.removeAllViews();
                    View view = host.getContainerView();
                    Context context;
                    // A missing container view leaves context null, and then the slot stays empty.
                    if (view != null)
                        context = view.getContext();
                    else
                        context = null;
                    if (context != null) {
                        NativeImage image = holder.imageProvider.getMainImage();
                        if (image != null)
                            try {
                                RemoteObject handle = image.getDrawableHandle();
                                if (handle != null) {
                                    // The drawable is unwrapped from the remote handle. A null
                                    // handle or null drawable adds no image.
                                    Drawable drawable = (Drawable) RemoteObjectBox.unwrap(handle);
                                    if (drawable != null) {
                                        ImageView imageView = new ImageView(context);
                                        imageView.setImageDrawable(drawable);
                                        handle = host.getScaleTypeHandle();
                                        // CENTER_INSIDE is the default. The host's unwrapped
                                        // ScaleType replaces it only when the host returns a
                                        // handle and the useCustomScaleType flag is on; the handle
                                        // variable is reused for this.
                                        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;
                                        if (handle != null) {
                                            Flag<Boolean> scaleFlag = Flags.useCustomScaleType;
                                            if (registry.values.get(scaleFlag).booleanValue())
                                                scaleType = (ImageView.ScaleType) RemoteObjectBox.unwrap(handle);
                                        }
                                        imageView.setScaleType(scaleType);
                                        // The image fills the container in both directions.
                                        imageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                        viewGroup.addView(imageView);
                                    }
                                }
                            } catch (RemoteException remoteException) {
                                // A RemoteException from the image only logs a warning and leaves
                                // the container emptied.
                                AdLog.warn("Could not get main image drawable");
                            }
                    }
                }
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Kind 0 casts the controller's overlay to AdOverlay and sets the stored drawable
                // as the background of that activity's window.
                OverlayController controller = (OverlayController) this.target;
                Drawable drawable = (Drawable) this.argument;
                ((AdOverlay) controller.overlay).activity.getWindow().setBackgroundDrawable(drawable);
                break;
            }
            case 1: {
                DebugGestureRequest request = (DebugGestureRequest) this.target;
                BackgroundExecutor executor = (BackgroundExecutor) this.argument;
                // This throws NullPointerException before any service is touched when target is
                // null.
                Objects.requireNonNull(request);
                AdServices services = AdServices.instance;
                // When the debug gate reports the gesture unavailable for this context, label and
                // token, that result is reported back and nothing is scheduled. Otherwise a
                // DebugGestureTask built with 2 runs on the stored executor.
                if (!services.debugGate.isAvailable(request.context, request.label, request.token)) {
                    services.debugGate.reportUnavailable(request.context, request.label, request.token);
                    break;
                }
                executor.execute(new DebugGestureTask(request, 2));
                break;
            }
            case 2: {
                SignalCollector collector = (SignalCollector) this.target;
                QueryInfo[] queryInfos = (QueryInfo[]) this.argument;
                Objects.requireNonNull(collector);
                // Only element 0 is read. An empty array throws ArrayIndexOutOfBoundsException,
                // and a null first element does nothing.
                QueryInfo first = queryInfos[0];
                if (first != null) {
                    r4_2 queue = collector.queue;
                    // The query info is wrapped in an already-completed future and added to the
                    // front of the collector's queue while holding the queue's lock. That places
                    // it ahead of entries already there.
                    ImmediateFuture future = i8_2.c(first);
                    synchronized (queue) {
                        queue.a.addFirst(future);
                    }
                }
                break;
            }
            case 4:
                // nothing is run for this kind
                break;
            case 5: {
                PlayerSource source = (PlayerSource) ((f0_2) this.argument).i;
                VideoFormat format = (VideoFormat) this.target;
                // The sink comes from r.get() on the source. When that is null, or the format is
                // null, or the reportVideoMetadata flag is off, no event is sent.
                VideoEventSink sink = (VideoEventSink) ((u1_2) source).r.get();
                Flag<Boolean> flag = Flags.reportVideoMetadata;
                FlagRegistry registry = FlagRegistry.instance;
                if (((Boolean) registry.values.get(flag)).booleanValue() && sink != null && format != null) {
                    HashMap<Object, Object> hashMap = new HashMap<>();
                    // Frame rate and bitrate are sent as decimal strings via String.valueOf.
                    hashMap.put("frameRate", String.valueOf(format.frameRate));
                    hashMap.put("bitRate", String.valueOf(format.bitrate));
                    int width = format.width;
                    int height = format.height;
                    // Resolution is width, "x", then height, so 1280 and 720 give "1280x720". The
                    // 23 is only the starting capacity: two ints of up to 11 characters each plus
                    // the separator.
                    StringBuilder stringBuilder = new StringBuilder(23);
                    stringBuilder.append(width);
                    stringBuilder.append("x");
                    stringBuilder.append(height);
                    hashMap.put("resolution", stringBuilder.toString());
                    // MIME type and codec strings are put as they are, and HashMap accepts them
                    // even when null.
                    hashMap.put("videoMime", format.containerMimeType);
                    hashMap.put("videoSampleMime", format.sampleMimeType);
                    hashMap.put("videoCodec", format.codecs);
                    sink.dispatchEvent("onMetadataEvent", hashMap);
                }
                break;
            }
            case 6: {
                com.google.android.gms.internal.ads.k_2 fetchTask = (com.google.android.gms.internal.ads.k_2) this.argument;
                View view = (View) this.target;
                // This throws NullPointerException when argument is null.
                Objects.requireNonNull(fetchTask);
                try {
                    // A fresh signal object is built from eight of the fetch task's values on each
                    // run.
                    com.google.android.gms.internal.ads.g_2 contentSignal = new com.google.android.gms.internal.ads.g_2(
                            fetchTask.l, fetchTask.m, fetchTask.n, fetchTask.o, fetchTask.p, fetchTask.q, fetchTask.r,
                            fetchTask.u);
                    Context context = AdServices.instance.contextTracker.getContext();
                    // The scan is skipped when the view already carries fetchTask.s as its tag.
                    // The tag is stored under the id resource named by the contentTagName flag in
                    // the app's package, and the check is made only when a context is tracked and
                    // s is non-empty.
                    if (context != null && !TextUtils.isEmpty(fetchTask.s)) {
                        Resources resources = context.getResources();
                        String tag = (String) view.getTag(resources.getIdentifier(
                                FlagRegistry.instance.values.get(Flags.contentTagName), "id", context.getPackageName()));
                        // the view was already fetched with this tag
                        if (tag != null && tag.equals(fetchTask.s))
                            break;
                    }
                    // After the scan and contentSignal.b(), the signal is dropped when both counts
                    // are zero, or when secondary is zero and contentSignal.k is zero. For
                    // example, primary 3, secondary 0 and k 5 passes these checks and goes on to
                    // the duplicate check.
                    ContentCounts counts = fetchTask.a(view, contentSignal);
                    contentSignal.b();
                    if (counts.primary == 0 && counts.secondary == 0)
                        break;
                    if (counts.secondary == 0 && contentSignal.k == 0)
                        break;
                    // Only signals with zero secondary count are checked for duplicates. An equal
                    // signal already in history's list, checked under history.h with equals, ends
                    // the run without adding.
                    if (counts.secondary == 0) {
                        com.google.android.gms.internal.ads.h_2 history = fetchTask.j;
                        boolean alreadyQueued;
                        synchronized (history.h) {
                            alreadyQueued = ((List) history.j).contains(contentSignal);
                        }
                        if (alreadyQueued)
                            break;
                    }
                    fetchTask.j.m(contentSignal);
                } catch (Exception exception) {
                    AdLog.logException("Exception in fetchContentOnUIThread", exception);
                    l1_2 runtime = AdServices.instance.runtime;
                    a1_2.d(runtime.e, runtime.f).a(exception, "ContentFetchTask.fetchContent");
                }
                break;
            }
            case 7:
                ((o0_2) this.target).g.loadUrl((String) this.argument);
                break;
            case 8: {
                JsBridge bridge = (JsBridge) this.argument;
                // Kind 8 registers the /result handler before calling finish(), so the handler is
                // in place before the bridge is finished.
                bridge.registerHandler("/result", Handlers.resultHandler);
                bridge.finish();
                break;
            }
            case 9:
                // Kind 9 converts the FailureInfo with o_2.b before calling onError. A
                // RemoteException from the remote callback is logged, and the task ends normally.
                try {
                    ((AdapterCallback) ((MediationCallbackHolder) this.argument).callback)
                            .onError(androidx.appcompat.widget.o_2.b((FailureInfo) this.target));
                } catch (RemoteException remoteException) {
                    AdLog.logRemoteError("#007 Could not call remote method.", remoteException);
                }
                break;
            case 10:
                ((MediaPlayerHost) this.target).notifyStatus((String) this.argument);
                break;
            case 11: {
                f1_2 reporter = (f1_2) this.target;
                Bitmap bitmap = (Bitmap) this.argument;
                // This throws NullPointerException when target is null.
                Objects.requireNonNull(reporter);
                ByteBlob empty = ByteBlob.EMPTY;
                BlobOutputStream output = new BlobOutputStream(128);
                // PNG is lossless, so Android ignores the quality argument 0. 128 is only the
                // stream's starting capacity.
                bitmap.compress(Bitmap.CompressFormat.PNG, 0, output);
                // The report builder is changed only while holding reporter.h, so images added to
                // the same report from different threads do not interleave.
                synchronized (reporter.h) {
                    MessageBuilder report = reporter.a;
                    MessageBuilder imageBuilder = ImageMessage.newBuilder();
                    ByteBlob data = output.toBlob();
                    // a built message is copied before it is changed
                    if (imageBuilder.built) {
                        imageBuilder.copyOnWrite();
                        imageBuilder.built = false;
                    }
                    ImageMessage.setData((ImageMessage) imageBuilder.instance, data);
                    // The same guard precedes each of the three setters, so a builder that becomes
                    // marked built is copied again before the next change.
                    if (imageBuilder.built) {
                        imageBuilder.copyOnWrite();
                        imageBuilder.built = false;
                    }
                    ImageMessage.markAsPng((ImageMessage) imageBuilder.instance);
                    if (imageBuilder.built) {
                        imageBuilder.copyOnWrite();
                        imageBuilder.built = false;
                    }
                    ImageMessage.markAsScreenshot((ImageMessage) imageBuilder.instance);
                    // The finished image message is appended to the report after the same guard is
                    // applied to the report builder.
                    ImageMessage image = (ImageMessage) imageBuilder.build();
                    if (report.built) {
                        report.copyOnWrite();
                        report.built = false;
                    }
                    ReportMessage.addImage((ReportMessage) report.instance, image);
                }
                break;
            }
            case 12: {
                ExoPlayerBridge bridge = (ExoPlayerBridge) this.target;
                String message = (String) this.argument;
                // Kind 12 sends the error text to the listener's h method with the label
                // "ExoPlayerAdapter error". With no listener, the message is dropped.
                r1_2 listener = bridge.listener;
                if (listener != null)
                    ((s1_2) listener).h("ExoPlayerAdapter error", message);
                break;
            }
            case 13: {
                b2_2 player = (b2_2) this.target;
                Map map = (Map) this.argument;
                // Kind 13 sends the map to player.g.e under the name pubVideoCmd.
                player.g.e("pubVideoCmd", map);
                break;
            }
            case 14: {
                e2_2 initializer = (e2_2) this.target;
                Runnable callback = (Runnable) this.argument;
                Objects.requireNonNull(initializer);
                // Kind 14 must run on the main thread. Preconditions.checkMainThread throws
                // IllegalStateException otherwise.
                Preconditions.checkMainThread("Adapters must be initialized on the main thread.");
                // Adapter statuses come from the runtime's stored configuration. When there are
                // none, the callback is not run and no adapter is initialized.
                Map<String, AdapterStatus> statuses = ((com.google.android.gms.ads.internal.util.f_2) AdServices.instance.runtime.f()).o().c;
                if (statuses.isEmpty())
                    break;
                // The callback, if any, runs first. If it throws anything, a warning is logged and
                // adapter initialization is skipped for this run.
                if (callback != null) {
                    try {
                        callback.run();
                    } catch (Throwable throwable) {
                        AdLog.logWarning("Could not initialize rewarded ads.", throwable);
                        break;
                    }
                }
                // Initialization also stops when initializer.i.b holds null.
                if (initializer.i.b.get() == null)
                    break;
                // adapter class name -> configuration strings of that adapter
                HashMap<String, List<String>> hashMap = new HashMap<>();
                Iterator<AdapterStatus> iterator = statuses.values().iterator();
                while (iterator.hasNext()) {
                    // Configs from every status are merged per class name. A config with names X
                    // and Y and g "c1", plus another with name X and g null, gives X:["c1"] and
                    // Y:["c1"]. A null g still creates an empty list, so that class is still
                    // attempted.
                    for (t0_2 config : iterator.next().configs) {
                        String str1 = config.g;
                        for (String str2 : config.a) {
                            if (!hashMap.containsKey(str2))
                                hashMap.put(str2, new ArrayList<>());
                            if (str1 != null)
                                hashMap.get(str2).add(str1);
                        }
                    }
                }
                // One JSONObject is passed to every lookup through initializer.j.a.
                JSONObject jSONObject = new JSONObject();
                for (Map.Entry<String, List<String>> entry : hashMap.entrySet()) {
                    String str = entry.getKey();
                    try {
                        AdapterEntry adapterEntry = initializer.j.a(str, jSONObject);
                        // A null entry, an adapter that is already initialized, or canInitialize()
                        // returning false skips that class name without logging.
                        if (adapterEntry != null) {
                            MediationAdapterWrapper adapter = (MediationAdapterWrapper) adapterEntry.adapter;
                            if (!adapter.isInitialized()) {
                                boolean ready;
                                try {
                                    // Any Throwable from the delegate is wrapped as
                                    // AdapterException. The failure is then logged for that class
                                    // name below, and the loop continues with the next class name.
                                    ready = adapter.delegate.canInitialize();
                                } catch (Throwable throwable) {
                                    throw new AdapterException(throwable);
                                }
                                if (ready) {
                                    l3_2 listener = (l3_2) adapterEntry.listener;
                                    List<String> configs = entry.getValue();
                                    Context context = initializer.g;
                                    try {
                                        // The adapter receives the context boxed in a
                                        // RemoteObjectBox, the entry's listener, and the merged
                                        // config strings for its class name.
                                        adapter.delegate.initialize(new RemoteObjectBox<>(context), listener, configs);
                                    } catch (Throwable throwable) {
                                        throw new AdapterException(throwable);
                                    }
                                    StringBuilder stringBuilder = new StringBuilder(String.valueOf(str).length() + 71);
                                    stringBuilder.append("Initialized rewarded video mediation adapter ");
                                    stringBuilder.append(str);
                                    AdLog.debug(stringBuilder.toString());
                                }
                            }
                        }
                    } catch (AdapterException exception) {
                        StringBuilder stringBuilder = new StringBuilder(String.valueOf(str).length() + 56);
                        stringBuilder.append("Failed to initialize rewarded video mediation adapter \"");
                        stringBuilder.append(str);
                        stringBuilder.append("\"");
                        AdLog.logWarning(stringBuilder.toString(), exception);
                    }
                }
                break;
            }
            case 15: {
                ActiveViewTracker tracker = (ActiveViewTracker) this.target;
                JSONObject jSONObject = (JSONObject) this.argument;
                // Kind 15 sends the JSON to the tracker's bridge as an AFMA_updateActiveView
                // message.
                tracker.bridge.sendJson("AFMA_updateActiveView", jSONObject);
                break;
            }
            case 16: {
                EventNotifier notifier = (EventNotifier) this.target;
                Object object = this.argument;
                // Any Throwable from emit, Errors included, is passed to runtime.e with the label
                // EventEmitter.notify and logged, so it does not escape run().
                try {
                    notifier.emit(object);
                } catch (Throwable throwable) {
                    AdServices.instance.runtime.e(throwable, "EventEmitter.notify");
                    AdLog.error("Event emitter exception.", throwable);
                }
                break;
            }
            case 17: {
                f0_2 holder = (f0_2) this.target;
                String str = (String) this.argument;
                // Kind 17 passes the string to the holder's i field, cast to MessageListener.
                MessageListener listener = (MessageListener) holder.i;
                listener.onMessage(str);
                break;
            }
            case 18:
                populateContentViews();
                break;
            case 19: {
                p1_2 result = (p1_2) this.argument;
                // Kind 19 completes the result with the string e from the runtime's stored
                // configuration. When that string is null or empty, the result fails with a bare
                // Exception instead.
                String str = ((com.google.android.gms.ads.internal.util.f_2) AdServices.instance.runtime.f()).o().e;
                if (TextUtils.isEmpty(str)) {
                    result.c(new Exception());
                    break;
                }
                result.a(str);
                break;
            }
            case 20: {
                y0_2 source = (y0_2) this.target;
                AdEvent event = (AdEvent) this.argument;
                // Kind 20 forwards the event through the owner's d.j, which is cast to
                // AdEventForwarder.
                x3_2 owner = (x3_2) source.j;
                ((AdEventForwarder) owner.d.j).forwardEvent(event);
                break;
            }
            case 21: {
                LoadCallbackHolder holder = (LoadCallbackHolder) this.target;
                LoadedAd ad = (LoadedAd) this.argument;
                ((AdLoaderImpl) holder.loader).callback.onAdLoaded(ad);
                break;
            }
            case 22:
                ((WebView) this.target).destroy();
                break;
            case 23: {
                // For kind 23, a FailableFuture that already has a failure sends only onFailure.
                // Otherwise i8_2.q obtains the value: ExecutionException is unwrapped to its
                // cause, and Errors and RuntimeExceptions are passed on as they are.
                if (this.target instanceof FailableFuture) {
                    Throwable throwable = ((FailableFuture) this.target).tryGetFailure();
                    if (throwable != null) {
                        ((CompletionListener) this.argument).onFailure(throwable);
                        break;
                    }
                }
                Object object;
                try {
                    object = i8_2.q((Future<?>) this.target);
                } catch (ExecutionException executionException) {
                    ((CompletionListener) this.argument).onFailure(executionException.getCause());
                    break;
                } catch (Error | RuntimeException runtimeException) {
                    ((CompletionListener) this.argument).onFailure(runtimeException);
                    break;
                }
                ((CompletionListener) this.argument).onSuccess(object);
                break;
            }
            case 24: {
                PlayerEventRelay relay = (PlayerEventRelay) this.target;
                MediaEvent event = (MediaEvent) this.argument;
                PlayerListener listener = (PlayerListener) relay.listener;
                listener.onEvent(event);
                break;
            }
            case 25: {
                PlayerEventRelay relay = (PlayerEventRelay) this.target;
                Exception exception = (Exception) this.argument;
                PlayerListener listener = (PlayerListener) relay.listener;
                listener.onError(exception);
                break;
            }
            case 26: {
                Object object;
                try {
                    // Kind 26 has the continuation turn the finished result into a new
                    // AsyncResult. A WrappedExecutionException fails the chained result with its
                    // cause when that cause is an Exception, and otherwise with itself. Any other
                    // Exception fails the result directly.
                    object = ((ChainedContinuation) this.argument).continuation.then((AsyncResult) this.target);
                } catch (WrappedExecutionException wrapped) {
                    if (wrapped.getCause() instanceof Exception) {
                        ((ChainedContinuation) this.argument).result.setException((Exception) wrapped.getCause());
                        break;
                    }
                    ((ChainedContinuation) this.argument).result.setException(wrapped);
                    break;
                } catch (Exception exception) {
                    ((ChainedContinuation) this.argument).result.setException(exception);
                    break;
                }
                AsyncResult next = (AsyncResult) object;
                // A null AsyncResult from the continuation fails the chain with a
                // NullPointerException instead of leaving it pending.
                if (next == null) {
                    ((ChainedContinuation) this.argument).result.setException(new NullPointerException("Continuation returned null"));
                    break;
                }
                // The continuation is registered for success, failure and cancellation of the
                // returned result, each on AsyncExecutors.direct, so it is notified whichever way
                // that result finishes.
                next.addSuccessListener(AsyncExecutors.direct, (ChainedContinuation) this.argument);
                next.addFailureListener(AsyncExecutors.direct, (ChainedContinuation) this.argument);
                next.addCanceledListener(AsyncExecutors.direct, (ChainedContinuation) this.argument);
                break;
            }
            // Every kind without a case, including 27 from the Callable constructor, arrives here.
            // The callable's value becomes the result, an Exception fails it as it is, and any
            // other Throwable is wrapped in a RuntimeException first.
            default:
                try {
                    ((AsyncResultImpl) this.target).setResult(((Callable) this.argument).call());
                } catch (Exception exception) {
                    ((AsyncResultImpl) this.target).setException(exception);
                } catch (Throwable throwable) {
                    ((AsyncResultImpl) this.target).setException(new RuntimeException(throwable));
                }
                break;
        }
    }

    @Override
    public String toString() {
        // Only kind 23 gets a custom description. Every other kind falls back to Object.toString.
        switch (this.kind) {
            default:
                return super.toString();
            case 23:
                break;
        }
        DescriptionBuilder builder = new DescriptionBuilder(TaskRunnable.class.getSimpleName());
        CompletionListener listener = (CompletionListener) this.argument;
        // A new f5_2 entry holding the listener is linked after the builder's current tail and
        // becomes the new tail. The description is then built from that chain.
        f5_2 entry = new f5_2();
        ((f5_2) builder.tail).b = entry;
        builder.tail = entry;
        entry.a = listener;
        return builder.toString();
    }

    /**
     * Kind 17 delivers the string to the holder's listener when run.
     */
    public TaskRunnable(f0_2 holder, String str) {
        this.kind = 17;
        this.target = holder;
        this.argument = str;
    }

    /**
     * Kind 5 keeps the holder in argument and the format in target, the reverse of the parameter
     * order.
     */
    public TaskRunnable(f0_2 holder, VideoFormat format) {
        this.kind = 5;
        this.argument = holder;
        this.target = format;
    }

    public TaskRunnable(o0_2 webViewOwner, String str) {
        this.kind = 7;
        this.target = webViewOwner;
        this.argument = str;
    }

    public TaskRunnable(y0_2 source, AdEvent event) {
        this.kind = 20;
        this.target = source;
        this.argument = event;
    }

    public TaskRunnable(f1_2 reporter, Bitmap bitmap) {
        this.kind = 11;
        this.target = reporter;
        this.argument = bitmap;
    }

    public TaskRunnable(b2_2 player, Map map) {
        this.kind = 13;
        this.target = player;
        this.argument = map;
    }

    /**
     * For kind 8, run() reads only the bridge from argument.
     */
    public TaskRunnable(d2_2 owner, JsBridge bridge) {
        this.kind = 8;
        this.target = owner;
        this.argument = bridge;
    }

    /**
     * The runnable may be null, and then run() goes straight to adapter initialization after its
     * checks.
     */
    public TaskRunnable(e2_2 initializer, Runnable runnable) {
        this.kind = 14;
        this.target = initializer;
        this.argument = runnable;
    }

    /**
     * run() reads only element 0 of this array.
     */
    public TaskRunnable(SignalCollector collector, QueryInfo[] queryInfos) {
        this.kind = 2;
        this.target = collector;
        this.argument = queryInfos;
    }

    /**
     * Kind 26 stores the continuation in argument and the finished result in target.
     */
    public TaskRunnable(ChainedContinuation continuation, AsyncResult asyncResult) {
        this.kind = 26;
        this.argument = continuation;
        this.target = asyncResult;
    }

    /**
     * Kind 27 has no case of its own in run() and is handled by the default branch.
     */
    public TaskRunnable(AsyncResultImpl result, Callable callable) {
        this.kind = 27;
        this.target = result;
        this.argument = callable;
    }

    /**
     * When run, the future should already be done; the listener then receives either its value or
     * its failure.
     */
    public TaskRunnable(Future<?> future, CompletionListener listener) {
        this.kind = 23;
        this.target = future;
        this.argument = listener;
    }

    public TaskRunnable(PlayerEventRelay relay, Exception exception) {
        this.kind = 25;
        this.target = relay;
        this.argument = exception;
    }

    public TaskRunnable(PlayerEventRelay relay, MediaEvent event) {
        this.kind = 24;
        this.target = relay;
        this.argument = event;
    }

    public TaskRunnable(MediaPlayerHost playerHost, String str) {
        this.kind = 10;
        this.target = playerHost;
        this.argument = str;
    }

    /**
     * Kind 4 does nothing in run(). The controller goes to argument and the state to target.
     */
    public TaskRunnable(PlayerController controller, PlayerState state) {
        this.kind = 4;
        this.argument = controller;
        this.target = state;
    }

    public TaskRunnable(ExoPlayerBridge bridge, String str) {
        this.kind = 12;
        this.target = bridge;
        this.argument = str;
    }

    public TaskRunnable(ActiveViewTracker tracker, JSONObject jSONObject) {
        this.kind = 15;
        this.target = tracker;
        this.argument = jSONObject;
    }

    public TaskRunnable(LoadCallbackHolder holder, LoadedAd ad) {
        this.kind = 21;
        this.target = holder;
        this.argument = ad;
    }

    /**
     * Kind 9 stores the holder in argument and the failure in target.
     */
    public TaskRunnable(MediationCallbackHolder holder, FailureInfo failure) {
        this.kind = 9;
        this.argument = holder;
        this.target = failure;
    }

    public TaskRunnable(EventNotifier notifier, Object object) {
        this.kind = 16;
        this.target = notifier;
        this.argument = object;
    }

    /**
     * Kind 18 runs populateContentViews with this renderer and host.
     */
    public TaskRunnable(NativeViewRenderer renderer, NativeAdHost host) {
        this.kind = 18;
        this.target = renderer;
        this.argument = host;
    }

    public TaskRunnable(SignalProvider provider, p1_2 result) {
        this.kind = 19;
        this.target = provider;
        this.argument = result;
    }

    /**
     * holder.webView is read here, so a null holder throws NullPointerException at construction
     * rather than when the task runs.
     */
    public TaskRunnable(WebViewHolder holder) {
        this.kind = 22;
        this.argument = holder;
        this.target = holder.webView;
    }

    /**
     * Kind 0 sets this drawable as the overlay activity's window background.
     */
    public TaskRunnable(OverlayController controller, Drawable drawable) {
        this.kind = 0;
        this.target = controller;
        this.argument = drawable;
    }

    /**
     * For kind 1, the executor is used only when the debug gate reports the gesture as available.
     */
    public TaskRunnable(DebugGestureRequest request, BackgroundExecutor executor) {
        this.kind = 1;
        this.target = request;
        this.argument = executor;
    }
}
