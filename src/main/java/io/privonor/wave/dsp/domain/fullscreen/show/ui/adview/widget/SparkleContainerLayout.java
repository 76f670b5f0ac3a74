/*
 * Draws 51 small five-pointed stars behind its children and animates them as drifting sparkles.
 * Each particle starts at a random point just outside the view's edges, moves with a random
 * velocity, spins and fades out over a random lifetime, then is reset in place and starts again.
 * An endlessly repeating ValueAnimator serves as the clock: each update advances every particle
 * one tick and invalidates, and onDraw paints the particles while running is true. start and stop
 * toggle the animator, and detachment from the window stops it.
 */
package io.privonor.wave.dsp.domain.fullscreen.show.ui.adview.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import io.privonor.wave.SparkleParticle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

public final class SparkleContainerLayout extends FrameLayout {

    /**
     * A fixed pool filled in the constructor; particles are reset in place and never added or
     * removed afterwards.
     */
    private final ArrayList particles;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the star edges.
     */
    private final Paint paint;
    /**
     * Reused for every star in every frame by resetting it, instead of allocating a new path.
     */
    private final Path path;

    /**
     * The update callback uses it only as a per-frame tick, so particle speed follows the frame
     * rate rather than elapsed time.
     */
    private final ValueAnimator animator;
    private boolean running;
    /**
     * Four colours from which each reset picks one at random.
     */
    private final List colors;

    public SparkleContainerLayout(Context context) {
        super(context);
        particles = new ArrayList();
        paint = new Paint(1);
        path = new Path();
        colors = CollectionsKt.listOf(new Integer[] {
            Color.parseColor("#FF3700B3"),
            Color.parseColor("#FFFF8D"),
            Color.parseColor("#B2EBF2"),
            Color.parseColor("#FFCCBC")
        });
        ValueAnimator anim = ValueAnimator.ofFloat(0.0f, 1.0f);
        anim.setDuration(1000L);
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.setInterpolator(new LinearInterpolator());
        anim.addUpdateListener(animation -> advanceParticles(this, animation));
        animator = anim;
        // A ViewGroup skips onDraw by default when it has no background; this makes onDraw run so
        // the stars get painted.
        setWillNotDraw(false);
        paint.setStyle(Paint.Style.FILL);
        // These particles are created before layout, when width and height are 0, so the first
        // spawn box is 12 by 12 and every start point lies between -6 and 6 on both axes; later
        // resets use the real size.
        for (int i = 0; i < 51; ++i) {
            particles.add(createParticle());
        }
    }

