/*
 * Holds twelve untyped slots whose meaning depends on the constructor that fills them: shape
 * corners, sizes and edges, a provider graph wired from an Application, a copy of a SessionRecord,
 * or the parts of a signal-collection pipeline. build checks six slots for null and creates a
 * SessionRecord, naming every missing slot in its exception. collectSignals and requestParcel run
 * the pipeline, and requestParcel feeds the signals result and the result from app into a
 * request-parcel stage. getInstance keeps one process-wide object built from the application
 * context.
 */
package app.signals;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.gms.internal.ads.br0;
import com.google.android.gms.internal.ads.f21;
import com.google.android.gms.internal.ads.ga_2;
import com.google.android.gms.internal.ads.hl0;
import com.google.android.gms.internal.ads.is0;
import com.google.android.gms.internal.ads.jh1;
import com.google.android.gms.internal.ads.m50;
import com.google.android.gms.internal.ads.ms0;
import com.google.android.gms.internal.ads.os0;
import com.google.android.gms.internal.ads.ps0;
import com.google.android.gms.internal.ads.un0;
import com.google.android.gms.internal.ads.ws;
import com.google.android.gms.internal.measurement.d7_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import report.AppData;
import report.DeviceData;
import report.LogData;
import report.OsData;
import report.Session;

public final class SessionBuilder {
    /**
     * Each method casts these slots to the types its own path expects, so it works only on an
     * object filled by the matching constructor.
     */
    public Object generator;
    public Object identifier;
    public Object installationId;
    public Object startedAt;
    public Object endedAt;
    public Object crashed;
    public Object app;
    public Object device;
    public Object log;
    public Object os;
    public Object events;
    public Object generatorType;
    /**
     * Created lazily by getInstance and guarded by the class lock.
     */
    public static SessionBuilder instance;

    /**
     * For any other variant, all twelve slots stay null.
     */
    public SessionBuilder(int variant) {
        // Only variant 3 starts out with default corners, corner sizes and edges.
        if (variant != 3) {
            return;
        }
        this.generator = new shape.RoundCorner();
        this.identifier = new shape.RoundCorner();
        this.installationId = new shape.RoundCorner();
        this.startedAt = new shape.RoundCorner();
        this.endedAt = new shape.FixedSize(0.0f);
        this.crashed = new shape.FixedSize(0.0f);
        this.app = new shape.FixedSize(0.0f);
        this.device = new shape.FixedSize(0.0f);
        this.log = new shape.Edge();
        this.os = new shape.Edge();
        this.events = new shape.Edge();
        this.generatorType = new shape.Edge();
    }

    /**
     * Stores the pipeline parts that collectSignals and requestParcel later cast back to their
     * types.
     */
    public SessionBuilder(ps0 generator, ws identifier, ApplicationInfo installationId, String startedAt, ArrayList endedAt, PackageInfo crashed, jh1 app, request.RequestInfo device, String log, un0 os, br0 events, m50 generatorType) {
        this.generator = generator;
        this.identifier = identifier;
        this.installationId = installationId;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.crashed = crashed;
        this.app = app;
        this.device = log;
        this.log = os;
        this.os = device;
        this.events = events;
        this.generatorType = generatorType;
    }

    /**
     * Wires providers in dependency order: each later provider takes earlier ones as inputs, so
     * the statements cannot be reordered freely.
     */
    public SessionBuilder(Application identifier) {
        // Lets providers built below, such as the dispatcher at index 16, reach this graph.
        this.generator = this;
        if (identifier != null) {
            androidx.fragment.app.k_2 provider = new androidx.fragment.app.k_2(identifier);
            this.identifier = provider;
            // Memoized, so the client factory, the composite provider, the component provider and
            // the final triple all share one config instance.
            ScopedProvider appV2 = Memoizer.memoize(new SwitchingProvider(provider, 0));
            this.installationId = appV2;
            this.startedAt = Memoizer.memoize(SharedProviders.primary);
            dispatch.IndexedDispatcher sessionId = new dispatch.IndexedDispatcher(16, this);
            this.endedAt = sessionId;
            factory.StaticFactory timestamp = SharedFactories.factory;
            this.crashed = Memoizer.memoize(new PairedProvider(sessionId, timestamp));
            this.app = new BoundProvider(provider, appV2);
            ScopedProvider time = Memoizer.memoize(new SwitchingProvider(timestamp, 1));
            this.device = time;
            ClientFactory log = new ClientFactory(provider, appV2);
            this.log = log;
            CompositeProvider os = new CompositeProvider(time, log, appV2);
            this.os = os;
            // Reads back the slots assigned above, so they must already be set before the
            // component provider is built.
            ScopedProvider session = (ScopedProvider) this.startedAt;
            ScopedProvider appInfo = (ScopedProvider) this.crashed;
            ScopedProvider packageInfo = (ScopedProvider) this.app;
            ComponentProvider events = new ComponentProvider(provider, session, appV2, appInfo, packageInfo, os, time);
            this.events = events;
            // Tag 21 marks this final product, as tag 20 marks the one built by ClientFactory.
            this.generatorType = Memoizer.memoize(new common.TaggedTriple(appV2, events, appInfo, 21, 0));
        } else {
            throw new NullPointerException("instance cannot be null");
        }
    }

