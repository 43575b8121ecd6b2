/*
 * Pulses one ImageView's alpha while a voice item plays. Only one view animates per instance,
 * because start stops the previous one first.
 */
package com.solneto.xbqcore.utils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

/**
 * 播放中的语音图标动画(透明度闪动)
 */
public class VoiceIconUpdator {
    private ImageView imageView;
    private ObjectAnimator animator;

    public void start(ImageView imageView, @DrawableRes int drawableRes) {
        stop();
        this.imageView = imageView;
        imageView.setImageResource(drawableRes);
        // Fades from 1 to 0.3 over 500 ms and back, repeating until stop cancels it.
        animator = ObjectAnimator.ofFloat(imageView, View.ALPHA, 1f, 0.3f);
        animator.setDuration(500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Alpha is reset to 1 so that a stopped icon is not left half-faded.
        if (imageView != null) {
            imageView.setAlpha(1f);
            imageView = null;
        }
    }
}
