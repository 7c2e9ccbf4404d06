// Facade: shrunk name for Compose's Easing, so Java can hold one; every instance is a real Easing.
package androidx.compose.animation.core;

public interface C extends Easing {
}