    public SparkleContainerLayout(Context context, AttributeSet attr) {
        super(context, attr);
        particles = new ArrayList();
        paint = new Paint(1);
        path = new Path();
        colors = CollectionsKt.listOf(new Integer[] {
            Color.parseColor("#FF3700B3"),
            Color.parseColor("#FFFF8D"),
            Color.parseColor("#B2EBF2"),
            Color.parseColor("#FFCCBC")
        });
        ValueAnimator anim = ValueAnimator.ofFloat(0.0f, 1.0f);
        anim.setDuration(1000L);
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.setInterpolator(new LinearInterpolator());
        anim.addUpdateListener(animation -> advanceParticles(this, animation));
        animator = anim;
        setWillNotDraw(false);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < 51; ++i) {
            particles.add(createParticle());
        }
    }

    public SparkleContainerLayout(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        particles = new ArrayList();
        paint = new Paint(1);
        path = new Path();
        colors = CollectionsKt.listOf(new Integer[] {
            Color.parseColor("#FF3700B3"),
            Color.parseColor("#FFFF8D"),
            Color.parseColor("#B2EBF2"),
            Color.parseColor("#FFCCBC")
        });
        ValueAnimator anim = ValueAnimator.ofFloat(0.0f, 1.0f);
        anim.setDuration(1000L);
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.setInterpolator(new LinearInterpolator());
        anim.addUpdateListener(animation -> advanceParticles(this, animation));
        animator = anim;
        setWillNotDraw(false);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < 51; ++i) {
            particles.add(createParticle());
        }
    }

    private final SparkleParticle createParticle() {
        SparkleParticle p = new SparkleParticle();
        resetParticle(p);
        return p;
    }

    /**
     * The spawn perimeter is the view grown by 6 px on each side. For a 100 by 50 view, width is
     * 112, height 62 and perimeter 348; a roll of 0.5 gives position 174, which fails the first
     * two tests and lands on the bottom edge at x = -6, y = 56.
     */
    private final void resetParticle(SparkleParticle p) {
        int width = this.getWidth() + 12;
        int height = this.getHeight() + 12;
        int horizontalEdges = width * 2;
        int verticalEdges = height * 2;
        Random.Default random = Random.Default;
        float roll = random.nextFloat();
        float perimeter = (float) (horizontalEdges + verticalEdges);
        // Pick a random point on the perimeter just outside the view: top, right, bottom, then left edge.
        float position = roll * perimeter;
        if (position < (float) width) {
            p.x = position - 6.0F;
            p.y = -6.0F;
        } else if (position < (float) (width + height)) {
            p.x = (float) this.getWidth() + 6.0F;
            p.y = position - width - 6.0F;
        } else if (position < (float) (horizontalEdges + height)) {
            p.x = position - width - height - 6.0F;
            p.y = (float) this.getHeight() + 6.0F;
        } else {
            p.x = -6.0F;
            p.y = position - horizontalEdges - height - 6.0F;
        }

        // Each velocity component lies in [-2, 2) pixels per tick, the size in [3, 8), the
        // lifetime in [50, 150) ticks, the rotation in [0, 360) degrees and the spin in [-1, 1)
        // degrees per tick.
        p.velocityX = random.nextFloat() * 4.0F - 2.0F;
        p.velocityY = random.nextFloat() * 4.0F - 2.0F;
        p.size = random.nextFloat() * (float) 5 + 3.0F;
        p.lifetime = random.nextFloat() * (float) 100 + 50.0F;
        p.age = 0.0F;
        p.alpha = 255;
        p.color = ((Number) CollectionsKt.random(this.colors, random)).intValue();
        p.rotation = random.nextFloat() * 360.0F;
        p.rotationSpeed = random.nextFloat() * 2.0F - 1.0F;
    }

    /**
     * Does nothing if already running; running also gates drawing in onDraw.
     */
    public final void start() {
        if (!running) {
            running = true;
            animator.start();

        }
    }

    /**
     * Cancelling stops the ticks but keeps positions and ages, so a later start resumes from them;
     * alpha is zeroed and one redraw is requested.
     */
    public final void stop() {
        if (running) {
            running = false;
            animator.cancel();
            Iterator<SparkleParticle> it = particles.iterator();
            while (it.hasNext()) {
                it.next().alpha = 0;
            }

            invalidate();
        }
    }

    /**
     * Stops the endless animator so it does not keep ticking once the view has left the window.
     */
    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
        clearAnimation();
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!running) {
            return;
        }

        Iterator<SparkleParticle> iterator = particles.iterator();
        while (iterator.hasNext()) {
            SparkleParticle p = iterator.next();
            paint.setColor(p.color);
            paint.setAlpha(p.alpha);
            // Half the size is the inner radius of the star; the full size is the outer radius.
            float halfSize = p.size / 2.0F;

            path.reset();
            // 36 degrees between vertices, so ten vertices make one full turn. With rotation 0 and
            // size 8, vertex 0 is at 0 degrees radius 8, vertex 1 at 36 degrees radius 4, vertex 2
            // at 72 degrees radius 8.
            float step = (float) (Math.PI / 5);
            float rotation = (float) Math.toRadians(p.rotation);
            path.moveTo(p.x + p.size * (float) Math.cos(rotation), p.y + p.size * (float) Math.sin(rotation));

            // Five-pointed star: points alternate between the outer and the inner radius.
            for (int i = 1; i < 10; ++i) {
                float radius = i % 2 == 0 ? p.size : halfSize;
                float angle = rotation + i * step;
                path.lineTo(p.x + radius * (float) Math.cos(angle), p.y + radius * (float) Math.sin(angle));
            }

            path.close();
            canvas.drawPath(path, paint);
        }
    }

    private static final void advanceParticles(SparkleContainerLayout layout, ValueAnimator it) {
        Iterator<SparkleParticle> iterator = layout.particles.iterator();

        while (iterator.hasNext()) {
            SparkleParticle p = iterator.next();
            // An expired particle is reset first and then moved in the same tick with age 0, so it
            // is never left out of a frame.
            if (p.age >= p.lifetime) {
                layout.resetParticle(p);
            }

            p.x = p.x + p.velocityX;
            p.y = p.y + p.velocityY;
            p.rotation = p.rotation + p.rotationSpeed;
            float age = p.age;
            // Linear fade from the age before this tick: age 0 gives 255, and with lifetime 100 an
            // age of 50 gives 127. Expired particles were reset above, so age is below lifetime
            // here and alpha is never negative.
            p.alpha = (int) (255 * (1.0F - age / p.lifetime));
            p.age = p.age + 1;
        }

        // One redraw per tick, after all particles have moved.
        layout.invalidate();
    }
}
