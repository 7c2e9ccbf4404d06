// Facade: shrunk name for Compose's EasingKt; hands the call on to the real library's standard easing.
package androidx.compose.animation.core;

public final class D {
    private D() {}

    /** LinearOutSlowInEasing (EasingKt's second standard easing): starts at full speed and slows to the end. */
    public static C b() {
        Easing easing = EasingKt.getLinearOutSlowInEasing();
        return easing::transform;
    }
}
