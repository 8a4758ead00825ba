/*
 * A Robolectric test starts a FlipAnimation between two plain views at time 0, with the second
 * view hidden. It then samples the animation at 500 and 1000 ms: the first view must still show at
 * 500, and by 1000 the first must be gone and the second visible.
 */
package com.Fenvebex.utils;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.animation.Transformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The flip shows the second view from its midpoint on. */
@RunWith(RobolectricTestRunner.class)
public class FlipAnimationTest {

    @Test
    public void theSecondViewReplacesTheFirstAtTheMidpoint() {
        View from = new View(RuntimeEnvironment.getApplication()), to = new View(RuntimeEnvironment.getApplication());
        to.setVisibility(View.GONE);
        FlipAnimation flip = new FlipAnimation(from, to);
        // The view and its parent are both sized 100 by 100; the test sets no duration, so
        // FlipAnimation's own setting decides where 500 and 1000 fall.
        flip.initialize(100, 100, 100, 100);
        flip.setStartTime(0);
        flip.getTransformation(500, new Transformation());
        assertEquals(View.VISIBLE, from.getVisibility());
        flip.getTransformation(1000, new Transformation());
        assertEquals(View.GONE, from.getVisibility());
        assertEquals(View.VISIBLE, to.getVisibility());
    }
}
