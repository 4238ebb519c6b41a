/* Stand-in for kotlin.Unit under the obfuscated name the home screen and the pads widget use for
 * the result of setting up the indicator animation (null when the animation failed to load). */
package common;

public final class AnimationResult {
    public static final AnimationResult INSTANCE = new AnimationResult();
    public static final AnimationResult COMPLETED = INSTANCE;

    private AnimationResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
