/*
 * Builds ObjectAnimator instances that fade a view's alpha in or out or shift its translationX,
 * and hands them back unstarted, so the caller must call start(). A caller's AnimationListener, if
 * given, is attached to the animator and receives only its start and end events. Cancel and repeat
 * are not passed on. The platform also calls onAnimationEnd after a cancel, so onAnimationDone
 * fires then as well. The boolean and two-argument fade overloads only choose a duration and
 * delegate to the int-duration versions.
 */
package com.albelia.mycheck_wallet_ui.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

@SuppressWarnings("WeakerAccess")
public class AnimationUtils {

    /**
     * Duration in milliseconds used for every fade unless a caller passes its own. The "slow"
     * overloads double it.
     */
    public static final int ANIMATION_DURATION = 300;

    public interface AnimationListener {
        void onAnimationDone();
        void onAnimationStart();
    }

    public interface AnimationUpdateListener {
        void OnAnimationUpdate(int percent);
    }

    public static Animator fadeInAnimation(final View view, final AnimationListener listener, final boolean slow) {
        // slow gives 2 * 300 = 600 ms. Otherwise the fade runs for 300 ms.
        return fadeInAnimation(view, listener, slow ? 2 * ANIMATION_DURATION : ANIMATION_DURATION);
    }

    public static Animator fadeInAnimation(final View view, final AnimationListener listener) {
        return fadeInAnimation(view, listener, false);
    }

    public static Animator fadeInAnimation(final View view, final AnimationListener listener,
                                           final int animationDuration) {
        // Always runs from 0 to 1, whatever the view's current alpha, so a view that is already
        // partly visible first jumps to fully transparent.
        ObjectAnimator fadeInAnimation = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        fadeInAnimation.setDuration(animationDuration);
        // With a null listener the animator is returned with no callbacks attached.
        if (listener != null) {
            fadeInAnimation.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                    listener.onAnimationStart();
                }

                @Override
                public void onAnimationEnd(Animator animation) {

                    // Also reached after a cancel, because the platform ends a cancelled animator.
                    listener.onAnimationDone();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
        return fadeInAnimation;
    }

    public static Animator fadeOutAnimation(final View view, final AnimationListener listener, final boolean slow) {
        return fadeOutAnimation(view, listener, slow ? 2 * ANIMATION_DURATION : ANIMATION_DURATION);
    }

    public static Animator fadeOutAnimation(final View view, final AnimationListener listener) {
        return fadeOutAnimation(view, listener, false);
    }

    public static Animator fadeOutAnimation(final View view, final AnimationListener listener,
                                            final int animationDuration) {
        // Alpha runs from 1 to 0. The view's visibility is left unchanged, so it stays in the
        // layout and keeps its space.
        ObjectAnimator fadeOutAnimation = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        fadeOutAnimation.setDuration(animationDuration);
        if (listener != null) {
            fadeOutAnimation.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    listener.onAnimationStart();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.onAnimationDone();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
        return fadeOutAnimation;
    }

    public static Animator translateX(@SuppressWarnings("SameParameterValue") final View view,
                                      int from, int to, final AnimationListener listener) {
        // from and to are pixel offsets from the view's layout position and are widened to float.
        // No duration is set here, so the animator's default applies unless the caller sets one.
        ObjectAnimator animation = ObjectAnimator.ofFloat(view, "translationX", from, to);
        if (listener != null) {
            animation.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (listener != null) {
                        listener.onAnimationStart();
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (listener != null) {
                        listener.onAnimationDone();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
        return animation;
    }
}
