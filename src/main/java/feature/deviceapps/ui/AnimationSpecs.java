/*
 * Holds one easing curve, Compose's linear-out-slow-in, read once at class load and returned by
 * the static getter; INSTANCE carries no state.
 */
package feature.deviceapps.ui;

/**
 * Reusable animation specification.
 */
final class AnimationSpecs {
    public static final AnimationSpecs INSTANCE = new AnimationSpecs();
    private static final androidx.compose.animation.core.Easing defaultSpec = androidx.compose.animation.core.EasingKt.getLinearOutSlowInEasing();

    private AnimationSpecs() {}

    public static androidx.compose.animation.core.Easing getDefaultSpec() {
        return defaultSpec;
    }
}
