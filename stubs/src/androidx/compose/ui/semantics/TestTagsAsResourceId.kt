// Stand-in for Compose's Android-only semantics property testTagsAsResourceId, which the desktop library lacks: it records
// the flag on the node's semantics so test tags of the subtree may be exposed as resource ids to UI automation.
package androidx.compose.ui.semantics

/** When semantics are merged, the parent's value is kept. */
val TestTagsAsResourceId = SemanticsPropertyKey<Boolean>("TestTagsAsResourceId", mergePolicy = { parentValue, _ -> parentValue })

var SemanticsPropertyReceiver.testTagsAsResourceId by TestTagsAsResourceId
