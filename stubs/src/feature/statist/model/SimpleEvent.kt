// Stand-in for the analytics SDK's event model name: the SDK builds the project's own Event.
package feature.statist.model

typealias SimpleEvent = feature.core.platform.Event
