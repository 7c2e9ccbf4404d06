package feature.events

/** Every event of the batch was accepted. */
object SendSuccess : FeatureState

/** The batch could not be delivered and is sent again later. */
object SendFailure : FeatureState
