/*
 * Draws a barcode-scanner viewfinder over the base ViewfinderView's framing rectangle: green
 * corner brackets, a white inner outline, and a translucent rounded label with green text below
 * the frame. It then draws either the captured result bitmap or an animated scan line with
 * detected points. The line moves 5 pixels per draw, and a delayed redraw of the frame area is
 * posted each time, so drawing repeats until a result bitmap is set. Candidate points appear
 * bright on the draw they arrive, faded on the next, and are then dropped.
 */
package com.ixtalor.qingkcloud.mvc.search.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import cn.jiajixin.nuwa.Hack;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.ViewfinderView;

import java.util.ArrayList;
import java.util.List;

public class CustomViewfinderView extends ViewfinderView {
    /**
     * Scan-line offset in pixels from the frame top, kept between draws.
     */
    private int laserLinePosition=0;
    public CustomViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // reference to the hotfix Hack class
        Class<Hack> hack = Hack.class;
    }
    private float[] position=new float[]{0.0f,0.5f,1.0f};
    private int[] colors=new int[]{0xff00ff00,0xff4cd964,0xff00ff00};
    @Override
    public void onDraw(Canvas canvas) {
        refreshSizes();
        // refreshSizes updates the inherited framing rectangles; if either is still null, nothing
        // is drawn.
        if (framingRect == null || previewFramingRect == null) {
            return;
        }
        Rect frame = framingRect;
        Rect previewFrame = previewFramingRect;
        int width = canvas.getWidth();
        paint.setColor(0xff00ff00);
        // Each corner gets two 70-by-10 bars, one horizontal and one vertical, forming an L along
        // the frame's outer edge.
        canvas.drawRect(frame.left, frame.top, frame.left + 70, frame.top + 10, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + 10, frame.top + 70, paint);
        canvas.drawRect(frame.right - 70, frame.top, frame.right, frame.top + 10, paint);
        canvas.drawRect(frame.right - 10, frame.top, frame.right, frame.top + 70, paint);
        canvas.drawRect(frame.left, frame.bottom - 10, frame.left + 70, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - 70, frame.left + 10, frame.bottom, paint);
        canvas.drawRect(frame.right - 70, frame.bottom - 10, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - 10, frame.bottom - 70, frame.right, frame.bottom, paint);
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint1.setColor(Color.WHITE);
        paint1.setStrokeWidth(2);
        // The white outline sits 10 pixels inside the frame, along the inner edge of the corner
        // bars.
        canvas.drawLine(frame.left+10, frame.top+10, frame.left+10, frame.bottom-10, paint1);
        canvas.drawLine(frame.left+10, frame.top+10, frame.right - 10, frame.top + 10, paint1);
        canvas.drawLine(frame.right - 10, frame.top+10, frame.right-10 , frame.bottom-10, paint1);
        canvas.drawLine(frame.left+10, frame.bottom - 10, frame.right - 10, frame.bottom-10, paint1);
        paint1.setColor(Color.BLACK);
        paint1.setAlpha(175);
        RectF mySquareRect = new RectF();
        // The label box spans the frame width less 100 pixels on each side and runs from 30 to 120
        // pixels below the frame. The text baseline at bottom+90 is centred on the canvas width.
        mySquareRect.left = frame.left+100;
        mySquareRect.top = frame.bottom+30;
        mySquareRect.right = frame.right-100;
        mySquareRect.bottom = frame.bottom+120;
        canvas.drawRoundRect(mySquareRect, 10, 10, paint1);
        paint1.setColor(Color.GREEN);
        paint1.setAlpha(0xff);
        paint1.setTextSize(40);
        paint1.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("我的二维码",width/2, frame.bottom+90, paint1);
        if (resultBitmap != null) {
            paint.setAlpha(160);
            canvas.drawBitmap(resultBitmap, null, frame, paint);
        } else {
            laserLinePosition+=5;
            // The line wraps once it passes the frame height: with a 500-pixel frame it steps 0,
            // 5, ..., 500, and then 505 resets it to 0.
            if(laserLinePosition>frame.height()){
                laserLinePosition=0;
            }
            LinearGradient linearGradient = new LinearGradient(frame.left+1, frame.top+laserLinePosition, frame.right-1, frame.top+10+laserLinePosition,
                    colors, position, Shader.TileMode.CLAMP);//创建线性渐变
            paint.setShader(linearGradient);
            canvas.drawRect(frame.left+1, frame.top+laserLinePosition, frame.right-1 , frame.top+10+laserLinePosition, paint);
            // The shader is cleared so that the point circles below draw in a flat colour.
            paint.setShader(null);
            // Points arrive in preview coordinates. With a 600-pixel frame over a 300-pixel
            // preview, scaleX is 2, and a point at x 100 lands 200 pixels right of frame.left.
            float scaleX = frame.width() / (float) previewFrame.width();
            float scaleY = frame.height() / (float) previewFrame.height();
            List<ResultPoint> currentPossible = possibleResultPoints;
            List<ResultPoint> currentLast = lastPossibleResultPoints;
            int frameLeft = frame.left;
            int frameTop = frame.top;
            // Current points become the last points, and a new empty list collects the next batch.
            // An empty current list clears the last points, so faded points show for only one
            // draw.
            if (currentPossible.isEmpty()) {
                lastPossibleResultPoints = null;
            } else {
                possibleResultPoints = new ArrayList<>(5);
                lastPossibleResultPoints = currentPossible;
                paint.setAlpha(160);
                paint.setColor(resultPointColor);
                for (ResultPoint point : currentPossible) {
                    canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX),
                            frameTop + (int) (point.getY() * scaleY),
                            6.0f, paint);
                }
            }
            if (currentLast != null) {
                paint.setAlpha(80);
                paint.setColor(resultPointColor);
                float radius = 3.0f;
                for (ResultPoint point : currentLast) {
                    canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX),
                            frameTop + (int) (point.getY() * scaleY),
                            radius, paint);
                }
            }
            // Only the frame rectangle is invalidated, 8 ms later, which drives the scan-line
            // animation. No redraw is posted once a result bitmap exists.
            postInvalidateDelayed(8L,
                    frame.left-0,
                    frame.top-0,
                    frame.right+0,
                    frame.bottom+0);
        }
    }
}
