package feature.events;

/** States of the events feature */
public sealed interface FeatureState permits Idle, InProgress, Completed {}
