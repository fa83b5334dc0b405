// Stand-in for com.github.mmin18:realtimeblurview's RealtimeBlurView (not served): a View that draws a
// blurred, lightly tinted copy of the window content behind it.
package com.github.mmin18.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Before each frame the window's decor view is drawn, scaled down, into a bitmap: drawing stops at
 * this view, so only what lies behind it is captured. The bitmap is box-blurred and drawn scaled up
 * over this view's bounds, with a translucent white on top.
 */
public class RealtimeBlurView extends View {
    /**
     * These three values are fixed, and the attributes given to the constructor are not read for
     * them. The library's view instead takes its downsample factor, blur radius and overlay colour
     * from its realtimeDownsampleFactor, realtimeBlurRadius and realtimeOverlayColor attributes,
     * and has setters for each.
     */
    private static final float DOWNSAMPLE = 4f;
    private static final int BLUR_RADIUS = 4;
    private static final int OVERLAY_COLOR = 0xAAFFFFFF;
    private static final RuntimeException STOP = new RuntimeException("stop capturing at the blur view");

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint overlayPaint = new Paint();
    private final Rect source = new Rect();
    private final RectF target = new RectF();
    private final int[] decorLocation = new int[2];
    private final int[] ownLocation = new int[2];
    private View decorView;
    private Bitmap bitmap;
    private Canvas bitmapCanvas;
    private boolean rendering;

    private final ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
        capture();
        return true;
    };

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        overlayPaint.setColor(OVERLAY_COLOR);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        decorView = findDecorView();
        decorView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (decorView != null) {
            decorView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
            decorView = null;
        }
        bitmap = null;
        bitmapCanvas = null;
        super.onDetachedFromWindow();
    }

    private View findDecorView() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity && ((Activity) context).getWindow() != null) {
                return ((Activity) context).getWindow().getDecorView();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return getRootView();
    }

    private void capture() {
        if (decorView == null || !isShown() || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int width = Math.max(1, (int) (getWidth() / DOWNSAMPLE));
        int height = Math.max(1, (int) (getHeight() / DOWNSAMPLE));
        if (bitmap == null || bitmap.getWidth() != width || bitmap.getHeight() != height) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmapCanvas = new Canvas(bitmap);
        }
        decorView.getLocationOnScreen(decorLocation);
        getLocationOnScreen(ownLocation);
        bitmap.eraseColor(0xFFFFFFFF);
        int saved = bitmapCanvas.save();
        rendering = true;
        try {
            bitmapCanvas.scale(width / (float) getWidth(), height / (float) getHeight());
            bitmapCanvas.translate(decorLocation[0] - ownLocation[0], decorLocation[1] - ownLocation[1]);
            decorView.draw(bitmapCanvas);
        } catch (RuntimeException e) {
            if (e != STOP) {
                throw e;
            }
        } finally {
            rendering = false;
            bitmapCanvas.restoreToCount(saved);
        }
        blur(bitmap, BLUR_RADIUS);
    }

    @Override
    public void draw(Canvas canvas) {
        if (rendering) {
            // Reached while capturing: everything drawn from here on lies above this view.
            throw STOP;
        }
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        target.set(0, 0, getWidth(), getHeight());
        if (bitmap != null) {
            source.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            canvas.drawBitmap(bitmap, source, target, bitmapPaint);
        }
        canvas.drawRect(target, overlayPaint);
    }

    /** Two passes of a horizontal then vertical box blur, each channel averaged over 2 * radius + 1 pixels. */
    private static void blur(Bitmap bitmap, int radius) {
        // Here the blur runs on the CPU as repeated box passes over an int pixel array, where the
        // library's view blurs with RenderScript's intrinsic Gaussian blur.
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] buffer = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 2; pass++) {
            boxPass(pixels, buffer, w, h, radius, true);
            boxPass(buffer, pixels, w, h, radius, false);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    private static void boxPass(int[] in, int[] out, int w, int h, int radius, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        int step = horizontal ? 1 : w;
        for (int line = 0; line < lines; line++) {
            int start = horizontal ? line * w : line;
            long a = 0, r = 0, g = 0, b = 0;
            int count = 0;
            for (int i = -radius; i <= radius; i++) {
                int c = in[start + clamp(i, length) * step];
                a += c >>> 24; r += (c >> 16) & 0xFF; g += (c >> 8) & 0xFF; b += c & 0xFF;
                count++;
            }
            for (int i = 0; i < length; i++) {
                out[start + i * step] = (int) (a / count) << 24 | (int) (r / count) << 16
                        | (int) (g / count) << 8 | (int) (b / count);
                int leaving = in[start + clamp(i - radius, length) * step];
                int entering = in[start + clamp(i + radius + 1, length) * step];
                a += (entering >>> 24) - (leaving >>> 24);
                r += ((entering >> 16) & 0xFF) - ((leaving >> 16) & 0xFF);
                g += ((entering >> 8) & 0xFF) - ((leaving >> 8) & 0xFF);
                b += (entering & 0xFF) - (leaving & 0xFF);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : Math.min(i, length - 1);
    }
}
