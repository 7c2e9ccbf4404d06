package feature.events;

import g.a.a.a.a.a.a.a.a;

/** Provides the components used by the events feature */
public interface FeatureComponents {
    a getCore();

    g.a.a.a.a.a.b.a.a getStorage();

    g.a.a.a.a.a.c.a.a getNetwork();

    /** The network client under the names the main screen's callers use. */
    default g.a.a.a.a.a.c.a.a getAnalyticsClient() {
        return getNetwork();
    }

    default g.a.a.a.a.a.c.a.a analytics() {
        return getNetwork();
    }
}
