package com.Fenvebex.utils;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.Fenvebex.fragments.ViewType2or3Fragment;

/**
 * Rotates the view it runs on about its vertical centre line; fill-after is false, so the
 * transformation is dropped once the animation ends.
 */
public class FlipAnimation extends Animation {
        private View fromView;
        private View toView;
        ViewType2or3Fragment fragment;
        Context context;

    /**
     * the center of the Y
     */
    private float centerY;
    /**
     * determine if we need to reverse the animation
     */
    private boolean forward = true;


        /**
         * Creates a 3D flip animation between two views
         *
         * @param fromView
         * First view in the animation sequence
         * @param toView
         * Second view in the animation sequence
         */
        public FlipAnimation(View fromView, View toView) {
                this.fromView = fromView;
                this.toView = toView;

                // speed of the transition
                setDuration(1500);

                // set the final state of the animation
                setFillAfter(false);

                // set a standard interpolator that is acceleration / deceleration based
                setInterpolator(new AccelerateDecelerateInterpolator());
        }


    public FlipAnimation(View fromView,View toView,ViewType2or3Fragment fragment, Context context) {
               this.fromView = fromView;
                this.toView = toView;
                this.context= context;
                this.fragment= fragment;


                // speed of the transition
                setDuration(1500);

                // set the final state of the animation
                setFillAfter(false);

                // set a standard interpolator that is acceleration / deceleration based
                setInterpolator(new AccelerateDecelerateInterpolator());

    }

    /**
         * The center of X
         */
        private float centerX;
        /**
         * Camera that will help us in 3D transitions
         */
        private Camera camera;

        /**
         * Swaps the views and clears forward. Call it before starting, because every frame reads
         * forward. A second call swaps the views back, but forward stays false.
         */
        public void reverse() {
                forward = false;
                View switchView = toView;
                toView = fromView;
                fromView = switchView;

        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
                super.initialize(width, height, parentWidth, parentHeight);
                // Integer division: a width of 301 gives centerX 150, not 150.5.
                centerX = (width / 2);
                centerY = (height / 2);
                // camera is created only here, so applyTransformation relies on initialize having
                // run first.
                camera = new Camera();

        }


        /**
         * Worked example: a time of 0.25 gives 45 degrees, and 0.75 gives 135 - 180 = -45. The
         * second half therefore turns from -90 back to 0 instead of on to 180, so the view is
         * never shown mirrored.
         */
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {

                // angle for the rotation for our animation
                final double radians = Math.PI * interpolatedTime;

                // angle in degrees
                float degrees = (float) (180.0 * radians / Math.PI);

                // once we reach mid point in our animation (90 degrees)
                // we need to start showing our second view
                if (interpolatedTime >= 0.5f) {
                        // rotate the views in reverse ( from 90 degrees to 180 degrees )
                        degrees -= 180;
                        fromView.setVisibility(View.GONE);
                        toView.setVisibility(View.VISIBLE);

                }


                if (forward){
                        degrees = -degrees; //determines direction of rotation when flip begins
                 }

                final Matrix matrix = t.getMatrix();

                // save and restore keep rotations from building up on the camera across frames.
                camera.save();
                camera.rotateY(degrees);
                camera.getMatrix(matrix);
                camera.restore();

                // Moving the pivot to the view centre and back makes the turn happen about the
                // centre; without this it would turn about the left edge.
                matrix.preTranslate(-centerX, -centerY);
                matrix.postTranslate(centerX, centerY);
        }

}
