package com.video.collagemaker.object;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.VideoView;

public class CustomVideoView extends VideoView {

    /**
     * Radius in pixels for both the fill and the border, read on every draw.
     */
    public int mCornerRadius = 20;

    Paint paint = new Paint();
    Paint paintborder = new Paint();
    Bitmap bitmap = null;
    BitmapShader shader;
    private RectF bounds;
    private RectF borderBounds;

    public CustomVideoView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setWillNotDraw(false);
    }

    // Draws normally, also renders into the offscreen bitmap and paints that as a rounded rect with a border.
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The second pass renders the same content into the shader's source bitmap. That bitmap is
        // null until a size with both dimensions above zero.
        if (bitmap == null) return;
        super.dispatchDraw(new Canvas(bitmap));


        // A new shader is made each frame to wrap the current bitmap. CLAMP repeats edge pixels
        // past its size.
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        paint.setColor(Color.CYAN);
        paint.setAntiAlias(true);
        paint.setShader(shader);

        paintborder.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        paintborder.setColor(Color.WHITE);
        paintborder.setAntiAlias(true);
        paintborder.setStyle(Paint.Style.STROKE);
        paintborder.setStrokeWidth(15);

        canvas.drawRoundRect(bounds, mCornerRadius, mCornerRadius, paint);
        canvas.drawRoundRect(borderBounds, mCornerRadius, mCornerRadius, paintborder);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Any change to a size with no zero dimension, which a bitmap cannot have, rebuilds the
        // bounds and bitmap.
        if (w > 0 && h > 0) {
            borderBounds = new RectF(0, 0, w, h);
            bounds = new RectF(0, 0, w, h);

            // ARGB_4444 takes 2 bytes per pixel, so 300x200 uses 120,000 bytes.
            bitmap = Bitmap.createBitmap((int) bounds.width(), (int) bounds.height(), Bitmap.Config.ARGB_4444);
        }
    }
}
