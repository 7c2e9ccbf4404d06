package feature.events;

/** States of the events feature */
public interface FeatureState {}
