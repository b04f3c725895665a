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
import android.widget.RelativeLayout;

public class CustomRelativeView extends RelativeLayout {
    /**
     * Radius in pixels for both the fill and the border. It is public, so a new value applies on
     * the next draw.
     */
    public int mCornerRadius = 50;

    Paint paint = new Paint();
    Paint paintborder = new Paint();
    Bitmap bitmap = null;
    BitmapShader shader;
    private RectF bounds;
    private RectF borderBounds;


    public CustomRelativeView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public CustomRelativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setWillNotDraw(false);
    }

    // Renders the children into the offscreen bitmap, then paints it as a rounded rect with a border.
    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The bitmap stays null until onSizeChanged runs with both width and height above zero.
        if (bitmap == null) return;
        super.dispatchDraw(new Canvas(bitmap));


        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        paint.setColor(Color.CYAN);
        paint.setAntiAlias(true);
        paint.setShader(shader);

        paintborder.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        paintborder.setColor(Color.WHITE);
        paintborder.setAntiAlias(true);
        paintborder.setStyle(Paint.Style.STROKE);
        // The stroke is centred on the edge of the bounds, so half of the 15 px (7.5 px) lies
        // outside the view.
        paintborder.setStrokeWidth(15);

        canvas.drawRoundRect(bounds, mCornerRadius, mCornerRadius, paint);
        canvas.drawRoundRect(borderBounds, mCornerRadius, mCornerRadius, paintborder);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bounds and bitmap are rebuilt on every change to a size with no zero dimension, which a
        // bitmap cannot have.
        if (w > 0 && h > 0) {

            borderBounds = new RectF(0, 0, w, h);
            bounds = new RectF(0, 0, w, h);

            // ARGB_4444 takes 2 bytes per pixel, so a 300x200 view uses 120,000 bytes.
            bitmap = Bitmap.createBitmap((int) bounds.width(), (int) bounds.height(), Bitmap.Config.ARGB_4444);
        }
    }

}