    /**
     * The defaults created first are all overwritten by the model's values, so a null in the model
     * stays null here.
     */
    public SessionBuilder(shape.ShapeModel builder) {
        shape.RoundCorner generator = new shape.RoundCorner();
        shape.RoundCorner identifier = new shape.RoundCorner();
        shape.RoundCorner installationId = new shape.RoundCorner();
        shape.RoundCorner startedAt = new shape.RoundCorner();
        this.generator = generator;
        this.identifier = identifier;
        this.installationId = installationId;
        this.startedAt = startedAt;
        shape.FixedSize endedAt = new shape.FixedSize(0.0f);
        shape.FixedSize crashed = new shape.FixedSize(0.0f);
        shape.FixedSize app = new shape.FixedSize(0.0f);
        shape.FixedSize device = new shape.FixedSize(0.0f);
        this.endedAt = endedAt;
        this.crashed = crashed;
        this.app = app;
        this.device = device;
        shape.Edge log = new shape.Edge();
        shape.Edge os = new shape.Edge();
        this.log = log;
        this.os = os;
        shape.Edge events = new shape.Edge();
        shape.Edge generatorType = new shape.Edge();
        this.events = events;
        this.generatorType = generatorType;
        this.generator = builder.firstCorner;
        this.identifier = builder.secondCorner;
        this.installationId = builder.thirdCorner;
        this.startedAt = builder.fourthCorner;
        this.endedAt = builder.firstCornerSize;
        this.crashed = builder.secondCornerSize;
        this.app = builder.thirdCornerSize;
        this.device = builder.fourthCornerSize;
        this.log = builder.firstEdge;
        this.os = builder.secondEdge;
        this.events = builder.thirdEdge;
        this.generatorType = builder.fourthEdge;
    }

    /**
     * Casts to SessionRecord, so any other Session implementation throws ClassCastException.
     */
    public SessionBuilder(Session session) {
        report.SessionRecord generator = (report.SessionRecord) session;
        this.generator = generator.generator;
        this.identifier = generator.identifier;
        this.installationId = generator.installationId;
        this.startedAt = generator.startedAt;
        this.endedAt = generator.endedAt;
        this.crashed = generator.crashed;
        this.app = generator.app;
        this.device = generator.device;
        this.log = generator.log;
        this.os = generator.os;
        this.events = generator.events;
        this.generatorType = generator.generatorType;
    }

    public static void reset(geometry.CornerShape obj) {
        if (obj instanceof shape.RoundCorner) {
            ((shape.RoundCorner) obj).getClass();
        } else if (obj instanceof shape.CutCorner) {
            ((shape.CutCorner) obj).getClass();
        }
    }

    /**
     * Using the application context means the object never holds an Activity. Only the first
     * caller's context is used, and the lock makes concurrent first calls create a single object.
     */
    public static SessionBuilder getInstance(Context context) {
        synchronized (SessionBuilder.class) {
            if (instance == null) {
                instance = new SessionBuilder((Application) context.getApplicationContext());
            }
            return instance;
        }
    }

    public final shape.ShapeModel toBuilder() {
        return new shape.ShapeModel(this);
    }

    /**
     * Collects a space-prefixed name for each missing required slot. For example, if generator and
     * app are null, the message becomes "Missing required properties: generator app".
     * installationId, endedAt, device, log, os and events may be null.
     */
    public final report.SessionRecord build() {
        String str = ((String) this.generator) == null ? " generator" : "";
        if (((String) this.identifier) == null) {
            str = str.concat(" identifier");
        }
        if (((Long)this.startedAt) == null) {
            str = d7_2.i(str, " startedAt");
        }
        if (((Boolean)this.crashed) == null) {
            str = d7_2.i(str, " crashed");
        }
        if (((AppData)this.app) == null) {
            str = d7_2.i(str, " app");
        }
        if (((Integer)this.generatorType) == null) {
            str = d7_2.i(str, " generatorType");
        }
        // An empty string means all six required slots are present.
        if (str.isEmpty()) {
            return new report.SessionRecord((String)this.generator, (String)this.identifier, (String)this.installationId, (Long)this.startedAt, (Long)this.endedAt, (Boolean)this.crashed, (AppData)this.app, (DeviceData)this.device, (LogData)this.log, (OsData)this.os, (List)this.events, (Integer)this.generatorType);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Needs the slots filled by the pipeline constructor. It calls generatorType first, then
     * builds the signals from a fresh empty Bundle and wraps them in a SIGNALS stage with no extra
     * value and an empty list.
     */
    public final is0 collectSignals() {
        ((m50) this.generatorType).a();
        os0 stage = os0.SIGNALS;
        Bundle bundle = new Bundle();
        f21 signals = ((un0) this.log).a(bundle);
        ps0 generator = (ps0) this.generator;
        ms0 type = ms0.d;
        return new hl0(generator, stage, null, type, Collections.emptyList(), signals).f();
    }

    /**
     * Runs collectSignals first, then passes its result at index 0 and the pending result from app
     * at index 1 to the REQUEST_PARCEL stage. The continuation receives both this object and the
     * signals result.
     */
    public final is0 requestParcel() {
        is0 signals = collectSignals();
        os0 request_parcel = os0.REQUEST_PARCEL;
        concurrent.PendingResult[] signalResponseWriter = new concurrent.PendingResult[2];
        signalResponseWriter[0] = signals;
        signalResponseWriter[1] = (concurrent.PendingResult) ((jh1) this.app).d();
        return ((ps0) this.generator).a(request_parcel, signalResponseWriter).n(new ga_2(this, 3, signals)).f();
    }
}
