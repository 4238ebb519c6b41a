package databinding;

import android.view.View;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of activity_splash_sdk: the root layout (also the content whose background is
 * painted), the animation and the title.
 */
public final class SplashBinding {
    public final RelativeLayout root;
    public final LottieAnimationView animationView;
    public final View content;
    public final View title;

    /**
     * Stored as passed. When content is root, a background set on either shows on the one view.
     */
    public SplashBinding(RelativeLayout root, LottieAnimationView animationView, View content, View title) {
        this.root = root;
        this.animationView = animationView;
        this.content = content;
        this.title = title;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
