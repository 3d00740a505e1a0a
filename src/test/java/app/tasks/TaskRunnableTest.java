/*
 * Robolectric tests that build TaskRunnable from different pairs of arguments and check what run()
 * does with each pair. Each test is named after the kinds it covers. Several tests change shared
 * singletons, such as AdServices.instance fields and FlagRegistry flags, and restore them only at
 * the end. A test that fails midway can therefore leave that state changed for later tests.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.a1_2;
import com.google.android.gms.internal.ads.e2_2;
import com.google.android.gms.internal.ads.f0_2;
import com.google.android.gms.internal.ads.i8_2;
import com.google.android.gms.internal.ads.j0_2;
import com.google.android.gms.internal.ads.k_2;
import com.google.android.gms.internal.ads.l3_2;
import com.google.android.gms.internal.ads.t0_2;
import com.google.android.gms.internal.ads.u1_2;
import com.google.android.gms.ads.internal.util.f_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import ads.AdapterStatus;
import ads.AttributionInfo;
import ads.CompletionListener;
import ads.EventNotifier;
import ads.FlagRegistry;
import ads.Flags;
import ads.MediationAdapterWrapper;
import ads.NativeAdHost;
import ads.NativeViewRenderer;
import ads.QueryInfo;
import ads.VideoFormat;
import async.AsyncResultImpl;
import async.ChainedContinuation;
import async.WrappedExecutionException;
import services.AdServices;
import signals.SignalCollector;
import ui.AttributionLayout;
import wrapper.RemoteObject;
import wrapper.RemoteObjectBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric supplies the Application, resources and real views these tests build without a
 * device.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {

    /** Keeps what a CompletionListener is told. */
    static class Outcome implements CompletionListener {
        /**
         * Both fields start as null and keep only the last value passed. An assertNull on one of
         * them shows that callback never fired.
         */
        Object success;
        Throwable failure;

        @Override
        public void onSuccess(Object result) {
            success = result;
        }

        @Override
        public void onFailure(Throwable throwable) {
            failure = throwable;
        }

        @Override
        public String toString() {
            // Fixed text, so the test can check how TaskRunnable's toString embeds its listener.
            return "outcome-listener";
        }
    }

    @Test
    public void kind23ReportsEachOutcomeOfAFutureToItsListener() {
        IllegalStateException cause = new IllegalStateException("broken");
        CompletableFuture<Object> failed = new CompletableFuture<>();
        failed.completeExceptionally(cause);
        Outcome outcome = new Outcome();
        new TaskRunnable(failed, outcome).run();
        // The listener must receive the original cause itself, not an ExecutionException wrapping
        // it.
        assertSame(cause, outcome.failure);

        outcome = new Outcome();
        new TaskRunnable(CompletableFuture.completedFuture("done"), outcome).run();
        assertEquals("done", outcome.success);
        assertNull(outcome.failure);

        CompletableFuture<Object> cancelled = new CompletableFuture<>();
        cancelled.cancel(true);
        outcome = new Outcome();
        TaskRunnable task = new TaskRunnable(cancelled, outcome);
        task.run();
        // A cancelled future is expected to reach the listener as a CancellationException.
        assertTrue(outcome.failure instanceof java.util.concurrent.CancellationException);
        // The expected text is "TaskRunnable{" plus the listener's toString plus "}".
        assertEquals("TaskRunnable{outcome-listener}", task.toString());
    }

    @Test
    public void kinds26And27ChainContinuationsAndKeepCallableResults() {
        AsyncResultImpl previous = new AsyncResultImpl();
        AsyncResultImpl next = new AsyncResultImpl();
        ChainedContinuation chained = new ChainedContinuation(result -> next);
        new TaskRunnable(chained, previous).run();
        // next is completed only after run has returned. This checks that the chain forwards a
        // completion that happens later, not a value that already existed when run was called.
        next.setResult("chained");
        assertEquals("chained", chained.result.result);

        chained = new ChainedContinuation(result -> null);
        new TaskRunnable(chained, previous).run();
        // A continuation that returns null must fail the chained result with this exact message.
        assertEquals("Continuation returned null", chained.result.exception.getMessage());

        Exception inner = new Exception("inner");
        chained = new ChainedContinuation(result -> { throw new WrappedExecutionException(inner); });
        new TaskRunnable(chained, previous).run();
        // A WrappedExecutionException around an Exception is expected to be unwrapped to the inner
        // Exception.
        assertSame(inner, chained.result.exception);

        WrappedExecutionException wrappedError = new WrappedExecutionException(new AssertionError());
        chained = new ChainedContinuation(result -> { throw wrappedError; });
        new TaskRunnable(chained, previous).run();
        // One wrapping an Error is expected to be stored whole, not unwrapped.
        assertSame(wrappedError, chained.result.exception);

        AsyncResultImpl value = new AsyncResultImpl();
        // With a result holder and a Callable, the returned value is stored. A thrown Exception is
        // stored as is, and a thrown Error is stored inside a RuntimeException.
        new TaskRunnable(value, () -> 42).run();
        assertEquals(42, value.result);
        AsyncResultImpl failure = new AsyncResultImpl();
        Exception thrown = new Exception("callable");
        new TaskRunnable(failure, () -> { throw thrown; }).run();
        assertSame(thrown, failure.exception);
        AsyncResultImpl error = new AsyncResultImpl();
        new TaskRunnable(error, () -> { throw new StackOverflowError(); }).run();
        assertTrue(error.exception instanceof RuntimeException);
        assertTrue(error.exception.getCause() instanceof StackOverflowError);
    }

    /** An adapter that keeps the configurations it was started with. */
    static class Adapter implements MediationAdapterWrapper.Adapter {
        List<String> configs;

        @Override
        public boolean isInitialized() {
            return configs != null;
        }

        @Override
        public boolean canInitialize() {
            return true;
        }

        @Override
        public void initialize(RemoteObjectBox<?> context, l3_2 listener, List<String> configs) {
            this.configs = configs;
        }
    }

    @Test
    public void kind14GroupsConfigurationsPerAdapterAndSurvivesAFailingOne() {
        Map<String, AdapterStatus> statuses = ((f_2) AdServices.instance.runtime.f()).o().c;
        // This map is shared through AdServices.instance, so it is cleared before and after the
        // test.
        statuses.clear();
        e2_2 initializer = new e2_2();
        initializer.g = RuntimeEnvironment.getApplication();
        initializer.i.b.set(new Object());
        int[] callbacks = {0};
        // callbacks is a one-element array so the lambda can change it. With no statuses, the
        // callback must not run at all.
        new TaskRunnable(initializer, () -> callbacks[0]++).run();
        assertEquals(0, callbacks[0]);

        AdapterStatus first = new AdapterStatus();
        // Configs: first maps X and Y to "c1" and A to "c2"; second maps X to a null name. The
        // test expects X and Y each to get exactly ["c1"], so the null-named entry adds nothing.
        first.configs.add(new t0_2(Arrays.asList("X", "Y"), "c1"));
        first.configs.add(new t0_2(Arrays.asList("A"), "c2"));
        AdapterStatus second = new AdapterStatus();
        second.configs.add(new t0_2(Arrays.asList("X"), null));
        statuses.put("first", first);
        statuses.put("second", second);
        Adapter x = new Adapter();
        Adapter y = new Adapter();
        Adapter a = new Adapter() {
            @Override
            public void initialize(RemoteObjectBox<?> context, l3_2 listener, List<String> configs) {
                throw new IllegalStateException("adapter failed");
            }
        };
        initializer.j.adapters.put("A", new MediationAdapterWrapper(a));
        initializer.j.adapters.put("X", new MediationAdapterWrapper(x));
        initializer.j.adapters.put("Y", new MediationAdapterWrapper(y));
        new TaskRunnable(initializer, () -> callbacks[0]++).run();

        // The callback must run exactly once, even though adapter A throws during initialize.
        assertEquals(1, callbacks[0]);
        assertEquals(Arrays.asList("c1"), x.configs);
        assertEquals(Arrays.asList("c1"), y.configs);
        statuses.clear();
    }

    @Test
    public void kind5SendsTheMetadataEventOnlyWhenItsFlagIsOn() {
        List<Map<Object, Object>> events = new ArrayList<>();
        u1_2 source = new u1_2();
        // The sink keeps only onMetadataEvent parameters. The local variable keeps it reachable
        // while source holds it only through a WeakReference.
        ads.VideoEventSink sink = (name, params) -> { if (name.equals("onMetadataEvent")) events.add(params); };
        source.r = new WeakReference<>(sink);
        f0_2 holder = new f0_2();
        holder.i = source;
        VideoFormat format = new VideoFormat();
        format.frameRate = 30f;
        format.bitrate = 4000;
        format.width = 1920;
        format.height = 1080;
        format.containerMimeType = "video/mp4";
        format.sampleMimeType = "video/avc";

        FlagRegistry.instance.values.set(Flags.reportVideoMetadata, false);
        new TaskRunnable(holder, format).run();
        // With the flag off, nothing must be sent.
        assertTrue(events.isEmpty());

        FlagRegistry.instance.values.set(Flags.reportVideoMetadata, true);
        new TaskRunnable(holder, format).run();
        Map<Object, Object> event = events.get(0);
        // With the flag on, each value arrives as a string, and the resolution is joined as width
        // "x" height.
        assertEquals("30.0", event.get("frameRate"));
        assertEquals("4000", event.get("bitRate"));
        assertEquals("1920x1080", event.get("resolution"));
        assertEquals("video/mp4", event.get("videoMime"));
        assertEquals("video/avc", event.get("videoSampleMime"));
        // Turned off again so later tests start with the flag off.
        FlagRegistry.instance.values.set(Flags.reportVideoMetadata, false);
    }

    @Test
    public void kinds2_6_16And18QueueSkipReportAndPlace() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // kind 2: the first query goes to the head of the queue
        SignalCollector collector = new SignalCollector();
        // "older" is already queued. The test expects only the first query of the array to be
        // added, at the head, giving a size of 2.
        collector.queue.a.add(i8_2.c("older"));
        QueryInfo query = new QueryInfo("q");
        new TaskRunnable(collector, new QueryInfo[] {query, new QueryInfo("ignored")}).run();
        assertSame(query, collector.queue.a.peekFirst().get());
        assertEquals(2, collector.queue.a.size());

        // kind 6: a view whose tag already holds the signal is skipped
        AdServices.instance.contextTracker.context = app;
        FlagRegistry.instance.values.set(Flags.contentTagName, "title");
        // The tag key is the resource id named by the flag value "title". A view whose tag there
        // equals fetchTask.s ("seen") must be skipped, while any other tag lets its text be split
        // into words.
        int tagKey = app.getResources().getIdentifier("title", "id", app.getPackageName());
        k_2 fetchTask = new k_2();
        fetchTask.l = 10;
        fetchTask.s = "seen";
        LinearLayout view = new LinearLayout(app);
        TextView text = new TextView(app);
        text.setText("two words");
        view.addView(text);
        view.setTag(tagKey, "seen");
        new TaskRunnable(fetchTask, view).run();
        assertTrue(fetchTask.j.j.isEmpty());
        view.setTag(tagKey, "other");
        new TaskRunnable(fetchTask, view).run();
        assertEquals(Arrays.asList("two", "words"), fetchTask.j.j.get(0).words);

        // kind 16: an emitter's failure is reported and does not escape
        new TaskRunnable((EventNotifier) event -> { throw new AssertionError("emit failed"); }, (Object) "event").run();
        List<String> reports = a1_2.d(null, null).reports;
        // The last report must start with "EventEmitter.notify: " followed by the class of the
        // thrown error.
        assertTrue(reports.get(reports.size() - 1).startsWith("EventEmitter.notify: java.lang.AssertionError"));

        // kind 18: the attribution view goes into the first asset group found, else the overlay
        Map<String, View> assets = new HashMap<>();
        List<View> registered = new ArrayList<>();
        FrameLayout container = new FrameLayout(app);
        FrameLayout overlay = new FrameLayout(app);
        NativeAdHost host = new NativeAdHost() {
            public View findAssetView(String name) { return assets.get(name); }
            public View getContainerView() { return container; }
            public FrameLayout getOverlayContainer() { return overlay; }
            public String getAttributionKey() { return "attribution"; }
            public void registerView(String name, View v, boolean clickable) { registered.add(v); }
            public RemoteObject getScaleTypeHandle() { return null; }
        };
        NativeViewRenderer renderer = new NativeViewRenderer();
        // Runnable::run executes posted work on the calling thread, so the views have changed by
        // the time run returns.
        renderer.executor = Runnable::run;
        renderer.settings.attributionEnabled = true;
        renderer.assets.attribution = new AttributionInfo("Ad", NativeViewRenderer.TOP_LEFT);
        FrameLayout group = new FrameLayout(app);
        group.addView(new View(app));
        assets.put("1098", new View(app));
        // "1098" holds a plain View and "3011" a FrameLayout. The test expects the attribution
        // view to be added to the FrameLayout and to be the first view registered.
        assets.put("3011", group);
        new TaskRunnable(renderer, host).run();
        assertEquals(1, group.getChildCount());
        assertTrue(group.getChildAt(0) instanceof j0_2);
        assertSame(group.getChildAt(0), registered.get(0));
        assertEquals(0, overlay.getChildCount());

        assets.clear();
        // With no assets, the attribution must go into a new AttributionLayout in the overlay,
        // aligned to the parent's left for TOP_LEFT, as a different view from the one registered
        // before.
        new TaskRunnable(renderer, host).run();
        AttributionLayout layout = (AttributionLayout) overlay.getChildAt(0);
        assertSame(registered.get(1), layout.getChildAt(0));
        assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) layout.getChildAt(0).getLayoutParams()).getRule(RelativeLayout.ALIGN_PARENT_LEFT));
        assertFalse(layout.getChildAt(0) == registered.get(0));
        // Restores the flag's default for later tests.
        FlagRegistry.instance.values.set(Flags.contentTagName, Flags.contentTagName.defaultValue);
    }
}
